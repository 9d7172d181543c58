/*
 * Drives the paywall screen: on creation it refreshes entitlements and products, then keeps one
 * collector that merges the repository's entitlement list and error stream into a PaywallState
 * with one item per product. uiState holds the whole screen snapshot. loading is a separate flag
 * that only loadProducts sets and clears. The purchaseProduct extension reuses uiState,
 * productRepo, launcher and dispatcher.
 */
package app.billing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the billing paywall.
 */
public class BillingViewModel(
    internal val productRepo: ProductRepository,
    private val purchaseRepo: PurchaseRepository,
    private val sync: PurchaseSync,
    internal val launcher: PurchaseLauncher,
    internal val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    internal val uiState = MutableStateFlow(PaywallState(emptyList(), false, null))

    /** Structured snapshot of the current UI. */
    public val uiStateFlow: StateFlow<PaywallState> = uiState.asStateFlow()

    /**
     * Unlike uiState.loading, which purchaseProduct also toggles, this flag reflects only
     * loadProducts, so loadingFlow stays false during a purchase.
     */
    private val loading = MutableStateFlow(false)

    /**
     * Kept so that a repeated loadProducts cancels the earlier combine before starting a new one;
     * two live collectors would overwrite uiState with different product lists.
     */
    private var collector: Job? = null

    /** Emits true while loading is in progress. */
    public val loadingFlow: StateFlow<Boolean> = loading.asStateFlow()

    init {
        // Runs in viewModelScope, so the initial load is cancelled when the ViewModel is cleared.
        viewModelScope.launch(dispatcher) { loadProducts() }
    }

    internal suspend fun loadProducts() {
        uiState.update { it.copy(loading = true, error = null) }
        loading.value = true
        sync.refreshEntitlements()
        val products = productRepo.refreshProducts()
        // An empty product list ends loading with an error message and starts no collector.
        if (products.isEmpty()) {
            uiState.update { it.copy(loading = false, error = "No products available") }
            loading.value = false
        } else {
            val entitlements = purchaseRepo.purchases
            // Cleared after the first combined state has been published.
            var first = true
            collector?.cancel()
            // combine emits whenever either source changes, and purchaseEvents replays its seeded
            // null, so the first state arrives at once. For example, with products [a, b] and
            // entitlements [a ACTIVE], the result is a purchased and not pending, and b false on
            // both.
            collector = viewModelScope.launch(dispatcher) { combine(entitlements, purchaseRepo.purchaseEvents) { list, error ->
                PaywallState(
                    items = products.map { info ->
                        val ent = list.find { it.productId == info.productId }
                        ProductItem(
                            info,
                            ent?.state == EntitlementState.ACTIVE,
                            ent?.state == EntitlementState.PENDING,
                        )
                    },
                    error = error ?: uiState.value.error,
                    loading = false,
                )
            }.collect {
                uiState.value = it
                // first belongs to this loadProducts call, so loading clears once per reload and
                // later emissions leave it alone.
                if (first) {
                    first = false
                    loading.value = false
                }
            } }
        }
    }
}
