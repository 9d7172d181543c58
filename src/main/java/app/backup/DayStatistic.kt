package app.backup

/**
 * tagStatistics is star-projected, so its element type is unchecked.
 */
data class DayStatistic(
    val amount: Float,
    val closed: Boolean,
    val tagStatistics: List<*>,
)
