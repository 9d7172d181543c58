/*
 * Picks one of five drawing routines by the variant number, all working from the one V.c0_2 state
 * given at construction. Every routine first checks the second invoke argument: when its low two
 * bits equal 2 and the first argument's y() is true, only P() runs. Otherwise a routine either
 * reads the state as a Boolean or wraps it in a StateCallback, StateSetter or StateAction. That
 * wrapper comes from J() and is built only when J() returns the V.l_2.a marker. The value or
 * wrapper is then handed to O3_2.j, choiceRow or an icon call, and each path returns N4.A_2.a.
 */
package app.ui;

import S.O3_2;
import app.navigation.StateCallback;
import app.navigation.StateSetter;
import androidx.compose.foundation.layout.LayoutWeightElement;
import java.util.ArrayList;

public final class ButtonSection implements b5.n_2 {

    /**
     * Selects the branch in invoke: 0 to 3 choose specific routines, and any other value falls to
     * the default branch.
     */
    public final int variant;
    /**
     * Every branch wraps this state or reads it. Branches 1 and 2 cast its value to Boolean, so it
     * must hold a Boolean for those variants.
     */
    public final V.c0_2 state;

    public ButtonSection(V.c0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b5.a_2 stateCallback;
        b5.a_2 stateAction;
        b5.a_2 stateAction2;
        V.Y_2 empty = V.l_2.a;
        N4.A_2 unit = N4.A_2.a;
        V.c0_2 mutableState = this.state;
        switch (this.variant) {
            case 0:
                V.r_2 composer = (V.r_2) obj;
                // Worked case: a flags value of 6 gives 6 & 3 = 2, so if y() is also true only P()
                // is called; a value of 7 gives 3 and always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.P();
                } else {
                    composer.U(471652829);
                    Object objRememberedValue = composer.J();
                    // A new StateCallback is built only when J() returns the V.l_2.a marker, and
                    // that new object is then given to f0. Any other result of J() is cast and
                    // used as the callback directly.
                    if (objRememberedValue == empty) {
                        objRememberedValue = new StateCallback(mutableState, 6);
                        composer.f0(objRememberedValue);
                    }
                    stateCallback = (b5.a_2) objRememberedValue;
                    composer.p(false);
                    O3_2.j(stateCallback, null, false, null, ButtonLambdas.buttonLambdaA, composer, 196614, 30);
                }
                return unit;
            case 1:
                V.r_2 composer2 = (V.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.P();
                } else {
                    // The state is cast to Boolean here, so a non-Boolean value would throw
                    // ClassCastException.
                    boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    composer2.U(471792318);
                    Object objRememberedValue2 = composer2.J();
                    if (objRememberedValue2 == empty) {
                        objRememberedValue2 = new StateSetter(mutableState, 2);
                        composer2.f0(objRememberedValue2);
                    }
                    b5.k_2 unaryCallback = (b5.k_2) objRememberedValue2;
                    composer2.p(false);
                    // choiceRow gets both the Boolean read above and a StateSetter wrapping the
                    // same state, the same pair of argument kinds that ContentWrapper's variant 1
                    // passes.
                    TagComposablesKt.choiceRow(zBooleanValue, unaryCallback, composer2, 48);
                }
                return unit;
            case 2:
                V.r_2 composer3 = (V.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.y()) {
                    composer3.P();
                } else {
                    u0.f_2 icon;
                    // A true state takes the up-arrow path below; false uses the result of
                    // Q1_2.G() instead.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        // arrow-up icon, built once and cached
                        icon = com.google.android.gms.internal.measurement.k2_2.b;
                        // k2_2.b is a static field, so once any caller has filled it the builder
                        // block below is skipped for every later true state.
                        if (icon == null) {
                            u0.e_2 builder = new u0.e_2("Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i = u0.G_2.a;
                            o0.I_2 fill = new o0.I_2(o0.q_2.b);
                            // Seven path entries are added in order, ending with u0.j.c. The 32
                            // only sets the ArrayList's starting capacity, not a limit.
                            ArrayList arrayList = new ArrayList(32);
                            arrayList.add(new u0.n_2(7.41f, 15.41f));
                            arrayList.add(new u0.m_2(12.0f, 10.83f));
                            arrayList.add(new u0.u_2(4.59f, 4.58f));
                            arrayList.add(new u0.m_2(18.0f, 14.0f));
                            arrayList.add(new u0.u_2(-6.0f, -6.0f));
                            arrayList.add(new u0.u_2(-6.0f, 6.0f));
                            arrayList.add(u0.j.c);
                            u0.e_2.a(builder, arrayList, fill);
                            icon = builder.b();
                            com.google.android.gms.internal.measurement.k2_2.b = icon;
                        }
                    } else {
                        icon = com.google.android.gms.internal.measurement.Q1_2.G();
                    }
                    S.k2_2.b(icon, null, null, 0L, composer3, 48, 12);
                }
                return unit;
            case 3:
                V.r_2 composer4 = (V.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.y()) {
                    composer4.P();
                } else {
                    // A weight must be above zero. 0.2 passes, while 0 or a negative value would
                    // be reported through C.a_2.a.
                    if (!(0.2f > 0.0)) {
                        C.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A weight above Float.MAX_VALUE would be clamped to it. 0.2 is kept as is and
                    // is paired with a second argument of true.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(Float.compare(0.2f, Float.MAX_VALUE) > 0 ? Float.MAX_VALUE : 0.2f, true);
                    composer4.U(669695048);
                    Object objRememberedValue3 = composer4.J();
                    if (objRememberedValue3 == empty) {
                        // Case 3 and the default branch both build a StateAction over the same
                        // state, but with different int arguments: 5 here and 9 in the default
                        // branch.
                        objRememberedValue3 = new StateAction(mutableState, 5);
                        composer4.f0(objRememberedValue3);
                    }
                    stateAction2 = (b5.a_2) objRememberedValue3;
                    composer4.p(false);
                    // Unlike the other O3_2.j calls, this one passes the weight element as the
                    // second argument and 28 rather than 30 as the last.
                    O3_2.j(stateAction2, layoutWeightElement, false, null, TabTextTokens.selectedStyle, composer4, 196614, 28);
                }
                return unit;
            default:
                V.r_2 composer5 = (V.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.y()) {
                    composer5.P();
                } else {
                    composer5.U(-449681725);
                    Object objRememberedValue4 = composer5.J();
                    if (objRememberedValue4 == empty) {
                        objRememberedValue4 = new StateAction(mutableState, 9);
                        composer5.f0(objRememberedValue4);
                    }
                    stateAction = (b5.a_2) objRememberedValue4;
                    composer5.p(false);
                    O3_2.j(stateAction, null, false, null, PanelTextTokens.tokenC, composer5, 196614, 30);
                }
                return unit;
        }
    }
}
