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
import app.R
import app.billing.PaywallState
import app.ui.misc.PurchaseOptions

/**
 * Renders the "In-App Purchases" group in the Paywall.
 *
 * Responsibilities:
 * - Shows the section header while [inProgress] is true and renders a card for every INAPP item of [purchases].
 * - Skips "remove_ads" unless [showRemoveAds] is true.
 * - Passes [inProgress] to every card.
 * - Delegates CTA clicks to callbacks
 *
 * @param purchases          Loaded product list (INAPP + SUBS).
 * @param inProgress         Shows the header and is passed to every card.
 * @param showRemoveAds      When true, the "remove_ads" item is shown as well.
 * @param onPurchase         Callback for CTA with the product id to act on.
 */
@Composable
fun InAppPurchasesSection(
    purchases: PaywallState,
    inProgress: MutableState<Boolean>,
    showRemoveAds: Boolean,
    onPurchase: (String) -> Unit
) {
    Column {
        // The header text appears only while inProgress is true.
        if (inProgress.value) Text(
            stringResource(R.string.cd_in_progress)
        )

        Spacer(Modifier.height(8.dp))

        // Cards follow the order of purchases.items; only "inapp" items are drawn.
        purchases.items.forEach { item ->
            if (item.info.productType != "inapp") return@forEach
            // Only the exact id "remove_ads" is hidden, and only while showRemoveAds is false.
            if (item.info.productId == "remove_ads" && !showRemoveAds) return@forEach

            PurchaseOptions.Row(
                options = PurchaseOptions.toUi(item),
                processing = inProgress.value,
                onClick = onPurchase
            )

            // A spacer follows every drawn card, the last one included.
            Spacer(Modifier.height(8.dp))
        }
    }
}
