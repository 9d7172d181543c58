/*
 * Loads the license entries on the IO dispatcher, then writes the finished list into the result
 * state.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LicenseLoadEffect(result: MutableState<List<LicenseInfo>>, context: Context) {
    result.value = withContext(Dispatchers.IO) {
        LicenseLoader(context)
    }
}
