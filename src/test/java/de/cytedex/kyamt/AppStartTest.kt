/*
 * Checks the first launch for a new user. The quick tour shows, and once the tours end, the home
 * tab is selected and the current month is named on screen.
 */
package de.cytedex.kyamt

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.lifecycle.ViewModelProvider
import app.navigation.LockViewModel
import app.settings.ClearSettingsRule
import app.settings.await
import app.ui.finishTours
import app.settings.exists
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AppStartTest {
    @get:Rule(order = 0)
    val clear = ClearSettingsRule(firstStart = true)

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun launchesToTheMainScreenWithBottomNavigation() {
        // A new user first sees the quick tour
        rule.await { rule.exists("Next") }
        // The tours end through the view model and not through the screen, so the test goes
        // straight to Home.
        finishTours(ViewModelProvider(rule.activity)[LockViewModel::class.java])
        rule.await { rule.exists("Home") }
        // The home tab of the bottom navigation is selected, and the home screen shows this month
        rule.onNode(hasText("Home") and isSelected()).assertExists()
        // The month name is built in full form in the default locale, the form the check expects
        // on the home screen.
        rule.onNode(hasText(java.time.LocalDate.now().month.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault()))).assertExists()
    }
}
