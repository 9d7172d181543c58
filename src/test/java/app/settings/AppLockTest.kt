/*
 * Drives the PIN lock through the real activity. It sets, changes and removes a PIN in the
 * settings, restarts the app to find it locked, and unlocks through a biometric match reported by
 * Robolectric's prompt shadow. An empty compose rule lets each test launch and close MainActivity
 * itself, and the stored PIN hash is read straight from the DataStore. The file also holds helpers
 * shared by the other UI tests: clearing the settings store, checking for text, waiting, opening
 * the settings and entering PINs.
 */
package app.settings

import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.backup.dataStore
import de.cytedex.kyamt.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** App lock: set, change and remove a PIN from the settings; locked start; biometric unlock. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h914dp")
class AppLockTest {
    /**
     * An empty rule attaches to whichever activity ActivityScenario launches, so a test can
     * restart the app partway through.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * The rule starts no activity, so the settings are cleared here before each test launches one.
     */
    @Before
    fun before() = clearSettings()

    @Test
    fun setPinThenRestartLockedWrongPinStaysLockedRightPinUnlocks() {
        // use closes the scenario and destroys the activity, so the next launch starts fresh from
        // the stored settings.
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.openSettings()
            rule.setPin("1234")
            // "Change PIN" only appears once a PIN is saved, so this waits for the save.
            rule.await { rule.exists("Change PIN") }
            // Salted per PIN: hashing the same PIN again gives another stored form
            assertTrue(storedHash() != app.navigation.LockViewModel.hashPin("1234"))
        }
        // No fingerprint on this device: the lock screen asks for the PIN
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.await { rule.exists("Unlock") }
            rule.typePin("9999")
            rule.onNodeWithText("Unlock").performClick()
            rule.waitForIdle()
            // The wrong PIN 9999 leaves the lock screen up.
            rule.onNodeWithText("Unlock").assertIsDisplayed()
            rule.typePin("1234")
            rule.onNodeWithText("Unlock").performClick()
            rule.await { !rule.exists("Unlock") }
        }
    }

    @Test
    fun mismatchedOrShortPinRefusedChangeAndRemoveWork() {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.openSettings()
            // 1234 against 1235 is a mismatch. The later 123 has three digits, below the 4 to 6 in
            // the field's label. Both get the same message and store nothing.
            rule.setPin("1234", "1235")
            rule.onNodeWithText("Check your PIN entries").assertIsDisplayed()
            rule.onNodeWithText("Cancel").performClick()
            rule.setPin("123")
            rule.onNodeWithText("Check your PIN entries").assertIsDisplayed()
            rule.onNodeWithText("Cancel").performClick()
            assertTrue(storedHash() == null)

            rule.setPin("1234")
            rule.await { rule.exists("Change PIN") }

            // A wrong current PIN does not change it; the right one does.
            rule.onNodeWithText("Change PIN").performScrollTo().performClick()
            // A wrong current PIN 0000 is refused even though the two new entries agree.
            rule.pinInput("Current PIN", "0000")
            rule.pinInput("New PIN", "567890")
            rule.pinInput("Confirm New PIN", "567890")
            rule.onNodeWithText("Change").performClick()
            rule.onNodeWithText("Check your PIN entries").assertIsDisplayed()
            rule.onNodeWithText("Cancel").performClick()
            rule.onNodeWithText("Change PIN").performScrollTo().performClick()
            rule.pinInput("Current PIN", "1234")
            rule.pinInput("New PIN", "567890")
            rule.pinInput("Confirm New PIN", "567890")
            rule.onNodeWithText("Change").performClick()
            // The stored hash must come to match 567890, a six-digit PIN at the top of the allowed
            // length.
            rule.await { app.navigation.LockViewModel.pinMatches("567890", storedHash()) }

            rule.onNodeWithText("Remove PIN").performScrollTo().performClick()
            rule.await { rule.exists("Set PIN") }
            assertTrue(storedHash() == null)
        }
        // With the PIN removed, a fresh start shows no lock screen.
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForIdle()
            assertTrue(!rule.exists("Unlock"))
        }
    }

    @Test
    fun reportedBiometricMatchUnlocks() {
        runBlocking {
            // The hash and lock flag are written straight into the DataStore, skipping the UI, so
            // the app starts locked.
            context.dataStore.edit {
                it[stringPreferencesKey("pin_hash")] = app.navigation.LockViewModel.hashPin("1234")
                it[booleanPreferencesKey("lock_enabled")] = true
            }
        }
        val manager = context.getSystemService(BiometricManager::class.java)
        // Biometrics are reported available, so the lock screen opens the prompt and offers the
        // PIN as the other way in.
        Shadow.extract<ShadowBiometricManager>(manager).setCanAuthenticate(true)
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.await { rule.exists("Use PIN instead") }
            // The shadow acts on the current prompt, so the prompt has to exist before it can
            // succeed.
            rule.await { ShadowBiometricPrompt.getCurrentPrompt() != null }
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            rule.await { !rule.exists("Use PIN instead") }
        }
    }

    /**
     * The raw preference, null while no PIN is stored.
     */
    private fun storedHash(): String? =
        runBlocking { context.dataStore.data.first()[stringPreferencesKey("pin_hash")] }
}

