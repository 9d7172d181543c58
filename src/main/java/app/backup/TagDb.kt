/*
 * Holds a stored tag record, serialized element by element through TagDbSerializer.
 */
package app.backup

import kotlinx.serialization.Serializable

@Serializable(with = TagDbSerializer::class)
data class TagDb(
    val uid: Int,
    val name: String?,
    val color: Int?,
    val defExpense: Boolean?,
    val used: Int,
    val wallet: Boolean
) {
    companion object
}
