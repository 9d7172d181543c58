package app.billing

/** Brings the local entitlements in line with the store (implemented by [EntitlementChecker]). */
interface PurchaseSync {
    suspend fun refreshEntitlements(): RefreshStatus
}

/** OK: both steps worked; PARTIAL: one failed; ERROR: both failed. */
enum class RefreshStatus { OK, PARTIAL, ERROR }
