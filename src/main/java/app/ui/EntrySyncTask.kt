package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.backup.BackupImporter
import app.navigation.LockViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun entrySyncTask(
    context: Context,
    photoUri: Uri,
    repository: LockViewModel,
    entryState: MutableState<Boolean>,
    photosState: MutableState<Boolean>,
) {
    // The import runs on the IO dispatcher. It reports back only by raising the failure
    // (photosState) or the success (entryState) flag.
    withContext(Dispatchers.IO) {
        BackupImporter(
            context = context,
            uri = photoUri,
            onFailure = { photosState.value = true },
            database = repository,
            onSuccess = { entryState.value = true },
        ).importBackup()
    }
}
