package app.billing

/** Outcome of a purchase: [PurchaseSuccess], [PurchaseCancelled] or [PurchaseErrorResult]. */
sealed interface PurchaseResult

/** The user cancelled the purchase. */
data object PurchaseCancelled : PurchaseResult
