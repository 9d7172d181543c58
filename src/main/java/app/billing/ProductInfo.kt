/*
 * Serializable snapshot of one product's title, description, formatted and numeric price, currency
 * and type, stamped with a fetch time in epoch milliseconds.
 */
package app.billing

import kotlinx.serialization.Serializable

@Serializable
data class ProductInfo(
    val productId: String,
    val title: String,
    val description: String,
    val price: String,
    val priceDouble: Double,
    val currency: String,
    val productType: String,
    val lastFetchedUtc: Long
) {
    companion object {
        /**
         * Placeholder with every string blank and both numbers zero.
         */
        val EMPTY = ProductInfo(
            productId = "",
            title = "",
            description = "",
            price = "",
            priceDouble = 0.0,
            currency = "",
            productType = "",
            lastFetchedUtc = 0L
        )
    }
}
