package app.billing

import kotlinx.serialization.builtins.ListSerializer

/** Keeps [entitlements] as the current list and writes it, encrypted, under "entitlements". */
internal suspend fun PurchaseRepository.save(entitlements: List<Entitlement>) {
    val bytes = context.json.encodeToString(ListSerializer(Entitlement.serializer()), entitlements)
    context.secureStore.writeBytes("entitlements", bytes.toByteArray(Charsets.UTF_8))
    purchases.value = entitlements
}
