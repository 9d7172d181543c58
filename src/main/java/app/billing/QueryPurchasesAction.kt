/*
 * Gathers every owned purchase of both product types, one-time "inapp" and "subs", after making
 * sure the billing service is connected. The two queries run one after the other through the
 * suspending extension. Response codes are checked only once both have returned. A non-zero code
 * from either query throws BillingException, so a partial list is never returned.
 */
package app.billing

import app.errors.BillingException
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

class QueryPurchasesAction(private val billingClient: BillingService) {
    suspend operator fun invoke(): List<Purchase> {
        billingClient.ensureConnected("queryPurchases")
        val paramsInapp = QueryPurchasesParams.newBuilder()
        paramsInapp.setProductType("inapp")
        val resultInapp = billingClient.billingClient.queryPurchasesAsync(paramsInapp.build())

        val paramsSubs = QueryPurchasesParams.newBuilder()
        paramsSubs.setProductType("subs")
        val resultSubs = billingClient.billingClient.queryPurchasesAsync(paramsSubs.build())

        if (resultInapp.billingResult.responseCode != 0) throw BillingException("INAPP purchase query failed", resultInapp.billingResult)
        if (resultSubs.billingResult.responseCode != 0) throw BillingException("SUBS purchase query failed", resultSubs.billingResult)

        // Subscriptions come first in the combined list.
        return resultSubs.purchasesList + resultInapp.purchasesList
    }
}
