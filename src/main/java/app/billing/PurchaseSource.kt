package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/** What the store holds: the product details and the user's current purchases. */
interface PurchaseSource {
    suspend fun syncPurchases(): BillingResult

    suspend fun queryPurchases(products: List<String>): List<ProductDetails>

    suspend fun fetchLatestPurchases(): List<Purchase>
}
