package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.backup.BackupFileWriter
import app.navigation.ItemList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun photoLoader(
    entryState: MutableState<ItemList>,
    photosState: MutableState<Uri?>,
    pathState: MutableState<Uri?>,
    context: Context,
    photoUri: Uri,
) {
    // The three lists are read on the caller's thread before switching to IO, so the writer gets
    // the values from that moment.
    val categories = entryState.value.categories
    val entries = entryState.value.entries
    val tags = entryState.value.tags
    // The callbacks write the resulting path and picture back into state.
    withContext(Dispatchers.IO) {
        BackupFileWriter(
            categories = categories,
            entries = entries,
            tags = tags,
            context = context,
            uri = photoUri,
            onPath = { pathState.value = it },
            picture = { photosState.value = it },
        )
    }
}
