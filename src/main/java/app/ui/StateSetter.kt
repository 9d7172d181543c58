/*
 * Acts as a single callback whose effect depends on kind. With kind 0 it stores a date, keeping
 * the old one when given null, and clears the flag. With kind 1 it sets the first state to true
 * and stores a Uri. With any other kind it stores a Transaction and sets the flag. A wrong value
 * type throws ClassCastException.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.backup.Transaction
import java.time.LocalDate

class StateSetter(
    private val kind: Int,
    private val dateState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                dateState.value = value as LocalDate? ?: dateState.value
                flagState.value = false
            }

            1 -> {
                dateState.value = true
                flagState.value = value as Uri
            }

            else -> {
                dateState.value = value as Transaction
                flagState.value = true
            }
        }
    }
}
