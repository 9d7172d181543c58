package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.backup.BackupImporter
import app.navigation.ItemList
import app.navigation.LockViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun entrySyncTask(
    context: Context,
    photoUri: Uri,
    repository: LockViewModel,
    entryState: MutableState<ItemList>,
    photosState: MutableState<Uri?>,
) {
    // The importer is built on the IO dispatcher. It reports back only through the picture and
    // setter callbacks, which replace the photo and item list state.
    withContext(Dispatchers.IO) {
        BackupImporter(
            context = context,
            uri = photoUri,
            picture = { photosState.value = it },
            repository = repository,
            setter = { entryState.value = it },
        )
    }
}
