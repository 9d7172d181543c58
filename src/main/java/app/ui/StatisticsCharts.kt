/*
 * Turns saved statistic definitions into charts. StatisticChart filters all transactions through
 * filterTransactions, which uses periodRange for the date window, then picks a bar, pie or daily
 * line chart by the statistic's type. Bar and pie charts get their ChartItems from chartItems,
 * which either sums per tag through tagStatistics or sums expense against income. The daily line
 * chart goes oldest first to balanceChart, together with the same filter applied to the previous
 * week or month. Amounts are summed as Double and kept as Float, and the sign changes only the
 * printed values.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.backup.DecimalPrecision
import app.backup.Formats
import app.backup.StatsDb
import app.backup.TagStatistic
import app.backup.Transaction
import app.tasks.balanceChart
import app.ui.misc.WrappedLambda
import de.cytedex.kyamt.R
import java.time.DayOfWeek
import java.time.LocalDate
import ui.theme.LocalExtendedColors

/** First and last day of [preset] seen from [today]; null for all the time. Weeks start on Monday. */
fun periodRange(preset: IntervalPreset, today: LocalDate): ClosedRange<LocalDate>? = when (preset) {
    // All the time has no bounds, so filterTransactions skips the date test.
    IntervalPreset.ALL_THE_TIME -> null
    // with(MONDAY) moves to the Monday of today's Monday-to-Sunday week, so on a Sunday it goes
    // back six days; one week earlier plus six days gives last week's Monday through Sunday, both
    // ends inclusive.
    IntervalPreset.PREVIOUS_WEEK -> today.with(DayOfWeek.MONDAY).minusWeeks(1).let { it..it.plusDays(6) }
    // The first of this month minus one month is the first of last month; adding a month and
    // taking off a day lands on that month's last day whatever its length, e.g. day 29 of a leap
    // February.
    IntervalPreset.PREVIOUS_MONTH -> today.withDayOfMonth(1).minusMonths(1).let { it..it.plusMonths(1).minusDays(1) }
    IntervalPreset.CURRENT_WEEK -> today.with(DayOfWeek.MONDAY).let { it..it.plusDays(6) }
    // lengthOfMonth is 28 to 31, so the range ends on the month's last day.
    IntervalPreset.CURRENT_MONTH -> today.withDayOfMonth(1)..today.withDayOfMonth(today.lengthOfMonth())
    // lengthOfYear is 365 or 366, so the range ends on the last day of the year.
    IntervalPreset.CURRENT_YEAR -> today.withDayOfYear(1)..today.withDayOfYear(today.lengthOfYear())
}

/** The transactions [stat] covers: its period, its tags (none = all), expense/income and closed filters. */
fun filterTransactions(transactions: List<Transaction>, stat: StatsDb, today: LocalDate = LocalDate.now()): List<Transaction> {
    // The range is computed once for the whole list, not per transaction.
    val range = periodRange(stat.intervalPreset, today)
    // A null or empty criterion lets every transaction through. Only the date part is compared
    // against the inclusive range, so a transaction late on the last day still counts. The !! runs
    // only after isNullOrEmpty has ruled out null.
    return transactions.filter { t ->
        (range == null || t.dateTime.toLocalDate() in range) &&
            (stat.tags.isNullOrEmpty() || t.tag?.uid in stat.tags!!) &&
            (stat.expenses == null || t.expense == stat.expenses) &&
            (stat.closed == null || t.closed == stat.closed)
    }
}

/** Sums per tag and direction, in the order of SortComparator kind 0 (by amount). */
fun tagStatistics(transactions: List<Transaction>): List<TagStatistic> =
    transactions.groupBy { it.tag?.uid to it.expense }.map { (_, list) ->
        TagStatistic(list.first().tag, list.sumOf { it.amount.toDouble() }.toFloat(), list.first().expense)
    }.sortedWith(SortComparator(0))

/** The chart items of a bar or pie chart: by tag, or expense against income. */
@Composable
fun chartItems(transactions: List<Transaction>, byTag: Boolean): List<ChartItem> {
    // These are read here because chartItems is composable: the colours and the no-tag label come
    // from a composition local and from resources.
    val colors = LocalExtendedColors.current
    return if (byTag) {
        val noTag = stringResource(R.string.stats_no_tag)
        tagStatistics(transactions).map {
            // Untagged totals get the no-tag label, and a tag without a colour is drawn gray.
            ChartItem(it.tagDb?.name ?: noTag, it.amount, it.tagDb?.color?.let { c -> Color(c) } ?: Color.Gray)
        }
    } else {
        // Exactly two totals are built and any zero one is dropped, so a period with only expenses
        // yields a single item and the pie becomes a full circle.
        listOf(
            ChartItem(stringResource(R.string.stats_expense), transactions.filter { it.expense }.sumOf { it.amount.toDouble() }.toFloat(), colors.expenseColor),
            ChartItem(stringResource(R.string.stats_income), transactions.filter { !it.expense }.sumOf { it.amount.toDouble() }.toFloat(), colors.incomeColor)
        ).filter { it.value != 0f }
    }
}

