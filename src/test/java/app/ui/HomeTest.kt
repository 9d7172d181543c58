/*
 * Seeds one tag and some transactions into the running app, then works on them through the home
 * screen. The tests cover calendar cells and rows, adding with an evaluated amount, editing,
 * closing, deleting and refused saves. Each check reads allTransactions from the view model's
 * state flow, so it sees what the app stored and not only what it draws.
 */
package app.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onChildAt
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.backup.TagDb
import app.backup.TransactionDb
import app.navigation.AppEventHandler
import app.navigation.LockViewModel
import app.settings.ClearSettingsRule
import app.settings.exists
import de.cytedex.kyamt.MainActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The home screen and the transaction actions, through the running app. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h1400dp")
class HomeTest {
    @get:Rule(order = 0)
    val clear = ClearSettingsRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val vm get() = ViewModelProvider(rule.activity)[LockViewModel::class.java]
    private val stored get() = vm.uiStateFlow.value.allTransactions
    /**
     * The first day of the current month, fixed when the test object is made; tx places
     * transactions on days of this month.
     */
    private val month = LocalDate.now().withDayOfMonth(1)

    /**
     * Waits up to 15 seconds for the condition and fails the test on timeout.
     */
    private fun await(condition: () -> Boolean) = rule.waitUntil(15_000, condition)

    private fun seed(vararg transactions: TransactionDb) {
        // The tours end first, as after a user finished them, and Home is awaited before any data
        // goes in.
        finishTours(vm)
        await { rule.exists("Home") }
        AppEventHandler(vm, 12)(TagDb(1, "Food", 0xFF4CAF50.toInt(), true, 0, false))
        transactions.forEach { AppEventHandler(vm, 2)(it) }
        // Waiting for both counts ties the following steps to the seeded state; waitForIdle then
        // lets the screen recompose with it.
        await { stored.size == transactions.size && vm.uiStateFlow.value.tags.isNotEmpty() }
        rule.waitForIdle()
    }

    private fun tx(uid: Int, day: Int, expense: Boolean, amount: Float) =
        TransactionDb(uid, month.withDayOfMonth(day).atTime(12, 0), 1, "", expense, amount, false)

    @Test
    fun twoTransactionsOnTwoDaysWithTheRunningBalance() {
        // An expense of 10 on the 10th gives -10.00, and income of 25 on the 11th gives -10 + 25 =
        // 15.00.
        seed(tx(1, 10, true, 10f), tx(2, 11, false, 25f))
        // Each day cell shows its day number and the running balance
        rule.onNode(hasText("10") and hasText("-10.00") and hasClickAction()).assertExists()
        rule.onNode(hasText("11") and hasText("15.00") and hasClickAction()).assertExists()
        // The list shows both rows under the tag
        rule.onNode(hasText("Food") and hasText("10.00")).assertExists()
        rule.onNode(hasText("Food") and hasText("25.00")).assertExists()
    }

    @Test
    fun addEvaluatesTheAmountUnderTheChosenTagAndDay() {
        seed()
        // A long click on the calendar cell for the 15th opens the add dialog for that day, as the
        // saved date below shows.
        rule.onNode(hasText("15") and hasClickAction()).performTouchInput { longClick() }
        // The comma counts as a decimal point: 12.5 + 2.5 evaluates to 15.
        rule.onNode(hasSetTextAction()).performTextInput("12,5+2.5")
        rule.onNode(hasText("Food") and hasClickAction()).performClick()
        rule.onNodeWithText("Save").performClick()
        await { stored.size == 1 }
        val saved = stored.single()
        assertEquals(15f, saved.amount)
        assertEquals(1, saved.tagId)
        assertEquals(month.withDayOfMonth(15), saved.dateTime.toLocalDate())
    }

    @Test
    fun editSavesTheNewAmount() {
        seed(tx(1, 12, true, 10f))
        rule.onNode(hasText("Food") and hasText("10.00")).performClick()
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNode(hasSetTextAction()).performTextInput("20")
        rule.onNodeWithText("Save").performClick()
        await { stored.single().amount == 20f }
    }

    @Test
    fun deleteAfterConfirming() {
        seed(tx(1, 12, true, 10f))
        rule.onNode(hasContentDescription("Open context menu")).performClick()
        rule.onNodeWithText("Delete").performClick()
        rule.onNodeWithText("OK").performClick()
        await { stored.isEmpty() }
    }

    @Test
    fun closeToggles() {
        seed(tx(1, 12, true, 10f))
        // The row's first child toggles closed, and a second click turns it back.
        rule.onNode(hasText("Food") and hasText("10.00")).onChildAt(0).performClick()
        await { stored.single().closed == true }
        rule.onNode(hasText("Food") and hasText("10.00")).onChildAt(0).performClick()
        await { stored.single().closed == false }
    }

    @Test
    fun saveWithoutTagOrWithZeroStoresNothing() {
        seed()
        rule.onNode(hasContentDescription("Add")).performClick()
        rule.onNode(hasSetTextAction()).performTextInput("5")
        // Without a tag, Save leaves the dialog open. Then 2-2 evaluates to 0, which is refused
        // too even with the tag chosen.
        rule.onNodeWithText("Save").performClick()
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNode(hasSetTextAction()).performTextInput("2-2")
        rule.onNode(hasText("Food") and hasClickAction()).performClick()
        rule.onNodeWithText("Save").performClick()
        rule.waitForIdle()
        // Save still showing proves the dialog never closed.
        rule.onNodeWithText("Save").assertExists()
        assertEquals(0, stored.size)
    }
}
