/*
 * Hosts the Compose UI and runs the consent check at startup. onCreate sets the content first and
 * then reads ConsentHelper's consent information. If consent is already OBTAINED, it shows the
 * helper and reports a null error to ConsentFlow. Otherwise it requests a consent info update,
 * loads the form if required, and passes any form or request error to that same flow.
 * AppEntryPoint combines the lock and settings state from LockViewModel with a dynamic-color
 * preference to pick between BiometricLock and AppNav inside the theme.
 */
package de.cytedex.kyamt

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.preference.PreferenceManager
import app.navigation.LockViewModel
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentFlow
import consent.ConsentHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val lockViewModel: LockViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The UI is set before any consent step, so it is shown even when the already-obtained
        // branch returns early.
        setContent { AppEntryPoint() }

        // GDPR consent
        val consentHelper = ConsentHelper.getInstance(applicationContext)

        // Runs once consent has been gathered or was already available
        val consentFlow = ConsentFlow { _ ->
            consentHelper.consentInformation.canRequestAds()
        }

        val consentInformation = consentHelper.consentInformation

        // Consent already obtained: no update request is needed
        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
            consentHelper.show(this)
            consentFlow.onResult(null)
            // Returning here skips requestConsentInfoUpdate, so this branch delivers exactly one
            // result to the flow.
            return
        }

        // Each path ends in one onResult call: with the form error after the form step, or with
        // the request error if the update fails.
        consentInformation.requestConsentInfoUpdate(
            this,
            ConsentRequestParameters.Builder().build(),
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
                    consentHelper.show(this)
                    consentFlow.onResult(formError)
                }
            },
            { requestError ->
                consentFlow.onResult(requestError)
            }
        )
    }

    @Composable
    private fun AppEntryPoint() {
        val locked by lockViewModel.isLocked.collectAsState()
        // The theme follows the settings auto_theme / theme_dark: "2" follows the system.
        val settings by lockViewModel.settingsState.collectAsState()
        // isThemeDefault wins over isThemeDark, so default and dark both true gives "2", default
        // false and dark true gives "1", and both false gives "0".
        val theme = if (settings.isThemeDefault) "2" else if (settings.isThemeDark) "1" else "0"
        var dynamic by rememberSaveable { mutableStateOf(true) }
        DisposableEffect(Unit) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            // The saved default of true is replaced on first composition by the stored preference,
            // which also falls back to true when the key is absent.
            dynamic = prefs.getBoolean("use_dynamic_color", true)
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
                if (key == "use_dynamic_color") dynamic = prefs.getBoolean("use_dynamic_color", true)
            }
            prefs.registerOnSharedPreferenceChangeListener(listener)
            // The same listener instance is unregistered when this composable leaves composition.
            onDispose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }
        KYAMTTheme(darkThemeMode = theme, useDynamicColor = dynamic) {
            if (locked) BiometricLock(onAuthenticated = { lockViewModel.unlock() }) else AppNav()
        }
    }
}
