package app.billing

import android.app.Activity
import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import app.navigation.AD_BANNER_TAG
import app.navigation.AppComponentImpl
import app.navigation.LockViewModel
import app.settings.ClearSettingsRule
import app.settings.await
import app.settings.exists
import app.settings.openSettings
import app.storage.PurchaseStorage
import app.ui.finishTours
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import dagger.hilt.EntryPoints
import de.cytedex.kyamt.MainActivity
import de.cytedex.kyamt.purchases.PurchaseAuditWorker
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.junit.runner.RunWith

/** The paywall, a purchase, a restore and the daily audit, against a store the test plays. */
@RunWith(AndroidJUnit4::class)
class PurchasesTest {
    @get:Rule(order = 0)
    val clear = ClearSettingsRule()

    /**
     * The Play store's side, behind the app's billing gateway before the app first asks it; the
     * unpaid test meets the real billing library, which finds no store here.
     */
    private val store = StoreStandIn()

    @get:Rule(order = 1)
    val storeBehindGateway = TestRule { base, description ->
        object : Statement() {
            override fun evaluate() {
                if (description.methodName != "paywallOpensInTheUnpaidState") {
                    val gateway = component.gatewayProvider.get() as BillingServiceImpl
                    BillingServiceImpl::class.java.getDeclaredField("billingClientLazy")
                        .apply { isAccessible = true }.set(gateway, lazyOf(store))
                }
                base.evaluate()
            }
        }
    }

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val component get() = EntryPoints.get(app, AppComponentImpl::class.java)
    /**
     * ViewModelProvider on the activity returns the same instance the activity's UI uses.
     */
    private val billing get() = ViewModelProvider(rule.activity)[BillingViewModel::class.java]

    @Before
    fun before() = finishTours(ViewModelProvider(rule.activity)[LockViewModel::class.java])

