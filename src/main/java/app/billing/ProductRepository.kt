package app.billing

import android.content.Context
import app.data.BillingService
import com.android.billingclient.api.ProductDetails
import de.cytedex.kyamt.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.Clock
import java.time.Period

/**
 * Handles fetching & caching product details from Google Play Billing.
 */
class ProductRepository(
    private val productSource: BillingService,
    private val context: Context
) {
    /**
     * Each ProductInfo is stamped in epoch millis, read once per product, so one batch can differ
     * by a few milliseconds.
     */
    private val clock : Clock = Clock.systemUTC()
    /**
     * Keyed by productId and rebuilt only after a successful save.
     */
    internal val productCache      = mutableMapOf<String, ProductDetails>()

    /**
     * Returns the product snapshots saved in this process; when none has been saved yet, falls
     * back to the stored data.
     */
    suspend fun refreshProducts(): List<ProductInfo> {
        return try {
            withContext(Dispatchers.IO) {
                loadProductDetails(productSource)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.IO) {
                fallbackToSecureStore(productSource.store)
            }
        }
    }

    /**
     * Maps product details to ProductInfo, persists them, and updates the local cache.
     */
    suspend fun cacheProductDetails(details: List<ProductDetails>) {
        // 1) Map the raw product details into a simple data model
        val infos = details.map { pd ->
            // Access resources so we can format period strings if needed
            val res       = context.resources

            // Safely unpack fields from the product details
            val offers    = pd.subscriptionOfferDetails   // List of subscription offers
            val productId = pd.productId                  // Unique product identifier
            val title     = pd.name                       // Human-readable title
            val description = pd.description             // Description text
            // Only "inapp" and "subs" get a real price; any other type gets "—" and 0.0.
            val productType = pd.productType              // "inapp" or "subs"

            // For one-time purchases, grab their formatted price and micro amount
            val oneTime = pd.oneTimePurchaseOfferDetails

            // For subscriptions, pull out the first pricing phase of the first offer
            val pricingPhase = (offers ?: emptyList())
                .firstOrNull()
                ?.pricingPhases
                ?.pricingPhaseList
                ?.firstOrNull()

            // Build a UI-friendly price string
            val formattedPrice = when (productType) {
                "inapp" -> oneTime?.formattedPrice ?: "—"
                "subs"  -> pricingPhase?.let { phase ->
                    // Parse the billing period (e.g. "P1Y", "P1M", "P7D")
                    val dur = Period.parse(phase.billingPeriod)
                    // Pick the appropriate plural resource
                    val unit = when {
                        // Years are checked before months, so a mixed "P1Y6M" period is shown only
                        // in years. An unparsable billingPeriod makes Period.parse throw, which
                        // aborts the whole batch before anything is saved.
                        dur.years  > 0              -> res.getQuantityString(R.plurals.period_year,  dur.years,  dur.years)
                        dur.months > 0              -> res.getQuantityString(R.plurals.period_month, dur.months, dur.months)
                        // Weeks arrive as days ("P2W" parses to 14 days, giving 2). A period such
                        // as "P3D" gets no unit, leaving a trailing space after the price.
                        dur.days   >= 7 && dur.days % 7 == 0 -> res.getQuantityString(R.plurals.period_week,  dur.days / 7, dur.days / 7)
                        else                        -> ""
                    }
                    "${phase.formattedPrice} $unit"
                } ?: "—"
                else       -> "—"
            }

            // Convert the price to a double
            val numericPrice = when (productType) {
                "inapp" -> oneTime?.priceAmountMicros?.div(1_000_000.0) ?: 0.0
                "subs"  -> pricingPhase?.priceAmountMicros?.div(1_000_000.0) ?: 0.0
                else  -> 0.0
            }

            // Grab the currency code
            val currency = oneTime?.priceCurrencyCode
                ?: pricingPhase?.priceCurrencyCode
                .orEmpty()

            // Return the fully-formed ProductInfo record
            ProductInfo(
                productId       = productId,
                title           = title,
                description     = description,
                price           = formattedPrice,
                priceDouble     = numericPrice,
                currency        = currency,
                productType     = productType,
                lastFetchedUtc  = clock.instant().toEpochMilli()
            )
        }

        // 2) Persist the lightweight ProductInfo snapshots off the main thread
        withContext(Dispatchers.IO) {
            // Saving runs before the cache update, so if it throws, the old cache stays intact.
            saveProductInfos(infos, productSource)
        }

        // 3) Refresh our in-memory cache
        productCache.clear()
        // Clearing first drops products missing from this batch. A duplicate productId keeps its
        // last entry.
        details.forEach { pd ->
            productCache[pd.productId] = pd
        }
    }
}
