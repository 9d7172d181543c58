/*
 * Lists the six periods a statistic can cover, from all the time to the current year.
 */
package app.ui

/**
 * Period preset of a statistic (StatsDb.intervalPreset); stored by its name. Declared in
 * the order of the DAO's enum-to-text `when`.
 */
enum class IntervalPreset {
    ALL_THE_TIME,
    PREVIOUS_WEEK,
    PREVIOUS_MONTH,
    CURRENT_WEEK,
    CURRENT_MONTH,
    CURRENT_YEAR,
}
