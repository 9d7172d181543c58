/*
 * Snapshots the transactions, tags and stats from the current UI state, then runs
 * BackupFileWriter.write on the IO dispatcher, which keeps file access off the caller's thread.
 * The function suspends until write returns.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.backup.BackupFileWriter
import app.navigation.LockUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun writeBackup(
    itemsState: MutableState<LockUiState>,
    backupFailed: MutableState<Boolean>,
    backupDone: MutableState<Boolean>,
    context: Context,
    directory: Uri,
) {
    // All three values are read from one itemsState.value before the dispatcher switch, so the
    // writer works with the references current at call time.
    val transactions = itemsState.value.allTransactions
    val tags = itemsState.value.tags
    val stats = itemsState.value.stats
    // The callbacks raise the failure (backupFailed) or the success (backupDone) flag.
    withContext(Dispatchers.IO) {
        BackupFileWriter(
            transactions = transactions,
            tags = tags,
            stats = stats,
            context = context,
            uri = directory,
            onFailure = { backupFailed.value = true },
            onSuccess = { backupDone.value = true },
        ).write()
    }
}
