/*
 * Serializable transaction row encoded through TransactionDbSerializer; every field except uid and
 * dateTime may be null.
 */
package app.backup

import java.time.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable(with = TransactionDbSerializer::class)
data class TransactionDb(
    val uid: Int,
    @Serializable(with = LocalDateTimeSerializer::class)
    val dateTime: LocalDateTime,
    val tagId: Int?,
    val comment: String?,
    val expense: Boolean?,
    val amount: Float?,
    val closed: Boolean?,
)
