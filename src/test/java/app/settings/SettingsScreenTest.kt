/*
 * Drives the running app to the settings screen, changes one setting per test and checks its
 * effect where it shows: the text colour under the dark theme, the number of amount texts on the
 * home calendar, and their decimal places. ClearSettingsRule has the lower rule order, so it wraps
 * the activity rule and each test starts from cleared settings.
 */
package app.settings

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.cytedex.kyamt.MainActivity
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Each setting written through the settings screen and seen where it acts. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h914dp")
class SettingsScreenTest {
    @get:Rule(order = 0)
    val clear = ClearSettingsRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    // The colour the theme gives a text: its content colour follows the colour scheme
    private fun textColor(text: String): Color {
        val results = mutableListOf<TextLayoutResult>()
        // The text layout action fills the list with the node's layout result, and its input style
        // carries the colour the theme resolved. Only the first node with this text is read.
        rule.onAllNodesWithText(text)[0].fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(results)
        return results[0].layoutInput.style.color
    }

    @Test
    fun darkThemeChangesColourScheme() {
        rule.openSettings()
        // A click toggles Automatic theme, so it is clicked only when on. That leaves it off in
        // either case before Dark theme is switched.
        if (rule.onAllNodes(hasText("Automatic theme") and isOn()).fetchSemanticsNodes().isNotEmpty()) {
            rule.onNodeWithText("Automatic theme").performClick()
        }
        val before = textColor("Dark theme")
        rule.onNodeWithText("Dark theme").performScrollTo().performClick()
        rule.await { textColor("Dark theme") != before }
        assertNotEquals(before, textColor("Dark theme"))
    }

    /**
     * Counts exact text matches in the unmerged tree, so each text inside a merged calendar cell
     * counts on its own.
     */
    private fun count(text: String) = rule.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().size

    private fun openHome() {
        rule.onNode(hasText("Home") and hasClickAction()).performClick()
        rule.waitForIdle()
    }

    @Test
    fun condensedCalendarHidesTheDaySums() {
        rule.await { count("0.00") > 0 }
        // Each day cell shows the expense sum, the income sum and the total
        val full = count("0.00")
        rule.openSettings()
        rule.onNodeWithText("Condensed calendar").performClick()
        openHome()
        // Integer division of the full count: a month of 30 cells shows 90 texts of 0.00, and
        // condensed it is expected to show 30.
        rule.await { count("0.00") == full / 3 }
    }

    @Test
    fun precisionChangesTheShownAmounts() {
        rule.await { count("0.00") > 0 }
        rule.openSettings()
        rule.onNodeWithText("2 decimal places (1.23)").performClick()
        rule.onNodeWithText("No decimal places (1)").performClick()
        openHome()
        // Matching is on whole texts, so 0 counts only the amounts that now show no decimals.
        rule.await { count("0.00") == 0 && count("0") > 0 }
    }
}
