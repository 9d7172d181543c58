/*
 * Two-argument callback whose mode, fixed at construction, picks what is drawn through the
 * composer given as first argument. Mode 0 shows the calendar switch bound to isCalendarCondensed,
 * and any other mode shows an option picker over DecimalPrecision.options. Both branches return
 * N4.A_2.a.
 */
package app.ui;

import app.backup.DecimalPrecision;
import app.calendar.CalendarSwitch;
import app.navigation.SettingsState;
import app.picker.OptionPicker;

public final class DialogActionLambda implements b5.n_2 {
    public final int mode;
    public final SettingsState dialogState;
    public final b5.k_2 onAction;

    public DialogActionLambda(SettingsState dialogState, b5.k_2 onAction, int n) {
        this.mode = n;
        this.dialogState = dialogState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (mode) {
            case 0:
                V.r_2 composer = (V.r_2) o1;
                // Nothing is drawn, and composer.P() runs instead, only when the low two bits of
                // the second argument equal 2 and composer.y() is true.
                if ((((Number) o2).intValue() & 3) == 2 && composer.y()) {
                    composer.P();
                } else {
                    CalendarSwitch.show(dialogState.isCalendarCondensed, onAction, composer, 0);
                }
                return N4.A_2.a;
            default:
                V.r_2 composer2 = (V.r_2) o1;
                if ((((Number) o2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.P();
                } else {
                    final DecimalPrecision decimalPrecision = dialogState.decimalPrecision;
                    composer2.U(-449041440);
                    final b5.k_2 callback = onAction;
                    boolean changed = composer2.f(callback);
                    Object remembered = composer2.J();
                    // A new f0.l_2 wrapper is built and handed to composer2.f0 when
                    // composer2.f(callback) is true or composer2.J() returned V.l_2.a. Otherwise
                    // the object from J is reused, so the picker gets the same wrapper across
                    // calls.
                    if (changed || remembered == V.l_2.a) {
                        remembered = new f0.l_2(5, callback);
                        composer2.f0(remembered);
                    }
                    b5.k_2 rememberedCallback = (b5.k_2) remembered;
                    composer2.p(false);
                    OptionPicker.show(2131755130, DecimalPrecision.options, decimalPrecision, rememberedCallback, null, composer2, 0);
                }
                return N4.A_2.a;
        }
    }
}
