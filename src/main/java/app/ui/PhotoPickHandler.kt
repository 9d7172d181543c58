package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.navigation.ItemList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun photoPickHandler(
    photoUri: Uri,
    context: Context,
    entryState: MutableState<ItemList>,
    photosState: MutableState<Boolean>,
    pathState: MutableState<Boolean>,
) {
    // Uri.EMPTY means no photo was chosen, and nothing is loaded then.
    if (photoUri != Uri.EMPTY) {
        withContext(Dispatchers.IO) {
            photoLoader(
                entryState, photosState, pathState,
                context = context, photoUri = photoUri,
            )
        }
    }
}
