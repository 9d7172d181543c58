package de.cytedex.kyamt.purchases

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.PurchaseAuditDependencies
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.billing.PurchaseAuditAction

/**
 * WorkManager Worker class that defines the work to be performed in the background.
 *
 * This worker is responsible for executing the [PurchaseAuditAction].
 * It gets its dependencies using a Hilt EntryPoint.
 */
class PurchaseAuditWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * The dependencies required by the worker,
     * retrieved using Hilt's EntryPoint accessor.
     */
    val entryPoint =
        EntryPointAccessors.fromApplication(appContext, PurchaseAuditDependencies::class.java)

    /**
     * Executes the background work.
     *
     * This method is called by WorkManager when the work is ready to run.
     * It runs the [PurchaseAuditAction] on a background I/O thread.
     *
     * @return A [Result] indicating whether the work was successful, failed, or should be retried.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // The audit logic is handled by the dedicated action class.
        PurchaseAuditAction(this@PurchaseAuditWorker).run()
    }
}
