/*
 * Shadows Instrumentation so that, under Robolectric, the app starts in device order: the keystore
 * provider is installed if absent, the startup provider is attached, and only then does
 * Application.onCreate run.
 */
package host

import android.app.Application
import android.app.Instrumentation
import androidx.startup.InitializationProvider
import com.google.crypto.tink.integration.android.AndroidKeystoreStandIn
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * The host's part that Robolectric leaves out: the device's Android Keystore provider is in every
 * app process, and Android installs the manifest's content providers (here androidx.startup's
 * InitializationProvider, which starts WorkManager) before it calls Application.onCreate.
 */
@Implements(Instrumentation::class)
class InstallProvidersBeforeOnCreate : ShadowInstrumentation() {
    @Implementation
    fun callApplicationOnCreate(app: Application) {
        AndroidKeystoreStandIn.installIfMissing()
        // A null ProviderInfo is accepted, and attachInfo still calls the provider's onCreate,
        // which runs the initializers listed in the manifest.
        InitializationProvider().attachInfo(app, null)
        app.onCreate()
    }
}
