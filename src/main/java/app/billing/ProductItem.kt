/*
 * Pairs a product snapshot with its owned and pending purchase flags.
 */
package app.billing

data class ProductItem(
    val info: ProductInfo,
    val owned: Boolean,
    val pending: Boolean
)
