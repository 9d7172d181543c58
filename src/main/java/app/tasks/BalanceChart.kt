/*
 * Turns transactions into daily running-balance points and draws them as a line chart on a Compose
 * Canvas. balancePoints groups transactions by date, adds up signed amounts and gives each day an
 * x position chosen by the interval preset. balanceChart builds one or two series from that and
 * picks the x-axis label formatter for the same preset, so the labels turn positions back into
 * days. LineChart scales every series into one shared value and time range, draws grid lines and
 * labels on the native Android canvas, then strokes each series as a path.
 */
package app.tasks

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.backup.DecimalPrecision
import app.backup.Formats
import app.backup.Transaction
import app.ui.GraphItem
import app.ui.IntervalPreset
import app.ui.composeColor
import app.ui.packed
import de.cytedex.kyamt.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * One point per day with the running balance (expenses count negative). Days follow the order in
 * which they first appear, so the balance is only a running balance for transactions given oldest
 * first. A current week or month puts the points on the day of week or month, else on the epoch day.
 */
fun balancePoints(transactions: List<Transaction>, grouping: IntervalPreset?, color: Color): List<GraphItem> {
    // The map lambda captures balance and carries it from one day group to the next, so each point
    // holds the total up to and including its day.
    var balance = 0f
    // groupBy keeps days in first-seen order: incomes of 10 and 5 on one day, then an expense of 3
    // on the next, give points 15 and 12. Amounts are summed as Double because sumOf has no Float
    // overload.
    return transactions.groupBy { it.dateTime.toLocalDate() }.map { (day, list) ->
        balance += list.sumOf { (if (it.expense) -it.amount else it.amount).toDouble() }.toFloat()
        // This position is the x value that the label formatter later turns back into text: 1 to 7
        // with Monday as 1 for the current week, 1 to 31 for the current month, otherwise the
        // epoch day number.
        val position = when (grouping) {
            IntervalPreset.CURRENT_WEEK -> day.dayOfWeek.value.toLong()
            IntervalPreset.CURRENT_MONTH -> day.dayOfMonth.toLong()
            else -> day.toEpochDay()
        }
        // The colour is stored packed in each item, and LineChart strokes the whole series in its
        // first point's colour.
        GraphItem(position, balance, color.packed())
    }
}

