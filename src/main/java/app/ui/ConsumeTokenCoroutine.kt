package app.ui

import androidx.compose.material3.SnackbarHostState
import app.billing.PaywallState

/**
 * Shows [PaywallState.error] in the snackbar when it is set.
 *
 * @param state Current paywall snapshot.
 * @param consumer Snackbar host that displays the message.
 */
suspend fun consumeToken(state: PaywallState, consumer: SnackbarHostState) {
    val diag = state.error
    if (diag != null) {
        // showSnackbar suspends until the snackbar is dismissed or acted on, so the caller waits
        // here.
        consumer.showSnackbar(diag)
    }
}
