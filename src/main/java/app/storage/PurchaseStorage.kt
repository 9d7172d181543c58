/*
 * Gives the StoreContext the given SecureStore and a Json decoder that skips unknown keys.
 */
package app.storage

import app.billing.SecureStore
import app.billing.StoreContext
import kotlinx.serialization.json.Json

/** Entitlements are kept as JSON in the encrypted [secureStore]. */
class PurchaseStorage(override val secureStore: SecureStore) : StoreContext {
    override val json: Json = Json { ignoreUnknownKeys = true }
}
