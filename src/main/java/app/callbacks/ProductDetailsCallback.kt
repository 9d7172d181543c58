package app.callbacks

import app.billing.BillingConnectionException
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes the query with the product details, or with the failure. */
class ProductDetailsCallback(
    private val continuation: CancellableContinuation<List<ProductDetails>>
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(result: BillingResult, details: List<ProductDetails>) {
        if (!continuation.isActive) return
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            continuation.resume(details)
        } else {
            continuation.resumeWithException(BillingConnectionException("Product details query failed", result))
        }
    }
}
