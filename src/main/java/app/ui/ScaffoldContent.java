/*
 * When invoked with a composer, opens CardContent.modalSheet on the stored sheet state and fills
 * it with a CalendarPagerLambda wrapped by d0.j.d. That lambda receives the onboarding step, both
 * callbacks, the day values, the enabled flag, the precision, the sheet state, the three state
 * holders and a coroutine scope that is kept across passes.
 */
package app.ui;

import components.CardContent;
import java.util.Map;
import app.backup.DecimalPrecision;

public final class ScaffoldContent implements b5.n_2 {
    public final G.H_2 sheetState;
    public final TooltipStep tooltipStep;
    public final b5.a_2 onDismiss;
    public final b5.a_2 onConfirm;
    public final Map dayValues;
    public final boolean enabled;
    public final DecimalPrecision precision;
    public final V.c0_2 selectionState;
    public final V.c0_2 editingState;
    public final V.c0_2 visibilityState;

    public ScaffoldContent(G.d_2 sheetState, TooltipStep tooltipStep, b5.a_2 onDismiss, b5.a_2 onConfirm, Map dayValues, boolean enabled, DecimalPrecision precision, V.c0_2 selectionState, V.c0_2 editingState, V.c0_2 visibilityState) {
        this.sheetState = sheetState;
        this.tooltipStep = tooltipStep;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.dayValues = dayValues;
        this.enabled = enabled;
        this.precision = precision;
        this.selectionState = selectionState;
        this.editingState = editingState;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.r_2 composer = (V.r_2) obj;
        // When the low two bits of the second argument equal 2 and composer.y() is true, only
        // composer.P() runs and no sheet is built.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.P();
        } else {
            Object remembered = composer.J();
            // The scope is made by V.z_2.n only when composer.J() returns the V.l_2.a marker, and
            // it is then stored with f0, so later passes reuse the same scope object.
            if (remembered == V.l_2.a) {
                remembered = V.z_2.n(composer);
                composer.f0(remembered);
            }
            w6.x_2 coroutineScope = (w6.x_2) remembered;
            CardContent.modalSheet(16, 196608, 16350, null, null, this.sheetState, composer, d0.j.d(772494106, new CalendarPagerLambda(this.tooltipStep, this.onDismiss, this.onConfirm, this.dayValues, this.enabled, this.precision, coroutineScope, this.sheetState, this.selectionState, this.editingState, this.visibilityState), composer), null, null, null, null, null, null, false);
        }
        return N4.A_2.a;
    }
}
