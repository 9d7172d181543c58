package app.navigation

import app.backup.DayStatistic
import app.backup.StatsDb
import app.backup.TagDb
import app.backup.Transaction
import app.backup.TransactionDb
import java.time.LocalDate

/**
 * The view model's data state: transactions newest first, the statistics, the running balance per
 * day, the days that have transactions, the selected statistic, the tags and the raw transaction
 * rows. [addingStat] is set before "filterSettings" opens: true adds a new statistic, false edits
 * [stat].
 */
data class LockUiState(
    val transactions: List<Transaction> = emptyList(),
    val stats: List<StatsDb> = emptyList(),
    val dayStats: Map<LocalDate, DayStatistic> = emptyMap(),
    val dates: List<LocalDate> = emptyList(),
    val stat: StatsDb? = null,
    val tags: List<TagDb> = emptyList(),
    val allTransactions: List<TransactionDb> = emptyList(),
    var addingStat: Boolean = false
)
