package app.navigation

import androidx.lifecycle.viewModelScope
import app.backup.DayStatistic
import app.backup.StatsDb
import app.backup.TagDb
import app.backup.TagStatistic
import app.backup.Transaction
import app.backup.TransactionDb
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Builds the summary from raw rows: an ordered transaction list, per-day running totals and the
 * active period.
 */
internal class SummaryLoader(
    private val periods: List<StatsDb>,
    private val viewModel: LockViewModel,
    private val categories: List<TagDb>,
    private val transactions: List<TransactionDb>
) {
    /**
     * Maps raw database data into UI models and updates the shared summary state.
     */
    suspend fun load() {
        if (periods.isNotEmpty()) {
            val sortedCategories = categories.sortedBy { it.uid }
            val transactionList = mutableListOf<Transaction>()
            // No real transaction date equals LocalDate.MIN, so the first row always gets first =
            // true.
            var lastDate = LocalDate.MIN

            // Newest first, so the first flag marks the first row of each date as it appears in this
            // order.
            transactions.sortedByDescending { it.dateTime }.forEach { transactionDb ->
                val transactionDate = transactionDb.dateTime.toLocalDate()
                // Tag stays null when no category has this tagId.
                val category = categories.find { it.uid == transactionDb.tagId }
                
                transactionList.add(
                    Transaction(
                        uid = transactionDb.uid,
                        dateTime = transactionDb.dateTime,
                        tag = category,
                        comment = transactionDb.comment ?: "",
                        expense = transactionDb.expense ?: true,
                        amount = transactionDb.amount ?: 0f,
                        closed = transactionDb.closed ?: false,
                        first = transactionDate != lastDate
                    )
                )
                lastDate = transactionDate
            }

            // Group source data by date for statistics.
            val grouped = transactions.groupBy { it.dateTime.toLocalDate() }
            
            // Compute per-day totals and the grouped category breakdown for each day.
            val dailyStatsMap = grouped.mapValues { (date, dayTransactions) ->
                // Net total for the day, with expenses counted as negative values.
                val total = dayTransactions.sumOf { if (it.expense == true) -(it.amount ?: 0f).toDouble() else (it.amount ?: 0f).toDouble() }
                // A day counts as closed only when every row has closed == true; a null counts as
                // open.
                val isClosed = dayTransactions.all { it.closed == true } || dayTransactions.isEmpty()
                // Keyed by tag and direction, so income and expense of one tag stay separate; rows
                // with a null tagId or expense are dropped.
                val tagStats = dayTransactions.groupBy { it.tagId to it.expense }.map { (key, txs) ->
                    val (tagId, expense) = key
                    if (tagId != null && expense != null) {
                        TagStatistic(
                            tagDb = categories.find { it.uid == tagId },
                            amount = txs.sumOf { (it.amount ?: 0f).toDouble() }.toFloat(),
                            expense = expense
                        )
                    } else null
                }.filterNotNull()
                
                DayStatistic(amount = total.toFloat(), closed = isClosed, tagStatistics = tagStats)
            }.toMutableMap()

            // Build the running total across the sorted days.
            val stats = mutableMapOf<LocalDate, DayStatistic>()
            var sum = 0f
            // Days in ascending order, so each entry holds the sum up to that day, e.g. -10, +25,
            // -5 give -10, 15, 10.
            dailyStatsMap.keys.sorted().forEach { date ->
                val day = dailyStatsMap[date]!!
                sum += day.amount
                stats[date] = DayStatistic(amount = sum, closed = day.closed, tagStatistics = day.tagStatistics)
            }
            
            val currentDates = dailyStatsMap.keys.sorted()
            // Falls back to the first period when the selected id matches none; periods is
            // non-empty here.
            val activePeriod = periods.find { it.uid == viewModel.selectedStatId.value } ?: periods.first()

            viewModel.uiState.value = LockUiState(
                transactions = transactionList,
                stats = periods,
                dayStats = stats,
                dates = currentDates,
                stat = activePeriod,
                tags = sortedCategories,
                allTransactions = transactions
            )
        } else {
            // The summary is left unchanged here; loadData after the insert reloads it.
            val defaultPeriod = StatsDb.defaultReportConfig()
            // No period stored yet: store a default one in the background.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.repository.insertStat(defaultPeriod)
                viewModel.loadData()
            }
        }

        // Highest transaction id, or 1 when there are no transactions.
        if (transactions.isNotEmpty())
            // Runs in both branches, even when no period exists yet.
            viewModel.lastTransactionUid = transactions.maxOf { it.uid }
        else
            viewModel.lastTransactionUid = 1
    }
}
