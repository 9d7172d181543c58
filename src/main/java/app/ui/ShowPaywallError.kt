/*
 * Turns the error message of a paywall snapshot into a snackbar; a snapshot without an error shows
 * nothing and returns at once.
 */
package app.ui

import androidx.compose.material3.SnackbarHostState
import app.billing.PaywallState

/**
 * Shows [PaywallState.error] in the snackbar when it is set.
 *
 * @param state Current paywall snapshot.
 * @param snackbarHostState Snackbar host that displays the message.
 */
suspend fun showPaywallError(state: PaywallState, snackbarHostState: SnackbarHostState) {
    // Copied into a local so that the null check smart-casts it to a String for showSnackbar.
    val error = state.error
    if (error != null) {
        // showSnackbar suspends until the snackbar is dismissed or acted on, so the caller waits
        // here.
        snackbarHostState.showSnackbar(error)
    }
}
