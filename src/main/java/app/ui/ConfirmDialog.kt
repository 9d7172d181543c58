package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

/**
 * Confirmation dialog (compiled form: TransactionUiHelpers.confirmationDialog and its
 * DialogButtonContent / DialogTextContent lambdas): icon, title, text, confirm and dismiss buttons.
 */
@Composable
fun ConfirmDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    dialogTitle: String,
    dialogText: String,
    icon: ImageVector?,
    confirmText: String = stringResource(2131755112),
    dismissText: String = stringResource(2131755129)
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirmation) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(dismissText) } },
        icon = icon?.let { { Icon(it, contentDescription = null) } },
        title = { Text(dialogTitle) },
        text = { Text(dialogText) }
    )
}
