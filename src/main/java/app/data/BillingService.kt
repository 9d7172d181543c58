package app.data

import app.billing.ProductInfo
import app.billing.SecureStore

/** Where [app.billing.ProductRepository] keeps its product snapshots (implemented by SecureProductSource). */
interface BillingService {
    val store: SecureStore

    /** The snapshots saved in this process, or null before the first save. */
    var products: List<ProductInfo>?
}
