package app.common

import app.billing.ProductInfo
import app.billing.SecureStore
import app.data.BillingService

/** Product snapshots kept in memory and, encrypted, in [store]. */
class SecureProductSource(override val store: SecureStore) : BillingService {
    override var products: List<ProductInfo>? = null
}
