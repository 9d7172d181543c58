/*
 * Captures the arguments of CalendarComposables.datePicker. When invoked with a composer, it
 * forwards the modifier, both callbacks, the date, its DayStatistic, the enabled flag and the
 * DecimalPrecision unchanged, along with V.z_2.E(1).
 */
package app.ui;

import calendar.CalendarComposables;
import java.time.LocalDate;
import app.backup.DayStatistic;
import app.backup.DecimalPrecision;

public final class DatePickerContent implements b5.n_2 {
    public final h0.r_2 modifier;
    public final b5.k_2 onSelect;
    /**
     * Handed on as a separate argument from onSelect; this class calls neither of them, and only
     * datePicker receives them.
     */
    public final b5.k_2 onChange;
    public final LocalDate date;
    public final DayStatistic statistic;
    public final boolean enabled;
    public final DecimalPrecision precision;

    public DatePickerContent(h0.r_2 modifier, b5.k_2 onSelect, b5.k_2 onChange, LocalDate date, DayStatistic statistic, boolean enabled, DecimalPrecision precision, int i) {
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.date = date;
        this.statistic = statistic;
        this.enabled = enabled;
        this.precision = precision;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.r_2 composer = (V.r_2) obj;
        ((Number) obj2).intValue();
        CalendarComposables.datePicker(this.modifier, this.onSelect, this.onChange, this.date, this.statistic, this.enabled, this.precision, composer, V.z_2.E(1));
        return N4.A_2.a;
    }
}
