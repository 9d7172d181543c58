/*
 * Captured size, color and amount that, when invoked with a composer as its first argument, are
 * passed to CalendarComposables.amountField together with V.z_2.E(7); the call then returns
 * N4.A_2.a.
 */
package app.ui;

import calendar.CalendarComposables;

public final class AmountFieldContent implements b5.n_2 {
    public final float size;
    public final long color;
    public final Integer amount;

    public AmountFieldContent(float size, long color, Integer amount, int i) {
        this.size = size;
        this.color = color;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.r_2 composer = (V.r_2) obj;
        ((Number) obj2).intValue();
        CalendarComposables.amountField(this.size, this.color, this.amount, composer, V.z_2.E(7));
        return N4.A_2.a;
    }
}
