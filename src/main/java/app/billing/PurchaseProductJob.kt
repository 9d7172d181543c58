/*
 * Runs one purchase from the paywall. It shows loading, looks up the cached ProductDetails by id,
 * launches the flow and maps the result into uiState. Only uiState.loading changes here;
 * loadingFlow does not.
 */
package app.billing

import android.app.Activity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.yield

/**
 * Handle product purchase attempt.
 */
internal suspend fun BillingViewModel.purchaseProduct(
    productId: String,
    activity: Activity,
) {
    uiState.update { it.copy(loading = true, error = null) }
    // Suspends so other coroutines can run and see the loading state before the lookup and launch.
    yield()
    // Only products held in productRepo.productCache can be bought; any other id gives "Item not
    // available".
    val details = productRepo.productCache[productId]
    if (details == null) {
        uiState.update { it.copy(loading = false, error = "Item not available") }
        return
    }
    when (val result = launcher.launch(activity, details)) {
        is PurchaseSuccess -> {
            // The reload runs in its own coroutine, so loading clears here without waiting for it.
            viewModelScope.launch(dispatcher) { loadProducts() }
            uiState.update { it.copy(loading = false) }
        }

        PurchaseCancelled -> uiState.update { it.copy(loading = false) }

        is PurchaseErrorResult ->
            uiState.update { it.copy(loading = false, error = result.message) }
    }
}
