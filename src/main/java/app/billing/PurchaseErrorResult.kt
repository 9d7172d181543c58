/*
 * Final purchase failure; purchaseProduct shows its message as the error.
 */
package app.billing

/** Error from the purchase flow. */
public data class PurchaseErrorResult(
    val code: Int,
    val message: String,
) : PurchaseResult {
    override fun toString(): String = "Error(code=$code, message=$message)"
}
