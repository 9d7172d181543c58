/*
 * Registers three item blocks in the grid scope, one per row value: a DayItem for firstRow, then
 * two DayCellContent variants for headerRow and gridRow, each wrapped by d0.e_2 with its own
 * constant.
 */
package app.ui

import app.data.CalendarStyle
import java.time.LocalDate

class MonthGridLambda(
    @JvmField val firstRow: Int,
    @JvmField val headerRow: Int,
    @JvmField val gridRow: Int,
    @JvmField val pageCount: Int,
    @JvmField val startDate: LocalDate,
    @JvmField val events: Map<*, *>,
    @JvmField val selectedDate: LocalDate,
    @JvmField val onDayClick: Function1<*, *>,
    @JvmField val onMonthClick: Function1<*, *>,
    @JvmField val compact: Boolean,
    @JvmField val palette: CalendarStyle,
    @JvmField val dateState: V.c0_2,
    @JvmField val today: LocalDate
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val gridScope = p1 as E.j
        // Only this block gets pageCount, firstRow and startDate; the other two get dateState or
        // today instead.
        val dayItem = DayItem(pageCount, firstRow, startDate, events, selectedDate, onDayClick, onMonthClick, compact, palette)
        E.j.n(gridScope, firstRow, d0.e_2(dayItem, true, -72652256))

        val dayCell = DayCellContent(events, selectedDate, onDayClick, onMonthClick, compact, palette, dateState)
        val dayCellContent = d0.e_2(dayCell, true, 1243462999)
        E.j.n(gridScope, headerRow, dayCellContent)

        // This DayCellContent takes today as its first argument, unlike the one above.
        val content = DayCellContent(today, events, selectedDate, onDayClick, onMonthClick, compact, palette)
        val gridContent = d0.e_2(content, true, 1691578584)
        E.j.n(gridScope, gridRow, gridContent)
        return Unit
    }
}
