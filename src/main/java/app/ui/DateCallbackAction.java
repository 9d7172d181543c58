/*
 * Deferred action that, when invoked, passes the stored date to the onDate callback and returns
 * N4.A_2.a; every kind value leads to that same call.
 */
package app.ui;

import java.time.LocalDate;

public final class DateCallbackAction implements b5.a_2 {
    public final int kind;
    public final b5.k_2 onDate;
    /**
     * Passed on as is, so a null date reaches the callback unchanged.
     */
    public final LocalDate date;

    public DateCallbackAction(b5.k_2 onDate, LocalDate date, int kind) {
        this.kind = kind;
        this.onDate = onDate;
        this.date = date;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LocalDate localDate = this.date;
        b5.k_2 onDate = this.onDate;
        switch (kind) {
            case 0:
                onDate.invoke(localDate);
                break;
            default:
                onDate.invoke(localDate);
                break;
        }
        return N4.A_2.a;
    }
}
