package app.navigation

import app.billing.EntitlementChecker
import app.billing.PurchaseRepository
import javax.inject.Provider

/** What the app's singleton component offers to code outside the graph (the purchase audit). */
interface AppComponent {
    val entitlementCheckerProvider: Provider<EntitlementChecker>
    val purchaseRepositoryProvider: Provider<PurchaseRepository>
}
