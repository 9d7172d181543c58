package app.billing

/** Outcome of the Play purchase flow: [PurchaseSuccessWithToken], [LaunchCancelled] or [LaunchErrorResult]. */
sealed interface LaunchResult

/** The user left the purchase flow. */
data object LaunchCancelled : LaunchResult
