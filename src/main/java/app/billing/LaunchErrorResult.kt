/*
 * Code and message of a failed launch; PurchaseLauncher passes both on.
 */
package app.billing

/** Error while launching the purchase flow. */
public data class LaunchErrorResult(
    val code: Int,
    val message: String,
) : LaunchResult {
    override fun toString(): String = "Error(code=$code, message=$message)"
}
