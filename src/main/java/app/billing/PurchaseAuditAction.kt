/*
 * Purchase audit step for a worker: it first refreshes entitlements, then loads purchase items on
 * the repository's dispatcher and collects the productIds of expired ones. The work finishes by
 * logging and returning success.
 */
package app.billing

import android.util.Log
import androidx.work.ListenableWorker
import app.navigation.AppComponent
import de.cytedex.kyamt.purchases.PurchaseAuditWorker
import kotlinx.coroutines.withContext

class PurchaseAuditAction(val worker : PurchaseAuditWorker) {

    suspend fun run(): ListenableWorker.Result {

        // 1) refresh all my entitlements
        (worker.entryPoint as AppComponent).entitlementCheckerProvider.get()
            .refreshEntitlements()

        val purchaseRepos = (worker.entryPoint as AppComponent).purchaseRepositoryProvider.get()
        // 2) read back those which have expired
        val expired = withContext(purchaseRepos.dispatcher) {
            ensureProductsLoaded(purchaseRepos)
        }.filter { it.state == EntitlementState.EXPIRED }
        val expiredIds = expired.map { it.productId }
        if (expiredIds.isNotEmpty()) {
            // expired entitlements are not reported to the user yet
            val context = worker.applicationContext
        }
        Log.d("PurchaseAuditWorker", "The work is done")
        // An exception from the refresh or the load leaves this method instead of producing a
        // failure or retry result.
        return ListenableWorker.Result.success()
    }

}
