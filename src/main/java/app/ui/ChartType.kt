/*
 * Enumerates the chart kinds a statistic can be drawn as. A renamed value would no longer match
 * names already saved.
 */
package app.ui

/**
 * Chart kind of a statistic (StatsDb.type); stored in the database and the backup by its name.
 * Declared in the order of the DAO's enum-to-text `when`.
 */
enum class ChartType {
    BARS_GROUPED_BY_TAG,
    PIE_CHART_GROUPED_BY_EXPENSE,
    BARS_GROUPED_BY_EXPENSE,
    PIE_CHART_GROUPED_BY_TAG,
    LINE_CHART_DAILY_AMOUNT,
}
