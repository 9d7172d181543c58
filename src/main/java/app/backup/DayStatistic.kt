package app.backup

/**
 * A day's running balance (amount), whether all its transactions are closed, and its per-tag sums.
 */
data class DayStatistic(
    val amount: Float,
    val closed: Boolean,
    val tagStatistics: List<TagStatistic>,
)
