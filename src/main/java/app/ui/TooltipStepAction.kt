/*
 * A single no-argument action whose branch picks one of three jobs and reads its inputs by casting
 * the untyped slots. Branch 0 closes a dialog, advances the tooltip tour and seeds a tag plus a
 * first transaction. Branch 1 checks a new PIN. Any other branch rebuilds an edited tag.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.backup.TagDb
import app.backup.TransactionDb
import java.time.LocalDateTime

class TooltipStepAction(
    private val branch: Int,
    private val slot1: Any?,
    private val slot2: Any?,
    private val slot3: Any?,
    private val slot4: Any?,
    private val slot5: Any?
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                val tooltipStep = slot2 as Step
                val onAddTag = slot3 as (TagDb) -> Unit
                val tagName = slot5 as String
                val onAddTransaction = slot4 as (TransactionDb) -> Unit
                val dialogVisible = slot1 as MutableState<Any?>
                // The dialog is hidden and the tour advanced before either record is added.
                dialogVisible.value = false
                tooltipStep.goNext()
                val tagColor = Color(0xFF9C27B0).toArgb()
                val defExpense = true
                // Tag and transaction both use uid 1, so the transaction's tagUid of 1 points at
                // this new tag.
                onAddTag(TagDb(1, tagName, tagColor, defExpense, 0, false))
                // Dated one day before the current time.
                val time = LocalDateTime.now().minusDays(1L)
                val tagUid = 1
                val initialAmount = 0.0F
                onAddTransaction(TransactionDb(1, time, tagUid, "Initial", false, initialAmount, true))
            }
            1 -> {
                val onConfirm = slot2 as (String, String) -> Unit
                val newPin = slot1 as MutableState<Any?>
                val confirm = slot3 as MutableState<Any?>
                val currentPin = slot4 as MutableState<Any?>
                val error = slot5 as MutableState<Any?>
                // A PIN passes only if it matches its confirmation and has 4 to 6 characters; for
                // example "123" fails the < 4 check and "1234567" fails the >= 7 check.
                if ((newPin.value as String) != (confirm.value as String) || (newPin.value as String).length < 4 || (newPin.value as String).length >= 7) {
                    error.value = "Check your PIN entries"
                } else {
                    // currentPin is passed first and the confirmed new PIN second.
                    onConfirm(currentPin.value as String, newPin.value as String)
                }
            }
            else -> { // case 2
                val onResultFn = slot3 as (TagDb) -> Unit
                val tag = slot2 as TagDb
                val textState = slot1 as MutableState<Any?>
                val colorState = slot4 as MutableState<Any?>
                val defExpenseState = slot5 as MutableState<Any?>
                val text = textState.value as String
                val color = colorState.value as Int?
                val defExpense = defExpenseState.value as Boolean
                // The rebuilt tag keeps uid, used and wallet from the original and takes name,
                // colour and defExpense from the edit states; colour is cast to Int?, so it may be
                // null.
                onResultFn(
                    TagDb(
                        tag.uid,
                        text,
                        color,
                        defExpense,
                        tag.used,
                        tag.wallet
                    )
                )
            }
        }
    }
}
