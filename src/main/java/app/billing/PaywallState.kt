/*
 * Immutable snapshot of a paywall: its product items, a loading flag and an optional error
 * message.
 */
package app.billing

data class PaywallState(
    val items: List<ProductItem>,
    val loading: Boolean,
    val error: String?
)
