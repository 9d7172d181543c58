package app.navigation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.billing.BillingViewModel
import dagger.hilt.EntryPoints

/**
 * The view-model half of the component (ViewModelC): LockViewModel is binding 0 of group 1,
 * BillingViewModel binding 1. The activity uses it as its default factory.
 */
class AppViewModelFactory(private val component: AppComponentImpl) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val index = when (modelClass) {
            LockViewModel::class.java -> 0
            BillingViewModel::class.java -> 1
            // Library view models (androidx.biometric's BiometricViewModel) are made as Hilt's
            // factory makes them, by their no-argument constructor
            else -> return ViewModelProvider.NewInstanceFactory().create(modelClass)
        }
        return modelClass.cast(DependencyProvider(component, index, 1).get())!!
    }

    companion object {
        fun from(context: Context): AppViewModelFactory =
            AppViewModelFactory(EntryPoints.get(context.applicationContext, AppComponentImpl::class.java))
    }
}
