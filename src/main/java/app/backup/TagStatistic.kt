/*
 * Pairs an optional tag with a Float amount and an expense flag.
 */
package app.backup

data class TagStatistic(
    val tagDb: TagDb?,
    val amount: Float,
    val expense: Boolean
)
