/*
 * Completed purchase; purchaseProduct then reloads products and entitlements.
 */
package app.billing

/** Successful purchase. */
public data class PurchaseSuccess(
    /** Identifier of the purchased product. */
    val productId: String,
) : PurchaseResult {
    override fun toString(): String = "Success(productId=$productId)"
}
