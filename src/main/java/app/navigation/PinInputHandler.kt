/*
 * Handles an entered PIN string; index 0 sets the state true only when the PIN matches the stored
 * hash, and a mismatch leaves it unchanged.
 */
package app.navigation

import androidx.compose.runtime.MutableState

class PinInputHandler(val viewModel: LockViewModel, val state: MutableState<Boolean>,
                      private val index: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val pin = p1 as String
        when (index) {
            0 -> {
                val correctHash = viewModel.pinHash.value
                if (LockViewModel.pinMatches(pin, correctHash)) {
                    state.value = true
                }
            }
            else -> {
                viewModel.verifyPin(pin)
                // The state goes false after verifyPin returns, whatever that check decided.
                state.value = false
            }
        }
    }
}
