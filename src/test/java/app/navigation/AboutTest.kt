/*
 * Opens the About screen from the settings before every test and waits until its version line
 * shows. The tests then check the title and that the contact entry starts a send-to intent with a
 * mail address. They also check that the licences list matches LicenseLoader's entries sorted
 * case-insensitively. The licences are found by scrolling the screen's one scrollable node, first
 * to the licences entry and then to its first library.
 */
package app.navigation

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.settings.await
import app.settings.ClearSettingsRule
import app.settings.exists
import app.settings.openSettings
import app.ui.LicenseLoader
import app.ui.finishTours
import kotlinx.coroutines.runBlocking
import de.cytedex.kyamt.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The About screen, opened from its entry in the settings. */
@RunWith(AndroidJUnit4::class)
class AboutTest {
    @get:Rule(order = 0)
    val clear = ClearSettingsRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun openAbout() {
        finishTours(ViewModelProvider(rule.activity)[LockViewModel::class.java])
        rule.openSettings()
        // Both conditions must hold, so a text node without a click action is never chosen.
        rule.onNode(hasText("About") and hasClickAction()).performScrollTo().performClick()
        rule.await { rule.exists("Version 1.0 (1)") }
    }

    @Test
    fun showsTheVersion() {
        rule.onNodeWithText("KYAMT").assertExists()
    }

    @Test
    fun contactStartsAMailtoIntent() {
        rule.onNodeWithText("Contact us").performClick()
        // Robolectric records started activities instead of running them, and nextStartedActivity
        // returns the intent the click produced.
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:contact@app.example", intent.dataString)
    }

    @Test
    fun licencesListTheShippedLibrariesSorted() {
        // onNode requires exactly one node with a scroll-to-node action, so a second scrollable
        // would fail here.
        val list = rule.onNode(hasScrollToNodeAction())
        list.performScrollToNode(hasText("Open-source licences"))
        rule.onNodeWithText("Open-source licences").performClick()
        // The first of the sorted entries shows with its licence text
        rule.await { runCatching { list.performScrollToNode(hasText("AndroidX Activity Compose 1.9.3")) }.isSuccess }
        rule.onNodeWithText("AndroidX Activity Compose 1.9.3").assertExists()
        val names = runBlocking { LicenseLoader(rule.activity) }.map { it.libraryName }
        assertEquals(26, names.size)
        // sortedBy is stable, so equality means the loaded list is already in case-insensitive
        // order.
        assertEquals(names.sortedBy { it.lowercase() }, names)
        // Case does not count: "kotlinx…" sorts between "Hilt…" and "Tink…"
        assert(names.indexOf("kotlinx.coroutines 1.10.2") in names.indexOf("Hilt Android 2.56.2")..names.indexOf("Tink 1.15.0"))
    }
}
