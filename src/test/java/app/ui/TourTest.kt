/*
 * Runs the tours of a first start in the running app. ClearSettingsRule with firstStart brings up
 * the quick tour, and the home and statistics walkthroughs are driven by their index flows. Each
 * walkthrough stores its page index in the activity's data store under its key. A new
 * TooltipWalkthrough can therefore load the index back, and the tests read it there directly.
 */
package app.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation.LockViewModel
import app.settings.ClearSettingsRule
import app.settings.await
import app.settings.exists
import app.backup.dataStore
import app.walkthrough.TooltipWalkthrough
import de.cytedex.kyamt.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The quick tour and the guided tour of a first start, through the running app. */
@RunWith(AndroidJUnit4::class)
class TourTest {
    @get:Rule(order = 0)
    val clear = ClearSettingsRule(firstStart = true)

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val vm get() = ViewModelProvider(rule.activity)[LockViewModel::class.java]

    private fun finishQuickTour() {
        rule.await { rule.exists("Your budget book") }
        // The quick tour needs three Next clicks to reach its Let's start page; waitForIdle lets
        // each page compose before the next click.
        repeat(3) { rule.onNodeWithText("Next").performClick(); rule.waitForIdle() }
        rule.onNodeWithText("Let's start").performClick()
    }

    @Test
    fun aFirstStartShowsTheQuickTourThenTheFirstStep() {
        finishQuickTour()
        // The quick tour has to leave the screen and its setting has to turn off before the
        // walkthrough begins.
        rule.await { !rule.exists("Your budget book") && !vm.settingsState.value.showQuickTour }
        // The home walkthrough starts with the first-run dialog, which seeds a tag and a transaction
        rule.await { rule.exists("Welcome") }
        rule.onNode(hasText("Next") and hasClickAction()).performClick()
        // The Next click on Welcome adds the tag and a transaction with the comment Initial, dated
        // yesterday as asserted below.
        rule.await { vm.uiStateFlow.value.transactions.singleOrNull()?.comment == "Initial" }
        assertEquals("Groceries", vm.uiStateFlow.value.tags.single().name)
        assertEquals(java.time.LocalDate.now().minusDays(1), vm.uiStateFlow.value.transactions.single().dateTime.toLocalDate())
    }

    @Test
    fun nextAdvancesAndTheIndexSurvivesARestart() {
        val home = vm.homeScreenTooltipsWalkthroughIndexFlow
        finishTours(vm)
        // finishTours ended the walkthrough, and goToPage then jumps to the step whose index
        // equals the CALENDAR_BLOCK ordinal.
        runBlocking { home.goToPage(TransactionUiTag.CALENDAR_BLOCK.ordinal) }
        rule.await { rule.exists("The calendar shows the balance of every day. Swipe to change the month.") }
        rule.onNodeWithText("Next").performClick()
        rule.await { rule.exists("Tap here to add a transaction for today.") }
        // One Next moves the shared index to 4.
        assertEquals(4, home.pageState.value)
        // A new start reads the stored index
        val restarted = TooltipWalkthrough(home.steps, rule.activity.dataStore, home.key, CoroutineScope(Dispatchers.IO))
        // load reads the stored index into pageState.
        runBlocking { restarted.load() }
        assertEquals(4, restarted.pageState.value)
    }

    @Test
    fun nextOnTheLastStepEndsTheWalkthrough() {
        val stats = vm.statisticsScreenTooltipsWalkthroughIndexFlow
        finishTours(vm)
        runBlocking { stats.goToPage(0) }
        rule.onNode(hasText("Statistics") and hasClickAction()).performClick()
        rule.await { rule.exists("Add, edit or delete statistics in this menu.") }
        rule.onNodeWithText("Next").performClick()
        rule.await { !rule.exists("Add, edit or delete statistics in this menu.") }
        // Next on the last statistics step ends the walkthrough, and the stored index is then 1.
        assertEquals(1, runBlocking { rule.activity.dataStore.data.first()[stats.key] })
        // A jump to a step that is not in the list stores nothing
        runBlocking { indexSelectCoroutine(stats, TransactionUiTag.CALENDAR_BLOCK) }
        assertEquals(1, runBlocking { rule.activity.dataStore.data.first()[stats.key] })
    }
}