/** Chart of [stat] over [all] transactions; the daily line chart also draws the previous week or month. */
@Composable
fun StatisticChart(stat: StatsDb, all: List<Transaction>, precision: DecimalPrecision, today: LocalDate = LocalDate.now()) {
    // The filter runs over the full list on every recomposition.
    val transactions = filterTransactions(all, stat, today)
    // With nothing left after filtering, a message replaces the chart, so the chart composables
    // are never called for an empty selection.
    if (transactions.isEmpty()) {
        Text(stringResource(R.string.stats_no_data), Modifier.padding(16.dp))
        return
    }
    // isNegative flips only the printed values; bar widths and pie sweeps use the unsigned totals.
    val sign = if (stat.isNegative) -1f else 1f
    when (stat.type) {
        ChartType.BARS_GROUPED_BY_TAG -> BarChart(chartItems(transactions, true), precision, sign)
        ChartType.PIE_CHART_GROUPED_BY_EXPENSE -> PieChart(chartItems(transactions, false), precision, sign)
        ChartType.BARS_GROUPED_BY_EXPENSE -> BarChart(chartItems(transactions, false), precision, sign)
        ChartType.PIE_CHART_GROUPED_BY_TAG -> PieChart(chartItems(transactions, true), precision, sign)
        ChartType.LINE_CHART_DAILY_AMOUNT -> {
            // Only the current week and the current month have a previous period to compare; every
            // other preset draws the line alone.
            val previous = when (stat.intervalPreset) {
                IntervalPreset.CURRENT_WEEK -> IntervalPreset.PREVIOUS_WEEK
                IntervalPreset.CURRENT_MONTH -> IntervalPreset.PREVIOUS_MONTH
                else -> null
            }
            // balanceChart adds up in the order it is given, so the days go oldest first
            val comparison = previous?.let { p -> filterTransactions(all, stat.copy(intervalPreset = p), today).oldestFirst() }
            // The comparison uses stat.copy, which changes only the preset, so both lists pass the
            // same tag, direction and closed filters. The last argument is the current preset when
            // a comparison exists and null otherwise.
            balanceChart(ArrayList(transactions.oldestFirst()), precision, comparison, previous?.let { stat.intervalPreset })
        }
    }
}

/** Oldest first, the order a running balance needs. */
fun List<Transaction>.oldestFirst(): List<Transaction> = sortedBy { it.dateTime }

/**
 * One legend row: a colour dot, then the label, which takes the free width and is cut with an
 * ellipsis, then the formatted value at the end.
 */
@Composable
private fun Legend(item: ChartItem, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(vertical = 2.dp)) {
        Box(Modifier.size(12.dp).background(item.color, CircleShape))
        Spacer(Modifier.width(8.dp))
        Text(item.label, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
fun BarChart(items: List<ChartItem>, precision: DecimalPrecision, sign: Float) {
    // Bars are scaled to the largest value, and with no items or no positive value the divisor is
    // 1. Example: totals 40 and 10 give bars of the full width and of a quarter of it.
    val max = items.maxOfOrNull { it.value }?.takeIf { it > 0f } ?: 1f
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEach { item ->
            Legend(item, Formats.formatValue(sign * item.value, precision))
            // The semantics label names each bar for accessibility services and UI tests.
            Box(Modifier.fillMaxWidth(item.value / max).height(16.dp).background(item.color)
                .semantics { contentDescription = "bar ${item.label}" })
        }
    }
}

@Composable
fun PieChart(items: List<ChartItem>, precision: DecimalPrecision, sign: Float) {
    // Summed as Double, so many small amounts lose little precision before the Float division.
    // Example: values 30 and 10 give a total of 40 and sweeps of 270 and 90 degrees; a zero total
    // gives zero sweeps instead of dividing by zero.
    val total = items.sumOf { it.value.toDouble() }.toFloat()
    // The sweeps of WrappedLambda's arcs, laid end to end from 0 degrees
    val sweeps = items.map { if (total == 0f) 0f else 360f * it.value / total }
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Canvas(Modifier.size(220.dp).semantics { contentDescription = "pie chart" }) {
            WrappedLambda(ArrayList(sweeps), 17, items)(this)
        }
        Spacer(Modifier.height(16.dp))
        // The legend lists the items in the same order as the sweeps, under the pie.
        items.forEach { Legend(it, Formats.formatValue(sign * it.value, precision)) }
    }
}

/** Packs a colour the way GraphItem keeps it. */
fun Color.packed(): Long = value.toLong()

/** Legend colour of a graph series. */
fun GraphItem.composeColor(): Color = Color(color.toULong())
