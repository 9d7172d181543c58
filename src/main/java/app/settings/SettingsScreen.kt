package app.settings

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.backup.DecimalPrecision
import app.backup.TagDb
import app.navigation.SettingsState
import app.navigation.StateSetter
import app.picker.OptionPicker
import app.ui.ConfirmDialog
import app.ui.TagList
import app.ui.TooltipStepAction
import app.ui.misc.WrappedLambda
import de.cytedex.kyamt.R

/**
 * The settings screen. Every row writes through its callback and shows what [settings] reads back.
 */
@Composable
fun settingsScreen(
    tags: List<TagDb>,
    settings: SettingsState,
    onDarkTheme: (Boolean) -> Unit,
    onCondensedCalendar: (Boolean) -> Unit,
    onAutoTheme: (Boolean) -> Unit,
    onDecimalPrecision: (DecimalPrecision) -> Unit,
    onBackupDirectory: (Uri) -> Unit,
    onShowQuickTour: (Boolean) -> Unit,
    onLockEnabled: (Boolean) -> Unit,
    onUpdateTag: (TagDb) -> Unit,
    onDeleteTag: (TagDb) -> Unit,
    onSetPin: (String) -> Unit,
    onImportBackup: (Uri) -> Unit,
    onExportBackup: () -> Unit,
    onRemovePin: () -> Unit,
    lockEnabled: Boolean,
    pinSet: Boolean,
    onAbout: () -> Unit,
    onPurchases: () -> Unit,
    isPinCorrect: (String) -> Boolean
) {
    val context = LocalContext.current
    // Folder: OpenDocumentTree with a persisted read/write grant (WrappedLambda kind 15); file:
    // OpenDocument of "application/json".
    val folderPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) {
        WrappedLambda(context, 15, onBackupDirectory).invoke(it)
    }
    val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let(onImportBackup)
    }
    val showSetPin = remember { mutableStateOf(false) }
    val showChangePin = remember { mutableStateOf(false) }
    val showDisableLock = remember { mutableStateOf(false) }

    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(stringResource(R.string.settings_title), style = MaterialTheme.typography.headlineSmall)
        switchRow(stringResource(R.string.settings_condensed_calendar), settings.isCalendarCondensed, onCondensedCalendar)
        switchRow(stringResource(R.string.settings_auto_theme), settings.isThemeDefault, onAutoTheme)
        switchRow(stringResource(R.string.settings_dark_theme), settings.isThemeDark, onDarkTheme, enabled = !settings.isThemeDefault)
        OptionPicker.show(R.string.decimal_precision_title, DecimalPrecision.entries, settings.decimalPrecision, onDecimalPrecision)
        switchRow(stringResource(R.string.settings_quick_tour), settings.showQuickTour, onShowQuickTour)

        HorizontalDivider()
        Text(stringResource(R.string.settings_backup), style = MaterialTheme.typography.titleMedium)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.settings_backup_folder))
                Text(
                    settings.backupsDirectory?.toString() ?: stringResource(R.string.settings_backup_folder_none),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            OutlinedButton(onClick = { folderPicker.launch(null) }) { Text(stringResource(R.string.settings_backup_folder)) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = onExportBackup, enabled = settings.backupsDirectory != null) {
                Text(stringResource(R.string.settings_export))
            }
            Button(onClick = { filePicker.launch(arrayOf("application/json")) }) {
                Text(stringResource(R.string.settings_import))
            }
        }

        HorizontalDivider()
        Text(stringResource(R.string.settings_tags), style = MaterialTheme.typography.titleMedium)
        Box(Modifier.heightIn(max = 320.dp)) {
            TagList(tags, onUpdateTag, onUpdateTag, onDeleteTag, {}, {})
        }

        HorizontalDivider()
        // Switching the lock on without a PIN asks for one first; switching it off asks to confirm.
        switchRow(stringResource(R.string.settings_app_lock), lockEnabled, { on ->
            if (on) {
                if (pinSet) onLockEnabled(true) else showSetPin.value = true
            } else showDisableLock.value = true
        })
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (pinSet) {
                OutlinedButton(onClick = { showChangePin.value = true }) { Text("Change PIN") }
                OutlinedButton(onClick = onRemovePin) { Text(stringResource(R.string.settings_remove_pin)) }
            } else {
                OutlinedButton(onClick = { showSetPin.value = true }) { Text("Set PIN") }
            }
        }

        HorizontalDivider()
        TextButton(onClick = onAbout) { Text(stringResource(R.string.settings_about)) }
        TextButton(onClick = onPurchases) { Text(stringResource(R.string.settings_purchases)) }
        Spacer(Modifier.size(80.dp))
    }

    if (showSetPin.value) {
        setPinDialog(onDismiss = { showSetPin.value = false }, onSave = {
            onSetPin(it)
            showSetPin.value = false
        })
    }
    if (showChangePin.value) {
        changePinDialog(isPinCorrect, onDismiss = { showChangePin.value = false }, onSave = {
            onSetPin(it)
            showChangePin.value = false
        })
    }
    if (showDisableLock.value) {
        ConfirmDialog(
            { showDisableLock.value = false },
            {
                onLockEnabled(false)
                showDisableLock.value = false
            },
            stringResource(R.string.settings_app_lock),
            stringResource(R.string.settings_disable_lock_text),
            Icons.Default.Lock
        )
    }
}

