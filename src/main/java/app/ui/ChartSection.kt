package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.backup.DayStatistic
import app.backup.DecimalPrecision
import app.backup.Formats
import ui.theme.ExtendedColors
import java.time.LocalDate

/**
 * Shows the tag chart of a day followed by the expense and income sums (unless [condensed]) and the total amount.
 * The section gets a border in the "today" color when [date] equals [today].
 *
 * @param date The date shown by the section.
 * @param today The date compared with [date] to decide the border color.
 * @param weekend Whether the chart content uses the weekend color.
 * @param condensed Whether the expense and income sums are hidden.
 * @param selectedDate State handed to the chart content.
 * @param modifier Modifier for the outer box.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChartSection(modifier: Modifier,
                 date: LocalDate, today: LocalDate, colors: ExtendedColors,
                 weekend: Boolean, condensed: Boolean, dayStatistic: DayStatistic?, precision: DecimalPrecision,
                 selectedDate: MutableState<LocalDate?>
) {
    // Only the border color depends on the dates; the border is always 2 dp.
    Box(modifier = modifier.border(2.dp, if (date == today) colors.today else Color.Unspecified, RectangleShape)) {
        val chartColor = if (weekend) colors.weekend else MaterialTheme.colorScheme.onSurface
        Column(modifier = Modifier.padding(3.dp)) {
            // Main content
            FlowRow(maxLines = 1) {
                TagChartContent(
                    date = date, color = chartColor, chartData = dayStatistic, selectedDate = selectedDate)
            }
            if (!condensed) {
                // Splits the tag amounts by the expense flag, e.g. (true, 5), (true, 2), (false,
                // 3) gives {true: [5, 2], false: [3]}.
                val entries = dayStatistic?.tagStatistics?.groupBy { it.expense }?.mapValues { it.value.map { it.amount } }
                // A missing group, or a null dayStatistic, sums to 0f.
                val expense = entries?.get(true)?.sum() ?: 0f
                val income = entries?.get(false)?.sum() ?: 0f
                val incomeSum = Formats.formatValue(income, precision)
                // A zero sum keeps the default text color.
                Text(incomeSum, Modifier.fillMaxWidth().padding(top = 0.dp, bottom = 0.dp),
                    color = if (income == 0f) Color.Unspecified else colors.incomeColor,
                    textAlign = TextAlign.Start, overflow = TextOverflow.Ellipsis, maxLines = 1,
                    style = MaterialTheme.typography.labelSmall)
                val expenseSum = Formats.formatValue(expense, precision)
                Text(expenseSum, Modifier.fillMaxWidth().padding(top = 0.dp, bottom = 0.dp),
                    color = if (expense == 0f) Color.Unspecified else colors.expenseColor,
                    textAlign = TextAlign.End, overflow = TextOverflow.Ellipsis, maxLines = 1,
                    style = MaterialTheme.typography.labelSmall)
            }
            // The total comes from dayStatistic.amount, not from the tag sums above.
            val totalSum = dayStatistic?.amount ?: 0f
            Text(Formats.formatValue(totalSum, precision), Modifier.fillMaxWidth().padding(top = 0.dp, bottom = 0.dp),
                color = if (dayStatistic != null) {
                    // A zero or negative total uses negativeAmount; with no data the text keeps
                    // the default color.
                    if (totalSum > 0f) MaterialTheme.colorScheme.onSurface else colors.negativeAmount
                } else Color.Unspecified,
                overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = MaterialTheme.typography.labelSmall)
        }
    }
}
