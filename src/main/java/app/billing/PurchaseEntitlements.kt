package app.billing

import com.android.billingclient.api.Purchase
import java.time.Clock

typealias EntitlementState = Entitlement.State

/**
 * One entitlement per product of this purchase: a purchased one is ACTIVE, a pending one
 * PENDING; a purchase in any other state grants nothing.
 */
fun Purchase.toEntitlement(clock: Clock): List<Entitlement> {
    val state = when (purchaseState) {
        Purchase.PurchaseState.PURCHASED -> EntitlementState.ACTIVE
        Purchase.PurchaseState.PENDING -> EntitlementState.PENDING
        else -> return emptyList()
    }
    return products.map { productId ->
        Entitlement(productId, purchaseToken, isAcknowledged, state, clock.millis())
    }
}
