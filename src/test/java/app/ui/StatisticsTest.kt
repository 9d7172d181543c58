/*
 * Tests the statistics screen through the running app, plus two of its calculations called
 * directly. openStatistics prepares each screen test: the tours end, the default statistic is
 * awaited, a Food tag and an expense of 12 today go in, and the screen opens. menu then picks an
 * entry from the statistic menu. Changes are checked in the view model's stats and settings state
 * as well as on screen. The last two tests need no screen: they filter and sum fixed transactions
 * and build the balance line from them.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.backup.StatsDb
import app.backup.TagDb
import app.backup.Transaction
import app.backup.TransactionDb
import app.navigation.AppEventHandler
import app.navigation.LockViewModel
import app.settings.await
import app.settings.ClearSettingsRule
import app.settings.exists
import app.tasks.balancePoints
import de.cytedex.kyamt.MainActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The statistics screen: tabs, charts, add, edit, select and delete, through the running app. */
@RunWith(AndroidJUnit4::class)
class StatisticsTest {
    @get:Rule(order = 0)
    val clear = ClearSettingsRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val vm get() = ViewModelProvider(rule.activity)[LockViewModel::class.java]
    /**
     * The statistics held in the view model's UI state, read fresh on each access.
     */
    private val stats get() = vm.uiStateFlow.value.stats

    /** One tag, one transaction today, the default statistic, and the statistics screen open. */
    private fun openStatistics() {
        finishTours(vm)
        // The default statistic has to be loaded before anything else is seeded.
        rule.await { stats.isNotEmpty() }
        AppEventHandler(vm, 12)(TagDb(1, "Food", 0xFF4CAF50.toInt(), true, 0, false))
        AppEventHandler(vm, 2)(TransactionDb(1, LocalDate.now().atTime(9, 0), 1, "", true, 12f, false))
        rule.await { vm.uiStateFlow.value.transactions.size == 1 }
        rule.onNode(hasText("Statistics") and hasClickAction()).performClick()
        // The No name tab text is awaited as the sign that the screen is open.
        rule.await { rule.exists("No name") }
    }

    private fun menu(item: String) {
        rule.onNodeWithContentDescription("Stat menu").performClick()
        rule.onNodeWithText(item).performClick()
    }

    @Test
    fun addShowsTheNewTabAndItsChart() {
        openStatistics()
        menu("Add Statistic")
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNode(hasSetTextAction()).performTextInput("Groceries")
        rule.onNodeWithText("Save").performScrollTo().performClick()
        rule.await { stats.any { it.name == "Groceries" } }
        // The default statistic has uid 0, so the new one gets 1
        assertEquals(1, stats.single { it.name == "Groceries" }.uid)
        // Clicking the new tab makes it the current statistic, and its chart shows a bar for the
        // Food tag of the seeded expense.
        rule.onNode(hasText("Groceries") and hasClickAction()).performClick()
        rule.await { vm.uiStateFlow.value.stat?.name == "Groceries" }
        rule.onNode(hasContentDescription("bar Food")).assertExists()
    }

    @Test
    fun editRenamesTheCurrentStatistic() {
        openStatistics()
        menu("Edit Statistic")
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNode(hasSetTextAction()).performTextInput("Monthly")
        rule.onNodeWithText("Save").performScrollTo().performClick()
        // singleOrNull holds only if the default statistic was renamed and not copied.
        rule.await { stats.singleOrNull()?.name == "Monthly" }
        rule.onNode(hasText("Monthly") and hasClickAction()).assertExists()
    }

    @Test
    fun aSelectedTabIsStored() {
        openStatistics()
        // The second statistic goes in through the event handler with uid 7, and the stored
        // selection must then equal 7.
        AppEventHandler(vm, 0)(StatsDb.defaultReportConfig().copy(uid = 7, name = "Second"))
        rule.await { rule.exists("Second") }
        rule.onNode(hasText("Second") and hasClickAction()).performClick()
        rule.await { vm.settingsState.value.selectedStatId == 7 }
        assertEquals("Second", vm.uiStateFlow.value.stat?.name)
    }

    @Test
    fun deleteRemovesTheStatisticAfterConfirming() {
        openStatistics()
        AppEventHandler(vm, 0)(StatsDb.defaultReportConfig().copy(uid = 2, name = "Second"))
        rule.await { rule.exists("Second") }
        // The menu acts on the current statistic, which is the default one, so only Second
        // remains.
        menu("Delete Statistic")
        rule.onNodeWithText("Do you really want to delete this statistic?").assertExists()
        rule.onNodeWithText("OK").performClick()
        rule.await { stats.map { it.name } == listOf("Second") }
    }

    private fun tx(day: LocalDate, tag: TagDb, expense: Boolean, amount: Float) =
        Transaction(0, day.atTime(12, 0), tag, "", expense, amount, false, false)

    @Test
    fun aPeriodSumsOnlyItsOwnDays() {
        // A fixed mid-month day keeps the periods the same whatever day the test runs.
        val today = LocalDate.of(2024, 5, 15)
        val food = TagDb(1, "Food", null, true, 0, false)
        val rent = TagDb(2, "Rent", null, true, 0, false)
        val all = listOf(
            tx(today, food, true, 10f), tx(today.withDayOfMonth(1), food, true, 5f),
            tx(today.minusMonths(1), food, true, 100f), tx(today, rent, true, 7f)
        )
        val stat = StatsDb.defaultReportConfig().copy(intervalPreset = IntervalPreset.CURRENT_MONTH)
        // Current month: Food is 10 today plus 5 on the first, giving 15, and Rent is 7. The 100
        // from the month before falls out.
        val sums = tagStatistics(filterTransactions(all, stat, today)).associate { it.tagDb?.name to it.amount }
        assertEquals(mapOf("Rent" to 7f, "Food" to 15f), sums)
        // The previous month holds only the 100 Food expense.
        val previous = filterTransactions(all, stat.copy(intervalPreset = IntervalPreset.PREVIOUS_MONTH), today)
        assertEquals(listOf(100f), previous.map { it.amount })
    }

    @Test
    fun theRunningBalanceAddsUpOldestFirst() {
        val food = TagDb(1, "Food", null, true, 0, false)
        val day = LocalDate.of(2024, 5, 10)
        // The app keeps its transactions newest first
        val newestFirst = listOf(tx(day.plusDays(2), food, true, 5f), tx(day.plusDays(1), food, false, 25f), tx(day, food, true, 10f))
        // oldestFirst turns the newest-first list around, so the sums run from the earliest day:
        // -10, then +25 to 15, then -5 to 10.
        val points = balancePoints(newestFirst.oldestFirst(), null, Color.Red)
        // Dates are epoch days, with one point per day.
        assertEquals(listOf(day.toEpochDay(), day.toEpochDay() + 1, day.toEpochDay() + 2), points.map { it.date })
        assertEquals(listOf(-10f, 15f, 10f), points.map { it.value })
    }
}
