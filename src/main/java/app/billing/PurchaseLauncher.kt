/*
 * Turns a billing launch result into a PurchaseResult. On success it records an ACTIVE entitlement
 * stamped with the current UTC epoch millis. The new entitlement replaces any entry for the same
 * product in the loaded list, the list is written to the secure store as JSON, and only then is
 * the repository flow updated. Observers therefore see the new list only after the write has
 * returned.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import java.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

/**
 * Launches the Play Billing purchase flow and persists the resulting entitlement.
 */
public class PurchaseLauncher(
    private val client: BillingService,
    private val repository: PurchaseRepository,
) {
    private val clock: Clock = Clock.systemUTC()

    /** Launch the purchase flow for [details]. */
    suspend fun launch(activity: Activity, details: ProductDetails): PurchaseResult =
        when (val result = client.launchPurchaseFlow(activity, details)) {
            is PurchaseSuccessWithToken -> {
                val entitlement =
                    Entitlement(
                        productId = result.productId,
                        purchaseToken = result.token,
                        state = EntitlementState.ACTIVE,
                        lastCheckedUtc = clock.instant().toEpochMilli(),
                    )
                withContext(repository.dispatcher) {
                    // With a stored list of a (PENDING) and b, buying a gives b followed by a
                    // (ACTIVE): the new entry always goes last.
                    val list = ensureProductsLoaded(repository).filter { it.productId != entitlement.productId } + entitlement
                    val ctx = repository.context
                    withContext(Dispatchers.IO) {
                        val bytes = ctx.json.encodeToString(
                            ListSerializer(Entitlement.serializer()),
                            list,
                        ).toByteArray(Charsets.UTF_8)
                        withContext(Dispatchers.IO) { ctx.secureStore.writeBytes("entitlements", bytes) }
                    }
                    // Assigned after the write, so a failed write leaves the flow unchanged.
                    repository.purchases.value = list
                }
                PurchaseSuccess(result.productId)
            }

            // Cancellation is not an error, so the ViewModel clears loading without a message.
            LaunchCancelled -> PurchaseCancelled

            is LaunchErrorResult -> PurchaseErrorResult(result.code, result.message)
        }
}
