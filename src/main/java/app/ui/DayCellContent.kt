/*
 * Draws one day cell when invoked with a zero-based day index and the current Composer. Each call
 * turns the index into a date and looks up that date's statistic. It colors the background through
 * AppHelpers.getDayColor and passes everything to AppHelpers.SelectableDateRow. Kind 0 keeps
 * yesterday's cell in its own replace group with a remembered long-click lambda, while kind 1
 * opens no groups.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import app.util.AppHelpers
import app.backup.DayStatistic
import app.backup.DecimalPrecision
import java.time.LocalDate
import kotlin.jvm.functions.Function4

/**
 * Grid item content for one day cell. Kind 0 takes the month from [monthState],
 * kind 1 uses the fixed [month] and draws the cell dimmed.
 */
internal class DayCellContent private constructor(
    private val kind: Int,
    private val month: LocalDate?,
    private val monthState: State<LocalDate>?,
    private val dataByDate: Map<LocalDate, DayStatistic>,
    private val onDayClick: (LocalDate) -> Unit,
    private val onDayLongClick: (LocalDate) -> Unit,
    private val showLegend: Boolean,
    private val legendData: DecimalPrecision,
    private val selectedDate: LocalDate?
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Builds a kind 1 cell for a fixed month; only its year and month matter, since the day is
     * replaced on each call.
     */
    constructor(
        month: LocalDate,
        dataByDate: Map<LocalDate, DayStatistic>,
        selectedDate: LocalDate?,
        onDayClick: (LocalDate) -> Unit,
        onDayLongClick: (LocalDate) -> Unit,
        showLegend: Boolean,
        legendData: DecimalPrecision
    ) : this(1, month, null, dataByDate, onDayClick, onDayLongClick, showLegend, legendData, selectedDate)

    /**
     * Builds a kind 0 cell; the month is read from monthState each time invoke runs, not captured
     * here.
     */
    constructor(
        dataByDate: Map<LocalDate, DayStatistic>,
        selectedDate: LocalDate?,
        onDayClick: (LocalDate) -> Unit,
        onDayLongClick: (LocalDate) -> Unit,
        showLegend: Boolean,
        legendData: DecimalPrecision,
        monthState: State<LocalDate>
    ) : this(0, null, monthState, dataByDate, onDayClick, onDayLongClick, showLegend, legendData, selectedDate)

    override fun invoke(use: Any?, it: Any?, composer: Any?, flags: Any?) {
        // The third argument must be a Composer and the second a Number, otherwise these casts
        // throw ClassCastException.
        composer as Composer
        val day = ((it as Number).toInt())
        when (kind) {
            0 -> {
                // The index is zero-based, so index 0 gives day 1 and index 30 gives day 31; an
                // index past the month's length makes withDayOfMonth throw.
                val date = monthState!!.value.withDayOfMonth(day + 1)
                val stat = dataByDate[date]
                // Compared against the system clock's current date, so which cell counts as
                // yesterday changes when the date rolls over.
                val isYesterday = date == LocalDate.now().minusDays(1)
                if (isYesterday) {
                    // The two branches use different group keys, so the composer treats switching
                    // between them as replacing the cell's content.
                    composer.startReplaceGroup(-501947934)
                    val cellModifier = Modifier.background(
                        AppHelpers.getDayColor(date, stat, selectedDate, composer), RectangleShape)
                    composer.startReplaceGroup(953647451)
                    // The wrapper lambda is rebuilt only when onDayLongClick differs from the
                    // previous composition or nothing is remembered yet; otherwise the stored
                    // instance is reused, keeping the argument stable across recompositions.
                    val changed = composer.changed(onDayLongClick)
                    var longClick = composer.rememberedValue()
                    if (changed || longClick == Composer.Empty) {
                        longClick = { clicked: LocalDate -> onDayLongClick(clicked) }
                        composer.updateRememberedValue(longClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val rememberedLongClick = longClick as (LocalDate) -> Unit
                    // Each startReplaceGroup needs a matching endReplaceGroup; the inner group
                    // closes here and the outer one after the row.
                    composer.endReplaceGroup()
                    AppHelpers.SelectableDateRow(
                        modifier = cellModifier,
                        onDayClick = onDayClick,
                        onDayLongClick = rememberedLongClick,
                        date = date, stat = stat,
                        showLegend = showLegend,
                        legendData = legendData,
                        composer = composer,
                        flags = 0,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-501357663)
                    val cellModifier = Modifier.background(
                        AppHelpers.getDayColor(date, stat, selectedDate, composer), RectangleShape)
                    AppHelpers.SelectableDateRow(
                        modifier = cellModifier,
                        onDayClick = onDayClick,
                        onDayLongClick = onDayLongClick,
                        date = date, stat = stat,
                        showLegend = showLegend,
                        legendData = legendData,
                        composer = composer,
                        flags = 0,
                    )
                    composer.endReplaceGroup()
                }
            }
            else -> {
                val date = month!!.withDayOfMonth(day + 1)
                val stat = dataByDate[date]
                // Alpha comes before background in the chain, so the 0.3 dims the whole cell
                // including its color.
                val cellModifier = Modifier.alpha(0.3f)
                    .background(AppHelpers.getDayColor(date, stat, selectedDate, composer), RectangleShape)
                AppHelpers.SelectableDateRow(
                    modifier = cellModifier,
                    onDayClick = onDayClick,
                    onDayLongClick = onDayLongClick,
                    date = date, stat = stat,
                    showLegend = showLegend,
                    legendData = legendData,
                    composer = composer,
                    flags = 0,
                )
            }
        }
    }
}
