package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.backup.TagDb
import app.backup.TransactionDb
import java.time.LocalDateTime

/**
 * Which argument each slot holds depends on branch. Each branch casts the slots to its own types,
 * so a mismatched argument throws ClassCastException.
 */
class TooltipStepAction(
    private val branch: Int,
    private val pinState: Any?,
    private val state: Any?,
    private val onResult: Any?,
    private val nameState: Any?,
    private val pinField: Any?
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                val tooltipStep = state as Step
                val onResultFn = onResult as (TagDb) -> Unit
                val tagName = pinField as String
                val onNameFn = nameState as (TransactionDb) -> Unit
                val mutableState = pinState as MutableState<Any?>
                // The flag is cleared before the tour advances. Then one tag is seeded, and one
                // zero-amount transaction that refers to it through tag uid 1.
                mutableState.value = false
                tooltipStep.goNext()
                val tagColor = Color(0xFF9C27B0).toArgb()
                val defExpense = true
                onResultFn(TagDb(1, tagName, tagColor, defExpense, 0, false))
                // The seed transaction is dated one day before now, not now.
                val time = LocalDateTime.now().minusDays(1L)
                val tagUid = 1
                val initialAmount = 0.0F
                onNameFn(TransactionDb(1, time, tagUid, "Initial", false, initialAmount, true))
            }
            1 -> {
                val onConfirm = state as (String, String) -> Unit
                val pin = pinState as MutableState<Any?>
                val confirm = onResult as MutableState<Any?>
                val newPin = nameState as MutableState<Any?>
                val error = pinField as MutableState<Any?>
                // Only matching entries of 4 to 6 characters pass: "1234" is accepted and
                // "1234567" is rejected.
                if ((pin.value as String) != (confirm.value as String) || (pin.value as String).length < 4 || (pin.value as String).length >= 7) {
                    error.value = "Check your PIN entries"
                } else {
                    // newPin is passed first and the confirmed PIN second.
                    onConfirm(newPin.value as String, pin.value as String)
                }
            }
            else -> { // case 2
                // The tag is rebuilt with the edited name, colour and default-expense flag. Its
                // uid, used and wallet values come from the original.
                val onResultFn = onResult as (TagDb) -> Unit
                val tag = state as TagDb
                val textState = pinState as MutableState<Any?>
                val colorState = nameState as MutableState<Any?>
                val defExpenseState = pinField as MutableState<Any?>
                val text = textState.value as String
                val color = colorState.value as Int?
                val defExpense = defExpenseState.value as Boolean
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
