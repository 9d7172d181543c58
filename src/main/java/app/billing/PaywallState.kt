package app.billing

/**
 * Immutable snapshot; produce new states with copy().
 */
data class PaywallState(
    val items: List<Any>,
    val loading: Boolean,
    val error: String?
)
