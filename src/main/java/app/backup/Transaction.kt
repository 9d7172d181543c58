/*
 * Holds one transaction with its date-time, optional tag, comment and flags.
 */
package app.backup

import java.time.LocalDateTime

data class Transaction(
    val uid: Int,
    val dateTime: LocalDateTime,
    val tag: TagDb?,
    val comment: String?,
    val expense: Boolean,
    val amount: Float,
    val closed: Boolean,
    val first: Boolean
)
