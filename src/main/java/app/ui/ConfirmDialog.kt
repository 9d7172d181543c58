/*
 * Wraps Material3's AlertDialog in a two-button confirmation dialog whose button labels default to
 * the app's confirm and cancel string resources.
 */
package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import de.cytedex.kyamt.R

/**
 * Confirmation dialog: icon, title, text, confirm and dismiss buttons.
 */
@Composable
fun ConfirmDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    dialogTitle: String,
    dialogText: String,
    icon: ImageVector?,
    confirmText: String = stringResource(R.string.confirm_dialog_ok),
    dismissText: String = stringResource(R.string.confirm_dialog_cancel)
) {
    // The dismiss button and dismissing outside the dialog both call onDismissRequest.
    // onConfirmation does not hide the dialog, so the caller must remove it from composition.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirmation) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(dismissText) } },
        icon = icon?.let { { Icon(it, contentDescription = null) } },
        title = { Text(dialogTitle) },
        text = { Text(dialogText) }
    )
}
