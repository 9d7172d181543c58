/*
 * Launch result carrying the order token; PurchaseLauncher stores it in a new ACTIVE entitlement
 * and returns only the product id.
 */
package app.billing

/**
 * Successful launch of the purchase flow.
 */
public data class PurchaseSuccessWithToken(
    /** Identifier of the purchased product. */
    val productId: String,
    /** Purchase token of the order. */
    val token: String,
) : LaunchResult {
    override fun toString(): String = "Success(productId=$productId, token=$token)"
}
