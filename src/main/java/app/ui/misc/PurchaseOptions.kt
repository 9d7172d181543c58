/*
 * Turns a billing ProductItem into the PurchaseOptionUi the paywall draws, then draws it as a
 * full-width tappable card. A tap reports only the product id to the caller.
 */
package app.ui.misc

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.billing.ProductItem
import app.ui.AvailabilityState
import app.ui.PlanType
import app.ui.ProductSectionCard
import app.ui.PurchaseOptionUi

/** One purchasable product of the paywall: its card, which starts the purchase when tapped. */
object PurchaseOptions {

    /**
     * The type is SUBSCRIPTION only when productType is exactly "subs", and any other value maps
     * to MANAGED. Owned products become OWNED and all others ACTIVE; no badge is ever set here.
     */
    fun toUi(item: ProductItem): PurchaseOptionUi =
        PurchaseOptionUi(
            productId = item.info.productId,
            title = item.info.title,
            description = item.info.description,
            price = item.info.price,
            badge = null,
            type = if (item.info.productType == "subs") PlanType.SUBSCRIPTION else PlanType.MANAGED,
            state = if (item.owned) AvailabilityState.OWNED else AvailabilityState.ACTIVE,
        )

    /** Taps do nothing while [processing] is true or the product is already owned. */
    @Composable
    fun Row(options: PurchaseOptionUi, processing: Boolean, onClick: (String) -> Unit) {
        Box(
            Modifier
                .fillMaxWidth()
                .clickable(enabled = !processing && options.state != AvailabilityState.OWNED) {
                    onClick(options.productId)
                }
        ) {
            ProductSectionCard(options, expandedPlans = false)
        }
    }
}
