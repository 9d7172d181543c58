/*
 * Writes a backup into the chosen directory away from the calling thread, handing the UI state and
 * the failed and done flags to writeBackup.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.navigation.LockUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun exportBackupTo(
    directory: Uri,
    context: Context,
    itemsState: MutableState<LockUiState>,
    backupFailed: MutableState<Boolean>,
    backupDone: MutableState<Boolean>,
) {
    // Uri.EMPTY means no directory was chosen, and nothing is written then.
    if (directory != Uri.EMPTY) {
        // Dispatchers.IO moves the file work off the caller's thread, and this function suspends
        // until writeBackup returns.
        withContext(Dispatchers.IO) {
            writeBackup(
                itemsState, backupFailed, backupDone,
                context = context, directory = directory,
            )
        }
    }
}
