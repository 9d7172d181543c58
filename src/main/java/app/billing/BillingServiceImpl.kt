/*
 * Wraps one lazily built Play billing client behind suspend calls. connect and ensureConnected
 * bring the client to ready, and ensureConnected throws instead of returning a failed result.
 * launchPurchaseFlow suspends until its outcome arrives. The running flow's continuation sits in
 * pendingPurchase, which PurchasesListener reads through this service to resume it, so only one
 * flow is tracked at a time.
 */
package app.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

 class BillingServiceImpl(
    private val context: Context,
    internal val acknowledger: ProductRepository
) : BillingService{

    // Continuation of the purchase flow that is currently in progress
    var pendingPurchase: CancellableContinuation<LaunchResult>? = null
    private val purchasesListener = PurchasesListener(this)
    /**
     * The client is created on first access to billingClient and is wired to the listener that
     * receives purchase updates.
     */
    private val billingClientLazy = lazy { BillingClientBuilder(context, purchasesListener)() }

    companion object {
        /**
         * Prebuilt OK result, returned when the client is already ready so that no connection
         * attempt is made.
         */
        private val Success = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.OK)
            .build()
    }

    override suspend fun connect(): BillingResult =
        suspendCancellableCoroutine { cont ->
            when {
                billingClient.isReady -> {
                    cont.resume(Success)
                }

                else -> {
                    // The continuation goes to ConnectionListener, so the coroutine stays
                    // suspended until that listener resumes it; a cancelled wait goes to
                    // CancellationHandler together with this service.
                    billingClient.startConnection(
                        ConnectionListener(cont)
                    )
                    cont.invokeOnCancellation(CancellationHandler(this))
                }
            }
        }

    override suspend fun ensureConnected(tag: String) {
        // Example: if tag is "launchPurchase" and the connect fails, the exception message reads
        // "Failed to connect before launchPurchase" and carries the BillingResult.
        if (billingClient.isReady) return
        val result = connect()
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            throw BillingConnectionException("Failed to connect before $tag", result)
        }
    }

    override val billingClient by billingClientLazy

    override suspend fun launchPurchaseFlow(
        activity: Activity,
        productDetails: ProductDetails
    ): LaunchResult {

        ensureConnected("launchPurchase")

        return suspendCancellableCoroutine { cont ->
            if (pendingPurchase != null) {
                // A second concurrent call gets code -1, and the first flow's continuation stays
                // in place.
                cont.resume(LaunchErrorResult(-1, "Another purchase in progress"))
                return@suspendCancellableCoroutine
            }

            val productParams = BillingFlowParams.ProductDetailsParams
                .newBuilder()
                .setProductDetails(productDetails)
                .apply {
                    // SUBS MUST provide an offerToken.
                    if (productDetails.productType == BillingClient.ProductType.SUBS) {
                        // Only the first subscription offer's token is used; when
                        // subscriptionOfferDetails is null, no token is set.
                        val offerToken = productDetails.subscriptionOfferDetails
                            ?.get(0)
                            ?.offerToken

                        offerToken?.let { setOfferToken(it) }
                    }
                }
                .build()

            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        productParams
                    )
                )
                .build()

            // On OK the coroutine stays suspended; only code holding pendingPurchase can resume
            // it, and PurchasesListener receives this service to do so. The slot is taken once the
            // params are built, so a failed build leaves it free.
            pendingPurchase = cont
            val result = billingClient.launchBillingFlow(activity, flowParams)
            // A failed launch frees the slot and returns the Play response code and debug message
            // at once.
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                pendingPurchase = null
                cont.resume(
                    LaunchErrorResult(
                        result.responseCode,
                        result.debugMessage
                    )
                )
            }
            // Cancelling the caller also frees the slot, so a later purchase is not refused.
            cont.invokeOnCancellation {
                pendingPurchase = null
            }
        }
    }

}
