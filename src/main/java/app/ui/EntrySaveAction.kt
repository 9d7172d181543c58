/*
 * Builds a TransactionDb from the edit form's states and hands it to onSave when invoked, so an
 * instance can serve directly as a click handler. The amount text is evaluated as an arithmetic
 * expression and scaled by the precision. The result is saved only when a tag is chosen and the
 * scaled amount is positive. Any exception during parsing or building drops the save silently.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.backup.DecimalPrecision
import app.backup.TagDb
import app.backup.Transaction
import app.backup.TransactionDb
import app.math.MathParser
import java.time.LocalDate
import java.time.LocalTime

class EntrySaveAction(
    private val decimalPrecision: DecimalPrecision,
    private val transactionId: Int?,
    private val entry: Transaction?,
    private val onSave: (TransactionDb) -> Unit,
    private val amountState: MutableState<TextFieldValue>,
    private val tagState: MutableState<TagDb?>,
    private val expenseState: MutableState<Boolean?>,
    private val dateState: MutableState<LocalDate?>,
): () -> Unit {

    override fun invoke() {
        try {
            // Commas become dots first, so "2,5" evaluates as 2.5. The result goes through
            // toNumber().toString() and is then parsed again as a Float.
            val str = MathParser(
                amountState
                    .value
                    .text
                    .replace(',', '.')
            )
                .evaluate()
                .toNumber()
                .toString()

            val parsed = str.toFloat()
            // Scale the entered amount by the configured decimal precision
            val amount = when (decimalPrecision.ordinal) {
                // Ordinal 0 gives the largest factor. For example, with ordinal 4, "12.5" becomes
                // 1250.0, and any ordinal above 5 leaves the value unscaled.
                0 -> parsed * 1000000
                1 -> parsed * 100000
                2 -> parsed * 10000
                3 -> parsed * 1000
                4 -> parsed * 100
                5 -> parsed * 10
                else -> parsed
            }

            // With no tag selected, nothing is saved.
            val tag = tagState.value ?: return

            // A zero or negative result, such as from "3-5", saves nothing. A null date or expense
            // state throws at the !! operators, and the catch below swallows it, so nothing is
            // saved then either.
            if (amount > 0) {
                // transactionId takes priority over the edited entry's index. The index is 0 only
                // when both are null.
                onSave(
                    TransactionDb(
                        uid = transactionId ?: entry?.uid ?: 0,
                        dateTime = dateState.value!!.atTime(LocalTime.now()),
                        tagId = tag.uid,
                        comment = "",
                        expense = expenseState.value!!,
                        amount = amount,
                        closed = false
                    )
                )
            }
        } catch (e: Exception) {
            // Invalid input is ignored
        }
    }
}
