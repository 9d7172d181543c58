package app.billing

import kotlinx.serialization.json.Json

/** Where [PurchaseRepository] keeps its entitlements: the encrypted store and the JSON format. */
interface StoreContext {
    val secureStore: SecureStore
    val json: Json
}
