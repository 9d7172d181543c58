package app.billing

import app.callbacks.ProductDetailsCallback
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.suspendCancellableCoroutine

class QueryProductDetailsAction(
    private val billingClient: BillingService,
    private val productIds: List<String>,
    private val docId: String
) {
    suspend operator fun invoke(): List<ProductDetails> {
        // A connection is ensured before the query uses the client.
        billingClient.ensureConnected("queryProductDetails")
        val paramsBuilder = QueryProductDetailsParams.newBuilder()
        val products = productIds.map { productId ->
            val productBuilder = QueryProductDetailsParams.Product.newBuilder()
            productBuilder.setProductId(productId)
            // Every product gets the same type, docId, so one call queries a single type.
            productBuilder.setProductType(docId)
            productBuilder.build()
        }
        paramsBuilder.setProductList(products)
        val params = paramsBuilder.build()
        // ProductDetailsCallback resumes this coroutine with the query result.
        return suspendCancellableCoroutine { continuation ->
            billingClient.billingClient.queryProductDetailsAsync(params, ProductDetailsCallback(continuation))
        }
    }
}
