/*
 * Acknowledges a Play Billing purchase if needed, logs a purchase analytics event, and resumes the
 * caller's continuation with the outcome. The continuation is resumed exactly once on every path.
 * A failed acknowledgement resumes with LaunchErrorResult and returns early. Any other path,
 * including a purchase that was already acknowledged, falls through to the success result at the
 * end.
 */
package app.billing

import android.os.Bundle
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.resume

class AcknowledgePurchaseAction(
    private val purchase: Purchase,
    private val billingClient: BillingServiceImpl,
    private val continuation: CancellableContinuation<LaunchResult>
) {
    suspend operator fun invoke() {
        // Already-acknowledged purchases skip both the acknowledge call and the analytics event.
        if (!purchase.isAcknowledged) {
            val purchaseToken = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
            val acknowledgeParamsBuilder = AcknowledgePurchaseParams.newBuilder()
            acknowledgeParamsBuilder.setPurchaseToken(purchaseToken)
            val result = CompletableDeferred<BillingResult>()
            // The callback-based acknowledge call is bridged to suspension by completing a
            // deferred that is awaited just below.
            billingClient.billingClient.acknowledgePurchase(acknowledgeParamsBuilder.build()) { result.complete(it) }

            val result2 = result.await()

            // Response code 0 is OK in Play Billing. Returning here matters because resuming the
            // continuation a second time would throw.
            if (result2.responseCode != 0) {
                continuation.resume(LaunchErrorResult(result2.responseCode, "Acknowledge failed: ${result2.debugMessage}"))
                return
            }

            val params = Bundle()
            // The refreshed product list supplies the currency, price and title for the analytics
            // event.
            val products = billingClient.acknowledger.refreshProducts()
            val productId = purchase.products.first()
            // A product missing from the refreshed list is logged with empty details.
            val product = products.firstOrNull { it.productId == productId } ?: ProductInfo.EMPTY
            params.putString("currency", product.currency)
            params.putDouble("price", product.priceDouble)
            params.putString("item_id", productId)
            params.putString("item_name", product.title)
            Firebase.analytics.logEvent("premium_purchase", params)
        }

        // Only the first product of a multi-product purchase is reported.
        val productId = purchase.products.first()
        val purchaseToken = purchase.purchaseToken
        continuation.resume(PurchaseSuccessWithToken(productId, purchaseToken))
    }
}
