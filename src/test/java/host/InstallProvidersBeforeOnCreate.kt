package host

import android.app.Application
import android.app.Instrumentation
import androidx.startup.InitializationProvider
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * The host's part that Robolectric leaves out: Android installs the manifest's content providers
 * (here androidx.startup's InitializationProvider, which starts WorkManager) before it calls
 * Application.onCreate.
 */
@Implements(Instrumentation::class)
class InstallProvidersBeforeOnCreate : ShadowInstrumentation() {
    @Implementation
    fun callApplicationOnCreate(app: Application) {
        InitializationProvider().attachInfo(app, null)
        app.onCreate()
    }
}
