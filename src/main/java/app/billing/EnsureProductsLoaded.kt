/*
 * Returns the repository's entitlement list, filling it from the secure store only when the
 * in-memory list is empty. It reads the "entitlements" key on IO, decodes it as a JSON list of
 * Entitlement and uses an empty list when the key is absent. PurchaseLauncher calls it before
 * merging a new entitlement.
 */
package app.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

/**
 * Ensure [PurchaseRepository] has entitlements cached from disk.
 *
 * If the in-memory cache is empty, entitlements are read from the secure store ("entitlements").
 * The result is stored in the flow and also returned for immediate reuse.
 */
internal suspend fun ensureProductsLoaded(
    repository: PurchaseRepository,
): List<Entitlement> =
    withContext(repository.dispatcher) {
        // An empty list counts as not loaded, so a store with no entitlements is read again on
        // every call.
        if (repository.purchases.value.isEmpty()) {
            val ctx = repository.context
            repository.purchases.value = withContext(Dispatchers.IO) {
                val bytes = ctx.secureStore.readString("entitlements")
                bytes?.let {
                    // Malformed JSON makes decodeFromString throw, and the exception reaches the
                    // caller.
                    ctx.json.decodeFromString(
                        ListSerializer(
                            Entitlement.serializer(),
                        ),
                        it,
                    )
                }
                    ?: emptyList()
            }
        }
        repository.purchases.value
    }
