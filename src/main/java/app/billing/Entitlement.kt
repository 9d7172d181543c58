/*
 * Serializable record of one product's entitlement, holding its token, state and last check time;
 * @Required makes acknowledged mandatory in decoded input despite its default of true.
 */
package app.billing

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.cytedex.kyamt.purchases.Entitlement")
data class Entitlement(
    val productId: String,
    val purchaseToken: String,
    @Required val acknowledged: Boolean = true,
    val state: State,
    val lastCheckedUtc: Long
) {
    @SerialName("de.cytedex.kyamt.purchases.Entitlement.State")
    enum class State { ACTIVE, PENDING, EXPIRED }
}
