/*
 * Fetches Play Billing product details for a list of product IDs that all share one type. It
 * suspends until the asynchronous query answers. The billing connection is ensured first. Then one
 * query product is built per ID, and the request is bridged into the coroutine by handing the
 * continuation to ProductDetailsCallback.
 */
package app.billing

import app.callbacks.ProductDetailsCallback
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.suspendCancellableCoroutine

class QueryProductDetailsAction(
    private val billingService: BillingService,
    private val productIds: List<String>,
    private val productType: String
) {
    suspend operator fun invoke(): List<ProductDetails> {
        billingService.ensureConnected("queryProductDetails")
        val paramsBuilder = QueryProductDetailsParams.newBuilder()
        val products = productIds.map { productId ->
            val productBuilder = QueryProductDetailsParams.Product.newBuilder()
            productBuilder.setProductId(productId)
            // Every product gets the same type, productType, so one call queries a single type.
            productBuilder.setProductType(productType)
            productBuilder.build()
        }
        paramsBuilder.setProductList(products)
        val params = paramsBuilder.build()
        // The continuation is passed to ProductDetailsCallback, so resuming it with the result or
        // a failure happens there.
        return suspendCancellableCoroutine { continuation ->
            billingService.billingClient.queryProductDetailsAsync(params, ProductDetailsCallback(continuation))
        }
    }
}
