/*
 * Holds the shared entitlement list and purchase-error stream that the loader, the launcher and
 * the ViewModel all read and write.
 */
package app.billing

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Repository for managing purchases and entitlements.
 */
public class PurchaseRepository(
    internal val context: StoreContext,
) {
    /**
     * The loader and the launcher switch to this dispatcher before reading or writing purchases.
     */
    internal val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Current entitlements.
     */
    public val purchases: MutableStateFlow<List<Entitlement>> = MutableStateFlow(emptyList())

    /** Purchase error messages, seeded with null so that collectors get an initial value. */
    public val purchaseEvents: MutableSharedFlow<String?> = MutableSharedFlow<String?>(replay = 1).apply {
        // With replay 1 the seed is buffered without suspending, and the ViewModel's combine needs
        // one value from each flow before its first emission.
        tryEmit(null)
    }
}
