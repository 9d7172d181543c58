package app.billing

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

private const val PRODUCTS_KEY = "products"

private val productsSerializer = ListSerializer(ProductInfo.serializer())

/** The snapshots saved in this process; throws when none has been saved yet. */
internal fun loadProductDetails(source: app.data.BillingService): List<ProductInfo> =
    source.products ?: throw IllegalStateException("No product details loaded yet")

/** The snapshots of an earlier run, read back from the encrypted store (empty when there are none). */
internal suspend fun fallbackToSecureStore(store: SecureStore): List<ProductInfo> =
    store.readString(PRODUCTS_KEY)?.let { Json.decodeFromString(productsSerializer, it) } ?: emptyList()

/** Saves the snapshots encrypted and keeps them for [loadProductDetails]. */
internal suspend fun saveProductInfos(infos: List<ProductInfo>, source: app.data.BillingService) {
    source.store.writeBytes(PRODUCTS_KEY, Json.encodeToString(productsSerializer, infos).toByteArray(Charsets.UTF_8))
    source.products = infos
}
