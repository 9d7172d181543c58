package de.cytedex.kyamt

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.navigation.AppViewModelFactory

/**
 * The base class that Hilt generates for the @AndroidEntryPoint [MainActivity]: `by viewModels()`
 * gets its view models from the app's component.
 */
abstract class Hilt_MainActivity : FragmentActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory.from(this)
}
