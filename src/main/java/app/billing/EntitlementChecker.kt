/*
 * Refreshes stored entitlements in two independent steps, product-details caching and purchase
 * sync, and reports how many of them failed. Purchases become entitlements stamped by a UTC clock.
 * Cached entitlements that are missing from the fresh list are saved again as expired.
 */
package app.billing

import kotlinx.coroutines.withContext
import java.time.Clock

/** Refreshes the local entitlement cache from Google Play. */
class EntitlementChecker(
    private val purchaseSource: PurchaseSource,
    private val acknowledger: ProductRepository,
    private val entitlementStore: PurchaseRepository,
) : PurchaseSync {
    private val clock: Clock = Clock.systemUTC()

    override suspend fun refreshEntitlements(): RefreshStatus {
        var errors = 0

        // for sku details caching
        try {
            // A failure in either the query or the caching counts as one error and does not stop
            // the purchase step.
            val details = purchaseSource.queryPurchases(ProductIds.list)
            acknowledger.cacheProductDetails(details)
        } catch (e: Exception) {
            errors += 1
        }

        try {
            // Example: the cache holds A and B and the fetch returns only A; the save writes the
            // fresh A plus B marked EXPIRED with the current time.
            purchaseSource
                .fetchLatestPurchases()
                .let { data ->
                    data.flatMap { purchase ->
                        purchase.toEntitlement(clock)
                    }
                }.let { entitlements ->
                    withContext(entitlementStore.dispatcher) {
                        // The store's list replaces the cached one; a cached entitlement the
                        // store no longer lists has expired.
                        val expired = ensureProductsLoaded(entitlementStore)
                            .filter { old -> entitlements.none { it.productId == old.productId } }
                            .map { it.copy(state = EntitlementState.EXPIRED, lastCheckedUtc = clock.millis()) }
                        entitlementStore.save(entitlements + expired)
                    }
                }
        } catch (e: Exception) {
            errors += 1
        }

        // Each failed step adds one: no failures gives OK, one gives PARTIAL, and two give ERROR.
        return when (errors) {
            0  -> RefreshStatus.OK
            1  -> RefreshStatus.PARTIAL
            else -> RefreshStatus.ERROR
        }
    }
}