/**
 * The DataStore outlives a test's application under Robolectric: each test starts from empty
 * settings, with the quick tour and the guided tours already seen unless it is a [firstStart].
 */
fun clearSettings(firstStart: Boolean = false) = runBlocking {
    ApplicationProvider.getApplicationContext<android.app.Application>().dataStore.edit {
        it.clear()
        // With firstStart the edit stops right after clearing, so the quick tour and the guided
        // tours show as on a first launch.
        if (firstStart) return@edit
        it[booleanPreferencesKey("show_quick_tour")] = false
        it[intPreferencesKey("TransactionUiTag_HOME_SCREEN_TOOLTIPS_WALKTHROUGH_IDX")] = 99
        it[intPreferencesKey("StatsMenuTag_STATISTICS_SCREEN_TOOLTIPS_WALKTHROUGH_IDX")] = 99
    }
    // runBlocking would otherwise return the edited Preferences. Unit lets @Before methods and
    // ExternalResource.before be written as expressions of this call.
    Unit
}

/** Clears the settings before the compose rule starts the app (give it the lower order). */
class ClearSettingsRule(private val firstStart: Boolean = false) : ExternalResource() {
    override fun before() = clearSettings(firstStart)
}

/**
 * Counts matches without failing on none, unlike onNode, and stays true when several nodes hold
 * the text.
 */
fun ComposeTestRule.exists(text: String) = onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

/** Waits for [condition]; the main looper runs between checks, as the app's coroutines need. */
fun ComposeTestRule.await(condition: () -> Boolean) = waitUntil(10_000) { waitForIdle(); condition() }

fun ComposeTestRule.openSettings() {
    // Requiring a click action skips other nodes that only show the word Settings.
    await { onAllNodes(hasText("Settings") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
    onNode(hasText("Settings") and hasClickAction()).performClick()
    waitForIdle()
}

/**
 * Matches the editable field whose text includes the label.
 */
fun ComposeTestRule.pinInput(label: String, pin: String) =
    onNode(hasSetTextAction() and hasText(label)).performTextInput(pin)

/** "Set PIN" on the settings screen: the PIN and its confirmation, then Save. */
fun ComposeTestRule.setPin(pin: String, confirm: String = pin) {
    onNodeWithText("Set PIN").performScrollTo().performClick()
    // The label contains an en dash written as an escape and must match exactly.
    pinInput("Enter PIN (4\u20136 digits)", pin)
    pinInput("Confirm PIN", confirm)
    onNodeWithText("Save").performClick()
}

/**
 * Each digit is a separate button whose text is that digit, so the PIN is clicked in, one button
 * per character.
 */
fun ComposeTestRule.typePin(pin: String) = pin.forEach { onNodeWithText(it.toString()).performClick() }
