package app.ui

import android.content.Context
import android.net.Uri
import app.navigation.LockViewModel

/**
 * Holds the context, URI, view model and two state holders so they can be handed to EntrySyncTask
 * when the coroutine runs.
 */
class UriLoadCoroutine(
    private val uri: Context,
    private val conversionState: Uri,
    private val entryId: LockViewModel,
    private val view: V.c0_2<*>,
    private val index: V.c0_2<*>
) : suspend (w6.x_2) -> N4.A_2 {

    // Runs the entry sync on the IO dispatcher and waits for it to finish.
    override suspend fun invoke(scope: w6.x_2): N4.A_2 {
        val ioDispatcher: D6.d_2 = w6.I_2.b
        val coroutine = EntrySyncTask(uri, conversionState, entryId, view, index, null)
        w6.z_2.F(ioDispatcher, coroutine)
        return N4.A_2.a
    }
}
