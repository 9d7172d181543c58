package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

/** The Play Billing gateway (implemented by [BillingServiceImpl]). */
interface BillingService {
    val billingClient: BillingClient

    suspend fun connect(): BillingResult

    suspend fun ensureConnected(tag: String)

    suspend fun launchPurchaseFlow(activity: Activity, productDetails: ProductDetails): LaunchResult
}
