/*
 * Two-argument callback that builds a TransactionScaffoldContent from the stored tooltip, actions,
 * states, items, precision and list scroll state. It wraps that content with d0.j.d and passes it
 * as content to S.I4_2.a. The first argument to I4_2.a is derived from h0.o_2.a, the value 16 and
 * scrollState.
 */
package app.ui;

import S.I4_2;
import S.e4;
import S.f4;

import app.backup.DecimalPrecision;

import java.util.List;

public final class TransactionScaffoldLambda implements b5.n_2 {
    public final List items;
    public final v.A0_2 scrollState;
    public final V.c0_2 firstState;
    public final V.c0_2 secondState;
    public final V.c0_2 fourthState;
    public final V.c0_2 sixthState;
    public final V.c0_2 thirdState;
    public final V.c0_2 fifthState;
    public final DecimalPrecision decimalPrecision;
    public final b5.a_2 firstAction;
    public final b5.a_2 secondAction;
    public final b5.a_2 thirdAction;
    public final b5.a_2 fourthAction;
    public final v.A0_2 listScrollState;
    public final Tooltip tooltip;

    /**
     * Parameters come in a different order from the field declarations, and each is stored under
     * its own name. Fourteen of them, every one except scrollState, are forwarded to
     * TransactionScaffoldContent.
     */
    public TransactionScaffoldLambda(v.A0_2 scrollState, Tooltip tooltip, b5.a_2 firstAction, b5.a_2 secondAction, V.c0_2 firstState, V.c0_2 secondState, v.A0_2 listScrollState, List items, V.c0_2 thirdState, V.c0_2 fourthState, V.c0_2 fifthState, b5.a_2 thirdAction, V.c0_2 sixthState, DecimalPrecision decimalPrecision, b5.a_2 fourthAction) {
        this.scrollState = scrollState;
        this.tooltip = tooltip;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstState = firstState;
        this.secondState = secondState;
        this.listScrollState = listScrollState;
        this.items = items;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.thirdAction = thirdAction;
        this.sixthState = sixthState;
        this.decimalPrecision = decimalPrecision;
        this.fourthAction = fourthAction;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        V.r_2 composer = (V.r_2) o1;
        if (((((Number) o2).intValue() & 3) == 2) && composer.y()) {
            composer.P();
        } else {
            // Reads field c of the e4 value that composer.j(f4.a) returns and passes it as the
            // color argument.
            J.d_2 color = ((e4) composer.j(f4.a)).c;
            // The int 6 widens to the float 6.0f, which is passed in the fifth argument slot.
            float elevation = 6;
            // scrollState goes only into the q3.b_2.q0 call, with true. listScrollState reaches
            // only the inner content.
            I4_2.a(q3.b_2.q0(androidx.compose.foundation.layout.a_2.k(h0.o_2.a, 16), scrollState, true), color, 0L, 0L, elevation, 0.0f, d0.j.d(-1874768583, new TransactionScaffoldContent(tooltip, firstAction, secondAction, firstState, secondState, listScrollState, items, thirdState, fourthState, fifthState, thirdAction, sixthState, decimalPrecision, fourthAction), composer), composer, 12607488, 108);
        }
        return N4.A_2.a;
    }
}
