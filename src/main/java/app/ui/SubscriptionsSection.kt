package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.PaywallState
import app.ui.misc.PurchaseOptions
import de.cytedex.kyamt.R

/**
 * Renders the Subscriptions section (SUBS).
 *
 * Responsibilities
 * - Shows SUBS cards for all entries marked with productType == "subs".
 * - Disables ALL CTAs when:
 *   • [hasActiveSubs] is true, OR
 *   • [hasInAppSubscription] is true.
 * - Delegates clicks to the UI callbacks.
 *
 * - No heavy UI state is owned here.
 *
 * @param purchases            Loaded product list (INAPP + SUBS).
 * @param showHint             When true and [hasActiveSubs] is false, the section hint is shown.
 * @param hasActiveSubs        When true, disables ALL subscription CTAs (subs-subs conflict).
 * @param onPurchase           Callback invoked on CTA click with the product id.
 * @param hasInAppSubscription When true, disables ALL subscription CTAs (subs-inapp conflict).
 */
@Composable
fun SubscriptionsSection(
    purchases: PaywallState,
    showHint: MutableState<Boolean>,
    hasActiveSubs: MutableState<Boolean>,
    onPurchase: (String) -> Unit,
    hasInAppSubscription: MutableState<Boolean>
) {
    // Only the hint and its spacer sit in this Column; the cards below are emitted into the
    // caller's layout scope.
    Column {
        // The hint is hidden whenever an active subscription exists, even if showHint is true.
        if (showHint.value && !hasActiveSubs.value) Text(
            stringResource(R.string.purchases_subscriptions_hint)
        )
        Spacer(Modifier.height(8.dp))
    }
    // Only exact "subs" items are drawn, in list order.
    purchases.items.forEach { item ->
        if (item.info.productType != "subs") return@forEach

        PurchaseOptions.Row(
            options = PurchaseOptions.toUi(item),
            processing = hasInAppSubscription.value || hasActiveSubs.value,
            onClick = onPurchase
        )
        Spacer(Modifier.height(8.dp))
    }
}
