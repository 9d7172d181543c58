package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

/**
 * Receives the store's answer to the purchase flow that [BillingServiceImpl.launchPurchaseFlow]
 * waits for: a purchased product is acknowledged ([AcknowledgeRunner]), which resumes the waiting
 * call; a pending one cannot be acknowledged yet; a cancel or an error resumes it at once. The
 * slot is freed before anything else, so a later purchase is never refused.
 */
class PurchasesListener(private val service: BillingServiceImpl) : PurchasesUpdatedListener {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        val waiting = service.pendingPurchase ?: return
        service.pendingPurchase = null
        val purchase = purchases?.firstOrNull()
        when {
            result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED ->
                waiting.resume(LaunchCancelled)

            result.responseCode != BillingClient.BillingResponseCode.OK || purchase == null ->
                waiting.resume(LaunchErrorResult(result.responseCode, result.debugMessage))

            purchase.purchaseState != Purchase.PurchaseState.PURCHASED ->
                waiting.resume(LaunchErrorResult(result.responseCode, "Purchase is pending"))

            else -> scope.launch { AcknowledgeRunner(AcknowledgePurchaseAction(purchase, service, waiting))() }
        }
    }
}