/** The switch of a settings row. */
@Composable
fun toggleSetting(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?) {
    Switch(checked = checked, onCheckedChange = onCheckedChange)
}

/** A labelled switch row; the whole row toggles. */
@Composable
private fun switchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit, enabled: Boolean = true) {
    Row(
        Modifier
            .fillMaxWidth()
            .toggleable(value = checked, enabled = enabled, role = Role.Switch, onValueChange = onChange),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, Modifier.weight(1f))
        toggleSetting(checked, null)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun pinField(state: MutableState<String>, label: String, isError: Boolean = false) {
    OutlinedTextField(
        value = state.value,
        // At most 6 digits.
        onValueChange = remember(state) { StateSetter(state as MutableState<Any?>, 0) },
        label = { Text(label) },
        isError = isError,
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
    )
}

/** "Set Security PIN": a PIN of 4 to 6 digits and its confirmation (TooltipStepAction kind 1). */
@Composable
private fun setPinDialog(onDismiss: () -> Unit, onSave: (String) -> Unit) {
    val pin = remember { mutableStateOf("") }
    val confirm = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Set Security PIN") },
        text = {
            Column {
                pinField(pin, "Enter PIN (4\u20136 digits)")
                Spacer(Modifier.size(8.dp))
                pinField(confirm, "Confirm PIN")
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            TextButton(onClick = TooltipStepAction(1, pin, { _: String, newPin: String -> onSave(newPin) }, confirm, pin, error)) {
                Text("Save")
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
    )
}

/**
 * "Change Security PIN": current PIN, new PIN and its confirmation; the current PIN must match the
 * stored one.
 */
@Composable
private fun changePinDialog(isPinCorrect: (String) -> Boolean, onDismiss: () -> Unit, onSave: (String) -> Unit) {
    val current = remember { mutableStateOf("") }
    val newPin = remember { mutableStateOf("") }
    val confirm = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Change Security PIN") },
        text = {
            Column {
                pinField(current, "Current PIN")
                Spacer(Modifier.size(8.dp))
                pinField(newPin, "New PIN")
                Spacer(Modifier.size(8.dp))
                pinField(confirm, "Confirm New PIN", isError = confirm.value != newPin.value)
                if (confirm.value != newPin.value && confirm.value.isNotEmpty()) {
                    Text("New PINs do not match", color = MaterialTheme.colorScheme.error)
                }
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            val len = newPin.value.length
            TextButton(
                onClick = TooltipStepAction(1, newPin, { currentPin: String, pin: String ->
                    if (isPinCorrect(currentPin)) onSave(pin) else error.value = "Check your PIN entries"
                }, confirm, current, error),
                enabled = len in 4..6 && newPin.value == confirm.value
            ) { Text("Change") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
    )
}