    @Test
    fun paywallOpensInTheUnpaidState() {
        // Waiting for the Settings text means the main screen is composed before the banner is
        // checked.
        rule.await { rule.onAllNodes(hasText("Settings")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag(AD_BANNER_TAG).assertExists()
        openPaywall()
        // With the real billing client finding no store, the paywall settles on "No products
        // available". The next wait makes sure loading has ended before the checks.
        rule.await { rule.exists("Support KYAMT") && rule.exists("No products available") }
        rule.await { !rule.exists("Loading products…") }
        assertFalse(rule.exists("Purchased"))
        rule.onNodeWithTag(AD_BANNER_TAG).assertExists()
    }

    @Test
    fun purchaseIsAcknowledgedCachedEncryptedAndRemovesTheBanner() {
        val store = playStore()
        // Products are loaded straight through the view model, not through the paywall screen.
        runBlocking { billing.loadProducts() }
        rule.await { billing.uiStateFlow.value.items.isNotEmpty() }
        // Launched without waiting. The test plays the store's answer itself once the gateway has
        // a pending purchase.
        billing.viewModelScope.launch { billing.purchaseProduct("remove_ads", rule.activity) }
        val gateway = component.gatewayProvider.get() as BillingServiceImpl
        rule.await { gateway.pendingPurchase != null }

        // Unacknowledged, so the app has to acknowledge it. Its token "token-1" is then expected
        // in store.acknowledged.
        val purchase = purchase(acknowledged = false)
        store.purchases += purchase
        // The update is delivered by hand, the way the billing library reports a finished purchase
        // flow.
        PurchasesListener(gateway).onPurchasesUpdated(OK, listOf(purchase))

        rule.await { rule.onAllNodes(androidx.compose.ui.test.hasTestTag(AD_BANNER_TAG)).fetchSemanticsNodes().isEmpty() }
        assertEquals(listOf("token-1"), store.acknowledged)
        val file = SecureStore.fileFor(component.secureStorageProvider.get(), "entitlements")
        // The product id is not in the cache file's raw bytes, yet reading the cache back below
        // gives one ACTIVE entitlement.
        assertFalse(String(file.readBytes()).contains("remove_ads"))
        assertEquals(listOf(EntitlementState.ACTIVE), cachedOnDisk().map { it.state })
    }

    @Test
    fun restoreRebuildsTheCacheFromTheStoreList() {
        openPaywall()
        // The first load found an empty store; now the store lists an earlier purchase
        rule.await { rule.exists("No products available") }
        // The store lists no product, only an acknowledged purchase. The restore below has to find
        // it by querying purchases.
        playStore().purchases += purchase(acknowledged = true)
        // Its snackbar covers the button until it goes
        rule.waitUntil(10_000) { !rule.exists("No products available") }
        rule.onNodeWithText("Restore purchases").performScrollTo().performClick()
        rule.await { cachedOnDisk().isNotEmpty() }
        // Exactly one cached entry, for remove_ads.
        assertEquals("remove_ads", cachedOnDisk().single().productId)
        // Owning "remove_ads" again removes the banner
        rule.await { rule.onAllNodes(androidx.compose.ui.test.hasTestTag(AD_BANNER_TAG)).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun auditMarksAnEntitlementTheStoreNoLongerListsExpired() {
        // The store sells the product but lists no purchase, so the saved entitlement is missing
        // from the store's list.
        playStore()
        val repository = component.purchaseRepositoryProvider.get()
        runBlocking { repository.save(listOf(Entitlement("remove_ads", "token-1", true, EntitlementState.ACTIVE, 0L))) }

        // The worker is built and run once, without WorkManager scheduling it.
        val result = runBlocking { TestListenableWorkerBuilder<PurchaseAuditWorker>(app).build().doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf(EntitlementState.EXPIRED), cachedOnDisk().map { it.state })
    }

    @Test
    fun auditWorkIsEnqueuedOnceUnderItsNameAtStart() {
        // Unique work under "purchase_audit": exactly one entry, waiting to run. It carries the
        // worker's class name, which WorkManager adds as a tag by default.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("purchase_audit").get()
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
        assertTrue(PurchaseAuditWorker::class.java.name in work.single().tags)
    }

    /** The route "purchases", as the settings screen's Purchases entry opens it. */
    private fun openPaywall() {
        rule.openSettings()
        rule.onNodeWithText("Purchases").performScrollTo().performClick()
        rule.waitForIdle()
    }

    /** What a fresh process reads back from the encrypted cache. */
    private fun cachedOnDisk(): List<Entitlement> = runBlocking {
        // A new SecureStore, PurchaseStorage and PurchaseRepository are built from the app rather
        // than taken from the component, so the data comes from disk and not from instances
        // already in use.
        ensureProductsLoaded(PurchaseRepository(PurchaseStorage(SecureStore(app))))
    }

    /** The store now sells "remove_ads". */
    private fun playStore(): StoreStandIn {
        // Each call appends, so a second call would list the product twice.
        store.details += productDetails()
        return store
    }

    /**
     * Product remove_ads and token "token-1" match the product details and the acknowledged token
     * checked above. Only the acknowledged flag comes from the argument.
     */
    private fun purchase(acknowledged: Boolean) = Purchase(
        """{"orderId":"GPA.1","packageName":"de.cytedex.kyamt","productId":"remove_ads","purchaseTime":1,
           "purchaseState":0,"purchaseToken":"token-1","acknowledged":$acknowledged}""", "signature"
    )

    private fun productDetails(): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(
            """{"productId":"remove_ads","type":"inapp","title":"Remove ads (KYAMT)","name":"Remove ads",
               "description":"No more ads","oneTimePurchaseOfferDetails":{"priceAmountMicros":1990000,
               "priceCurrencyCode":"EUR","formattedPrice":"€1.99"}}"""
        )
}

private val OK = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

/** The Play store's side of the billing client, answering with what the test put in it. */
class StoreStandIn : BillingClient() {
    val details = mutableListOf<ProductDetails>()
    val purchases = mutableListOf<Purchase>()
    val acknowledged = mutableListOf<String>()

    // Always ready and connected, and startConnection reports success at once, so the gateway
    // never waits for a connection.
    override fun isReady() = true
    override fun getConnectionState() = ConnectionState.CONNECTED
    override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(OK)
    override fun endConnection() {}
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = OK
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        // Records the token before answering OK, so tests can read which purchases were
        // acknowledged.
        acknowledged += params.purchaseToken
        listener.onAcknowledgePurchaseResponse(OK)
    }
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(OK, details.filter { it.productType == params.zzb() })
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(OK, if (params.zza() == ProductType.INAPP) purchases else emptyList())
    override fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) = TODO()
    override fun isFeatureSupported(feature: String) = TODO()
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener) = TODO()
    override fun showExternalOfferInformationDialog(a: Activity, l: com.android.billingclient.api.ExternalOfferInformationDialogListener) = TODO()
    override fun showInAppMessages(a: Activity, p: com.android.billingclient.api.InAppMessageParams, l: com.android.billingclient.api.InAppMessageResponseListener) = TODO()
    override fun consumeAsync(p: com.android.billingclient.api.ConsumeParams, l: com.android.billingclient.api.ConsumeResponseListener) = TODO()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener) = TODO()
    override fun createExternalOfferReportingDetailsAsync(l: com.android.billingclient.api.ExternalOfferReportingDetailsListener) = TODO()
    override fun getBillingConfigAsync(p: com.android.billingclient.api.GetBillingConfigParams, l: com.android.billingclient.api.BillingConfigResponseListener) = TODO()
    override fun isAlternativeBillingOnlyAvailableAsync(l: com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener) = TODO()
    override fun isExternalOfferAvailableAsync(l: com.android.billingclient.api.ExternalOfferAvailabilityListener) = TODO()
    override fun queryPurchaseHistoryAsync(p: com.android.billingclient.api.QueryPurchaseHistoryParams, l: com.android.billingclient.api.PurchaseHistoryResponseListener) = TODO()
    override fun queryPurchaseHistoryAsync(type: String, l: com.android.billingclient.api.PurchaseHistoryResponseListener) = TODO()
    override fun querySkuDetailsAsync(p: com.android.billingclient.api.SkuDetailsParams, l: com.android.billingclient.api.SkuDetailsResponseListener) = TODO()
}
