package app.ui

import androidx.compose.runtime.MutableState
import app.billing.PaywallState

/**
 * Recomputes derived UI flags from the purchase snapshot.
 *
 * Outputs:
 * - hasSubscriptions: Any SUBS item currently owned.
 * - hasInApp: Any INAPP item currently owned.
 * - allInAppOwned: True if every INAPP item is owned (also true when there are none).
 *
 * @param purchases Current paywall snapshot.
 */
fun updatePurchaseStates(
    purchases: PaywallState,
    hasSubscriptions: MutableState<Boolean>,
    hasInApp: MutableState<Boolean>,
    allInAppOwned: MutableState<Boolean>
) {
    // Product types must match the exact lowercase strings "subs" or "inapp"; items of any other
    // type count toward neither flag.
    hasSubscriptions.value = purchases.items.any { it.info.productType == "subs" && it.owned }
    hasInApp.value = purchases.items.any { it.info.productType == "inapp" && it.owned }
    // In-app items are filtered first so all() ignores subscriptions; an empty list makes
    // allInAppOwned true.
    val inAppItems = purchases.items.filter { it.info.productType == "inapp" }
    allInAppOwned.value = inAppItems.all { it.owned }
}
