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
    photosState: MutableState<Boolean>,
    pathState: MutableState<Boolean>,
    context: Context,
    photoUri: Uri,
) {
    // The three lists are read on the caller's thread before switching to IO, so the writer gets
    // the values from that moment.
    val transactions = entryState.value.allTransactions
    val tags = entryState.value.tags
    val stats = entryState.value.stats
    // The callbacks raise the failure (photosState) or the success (pathState) flag.
    withContext(Dispatchers.IO) {
        BackupFileWriter(
            transactions = transactions,
            tags = tags,
            stats = stats,
            context = context,
            uri = photoUri,
            onFailure = { photosState.value = true },
            onSuccess = { pathState.value = true },
        ).write()
    }
}
