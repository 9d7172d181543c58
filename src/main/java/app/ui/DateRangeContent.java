/*
 * Captures the eleven arguments of CalendarComposables.dateRange. When invoked with a composer, it
 * forwards them in declaration order, together with the fixed value 14155777 passed through
 * V.z_2.E.
 */
package app.ui;

import calendar.CalendarComposables;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Map;
import app.backup.DecimalPrecision;

public final class DateRangeContent implements b5.n_2 {
    public final h0.r_2 modifier;
    public final LocalDate startDate;
    public final LocalDate endDate;
    /**
     * Raw map handed to dateRange untouched; its key and value types are not checked here.
     */
    public final Map dayValues;
    /**
     * Passed through so that dateRange gets the week start chosen by the caller.
     */
    public final DayOfWeek firstDayOfWeek;
    public final boolean enabled;
    /**
     * None of the four callbacks is called by this class; dateRange receives them as given.
     */
    public final b5.k_2 onDateClick;
    public final b5.k_2 onMonthChange;
    public final DecimalPrecision precision;
    public final b5.a_2 onPrevious;
    public final b5.a_2 onNext;

    public DateRangeContent(h0.r_2 modifier, LocalDate startDate, LocalDate endDate, Map dayValues, DayOfWeek firstDayOfWeek, boolean enabled, b5.k_2 onDateClick, b5.k_2 onMonthChange, DecimalPrecision precision, b5.a_2 onPrevious, b5.a_2 onNext, int i) {
        this.modifier = modifier;
        this.startDate = startDate;
        this.endDate = endDate;
        this.dayValues = dayValues;
        this.firstDayOfWeek = firstDayOfWeek;
        this.enabled = enabled;
        this.onDateClick = onDateClick;
        this.onMonthChange = onMonthChange;
        this.precision = precision;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.r_2 composer = (V.r_2) obj;
        ((Number) obj2).intValue();
        // The same constant is used on every call, whatever the second argument holds.
        int changed = V.z_2.E(14155777);
        CalendarComposables.dateRange(this.modifier, this.startDate, this.endDate, this.dayValues, this.firstDayOfWeek, this.enabled, this.onDateClick, this.onMonthChange, this.precision, this.onPrevious, this.onNext, composer, changed);
        return N4.A_2.a;
    }
}
