/*
 * Imports a backup from a user-chosen Uri by building a BackupImporter and running its
 * importBackup on the IO dispatcher. The caller suspends until it returns and learns the outcome
 * only through the two MutableState flags, which the importer's callbacks set to true.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.backup.BackupImporter
import app.navigation.LockViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun importBackupFrom(
    context: Context,
    file: Uri,
    viewModel: LockViewModel,
    backupDone: MutableState<Boolean>,
    backupFailed: MutableState<Boolean>,
) {
    // The import runs on the IO dispatcher. It reports back only by raising the failure
    // (backupFailed) or the success (backupDone) flag.
    withContext(Dispatchers.IO) {
        BackupImporter(
            context = context,
            uri = file,
            onFailure = { backupFailed.value = true },
            viewModel = viewModel,
            onSuccess = { backupDone.value = true },
        ).importBackup()
    }
}
