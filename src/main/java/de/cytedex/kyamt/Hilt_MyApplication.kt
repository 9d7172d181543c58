package de.cytedex.kyamt

import android.app.Application
import app.navigation.AppComponentImpl
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The base class that Hilt generates for the @HiltAndroidApp [MyApplication]: it owns the
 * singleton component and injects the application's fields in onCreate, before the app's own code.
 */
abstract class Hilt_MyApplication : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager {
        AppComponentImpl(ApplicationContextModule(this))
    }

    private var injected = false

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        if (!injected) {
            injected = true
            (generatedComponent() as AppComponentImpl).injectMyApplication(this as MyApplication)
        }
        super.onCreate()
    }
}