/** Plots the running balance per day, with the previous period as a second series when given. */
@Composable
fun balanceChart(
    transactions: ArrayList<Transaction>,
    decimalPrecision: DecimalPrecision,
    comparisonTransactions: List<Transaction>? = null,
    grouping: IntervalPreset? = null
) {
    // The theme colour is read here, during composition, and passed in because balancePoints is a
    // plain function.
    val points = balancePoints(transactions, grouping, MaterialTheme.colorScheme.primary)
    // With no comparison, the points keep balancePoints' day order. With one, both series are
    // sorted by x so each polyline runs left to right.
    val series = if (comparisonTransactions == null) listOf(points)
    else listOf(points.sortedBy { it.date }, balancePoints(comparisonTransactions, grouping, Color.Gray).sortedBy { it.date })
    // Each formatter reverses the position mapping of balancePoints for the same grouping. In the
    // current week, position 3 becomes the short name of Wednesday in the default locale; other
    // presets print the epoch day as dd.MM.
    val labelFormatter: (Long) -> String = when (grouping) {
        // DayOfWeek.of accepts only 1 to 7. LineChart's tick positions lie between the smallest
        // and largest point, so week positions stay in that range.
        IntervalPreset.CURRENT_WEEK -> { x -> DayOfWeek.of(x.toInt()).getDisplayName(TextStyle.SHORT, Locale.getDefault()) }
        IntervalPreset.CURRENT_MONTH -> { x -> x.toString() }
        else -> { x -> LocalDate.ofEpochDay(x).format(DateTimeFormatter.ofPattern("dd.MM.")) }
    }
    Column {
        // Four value intervals give five horizontal grid lines. Both series share axes computed
        // from all their points.
        LineChart(series, Modifier.fillMaxWidth().height(350.dp), 4, decimalPrecision, labelFormatter)
        // The legend line appears only with a comparison series, and it uses the same gray as that
        // series.
        if (comparisonTransactions != null) {
            Row(Modifier.padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.stats_previous_period), color = Color.Gray, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/**
 * Value grid lines with their labels, time grid lines with rotated labels, then one polyline per
 * series in the colour of its first point.
 */
@Composable
fun LineChart(
    series: List<List<GraphItem>>,
    modifier: Modifier,
    valueTicks: Int,
    decimalPrecision: DecimalPrecision,
    labelFormatter: (Long) -> String
) {
    // Both axis ranges are taken over all series together, so every series is drawn on the same
    // scale. With no points at all, nothing is drawn.
    val all = series.flatten()
    if (all.isEmpty()) return
    val axisColor = MaterialTheme.colorScheme.onSurface
    val gridColor = axisColor.copy(alpha = 0.2f)
    // The value axis always includes zero. Values from 20 to 80 give start 0 and range 80; values
    // from -30 to 50 give start -30 and range 80.
    val valueStart = minOf(0f, all.minOf { it.value })
    // A zero span, for example when every value is 0, falls back to 1 so the divisions below never
    // divide by zero.
    val valueRange = (maxOf(0f, all.maxOf { it.value }) - valueStart).takeIf { it > 0f } ?: 1f
    val xStart = all.minOf { it.date }
    // The same fallback applies to x: when all points share one day, the range is 1 and every
    // point sits on the left edge.
    val xRange = (all.maxOf { it.date } - xStart).takeIf { it > 0 } ?: 1L
    // At most six time intervals, fewer when the x span is shorter, and never fewer than one. A
    // span of 3 days gives 3 intervals, one grid line per day.
    val timeTicks = minOf(6, (all.maxOf { it.date } - xStart).toInt()).coerceAtLeast(1)
    // Negative value labels take the negative-amount colour from the app's extended theme colours.
    val negative = ui.theme.LocalExtendedColors.current.negativeAmount
    Canvas(modifier.padding(8.dp).semantics { contentDescription = "line chart" }) {
        // Text is drawn on the native Android canvas, which needs an android.graphics.Paint. Right
        // alignment makes each label end at the x passed to drawText.
        val paint = Paint().apply { textSize = 10.dp.toPx(); color = axisColor.toArgb(); textAlign = Paint.Align.RIGHT; isAntiAlias = true }
        // These are copies of the base paint, so changing their colour leaves the other labels
        // unchanged.
        val negativePaint = Paint(paint).apply { color = negative.toArgb() }
        val timePaint = Paint(paint)
        // The margins are in pixels: 56 dp on the left for value labels and at the bottom for the
        // rotated time labels.
        val left = 56.dp.toPx(); val top = 8.dp.toPx(); val right = 8.dp.toPx(); val bottom = 56.dp.toPx()
        val width = size.width - left - right
        val height = size.height - top - bottom
        // A canvas too small for the margins draws nothing rather than working with negative
        // sizes.
        if (width <= 0f || height <= 0f) return@Canvas
        // valueTicks intervals give valueTicks + 1 lines. Index 0 is the bottom axis, drawn
        // thicker and in the full axis colour.
        for (index in 0..valueTicks) {
            val factor = index.toFloat() / valueTicks
            // With start -30, range 80 and 4 ticks, the lines are labelled -30, -10, 10, 30 and 50
            // from bottom to top.
            val value = valueStart + factor * valueRange
            val y = top + height - factor * height
            drawLine(if (index == 0) axisColor else gridColor, Offset(left, y), Offset(left + width, y), if (index == 0) 2f else 1f)
            // Each label ends 8 px left of the plot, with its baseline on the grid line. Negative
            // values use the negative paint.
            drawContext.canvas.nativeCanvas.drawText(Formats.formatValue(value, decimalPrecision), left - 8f, y,
                if (value >= 0f) paint else negativePaint)
        }
        // Vertical lines split the x range evenly, and index 0 is the left axis.
        for (index in 0..timeTicks) {
            val factor = index.toFloat() / timeTicks
            val x = left + factor * width
            drawLine(if (index == 0) axisColor else gridColor, Offset(x, top), Offset(x, top + height), if (index == 0) 2f else 1f)
            // Labels are rotated -90° around a point 2.5 text sizes below the plot. With right
            // alignment, each label ends at that point, runs down into the bottom margin and reads
            // from bottom to top.
            val y = top + height + timePaint.textSize * 2.5f
            val canvas = drawContext.canvas.nativeCanvas
            // restoreToCount in finally undoes the rotation even if the formatter throws, so later
            // ticks and the paths are drawn unrotated.
            val save = canvas.save()
            try {
                canvas.rotate(-90f, x, y)
                // The tick value is interpolated, then truncated. With xStart 100, range 10 and 6
                // ticks, the labels are 100, 101, 103, 105, 106, 108 and 110.
                canvas.drawText(labelFormatter(xStart + (xRange * factor).toLong()), x, y, timePaint)
            } finally {
                canvas.restoreToCount(save)
            }
        }
        // A line needs at least two points, so shorter series are skipped. Each point maps
        // linearly into the plot area.
        series.filter { it.size >= 2 }.forEach { points ->
            val path = Path()
            points.forEachIndexed { index, item ->
                val x = left + (item.date - xStart) / xRange.toFloat() * width
                // y is flipped because canvas y grows downward: valueStart lands on the bottom
                // edge and valueStart + valueRange on the top edge.
                val y = top + height - (item.value - valueStart) / valueRange * height
                if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            // The whole line takes the colour packed into its first point.
            drawPath(path, points.first().composeColor(), style = Stroke(width = 3.dp.toPx()))
        }
    }
}
