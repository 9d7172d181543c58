/*
 * Reads product details and purchases through a BillingService and first tries to bring its client
 * to ready through syncPurchases. Connection attempts pass through a mutex, so concurrent callers
 * do not each start a connect.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PurchaseSourceImpl(private val connector: BillingService) : PurchaseSource {
    private val mutex = Mutex()
    private var syncing = false

    companion object {
        private val Success = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.OK)
            .build()
    }


    override suspend fun syncPurchases(): BillingResult = when {
        connector.billingClient.isReady -> Success

        // Once syncing is set, later calls made while the client is not ready return Success
        // without connecting again.
        ; else -> mutex.withLock {
            when {
                syncing -> Success
                ; else -> {
                    syncing = true
                    connector.connect()
                }
            }
        }
    }

    override suspend fun queryPurchases(products: List<String>): List<ProductDetails> {
        syncPurchases()
        // The INAPP and SUBS queries run one after the other on the IO dispatcher, and their
        // results are joined with the INAPP products first.
        return withContext(Dispatchers.IO) { QueryProductDetailsAction(connector, products, BillingClient.ProductType.INAPP).invoke() } +
                withContext(Dispatchers.IO) { QueryProductDetailsAction(connector, products, BillingClient.ProductType.SUBS).invoke() }
    }

    override suspend fun fetchLatestPurchases(): List<Purchase> {
        syncPurchases()
        return withContext(Dispatchers.IO) {
            QueryPurchasesAction(connector).invoke()
        }
    }

}
