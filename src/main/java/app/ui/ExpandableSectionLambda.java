/*
 * Two-argument callback that hands its stored expanded flag, state callback, visibility, and
 * toggle and dismiss actions, in that order, to q3.b_2.J, with a null first argument and flags 0.
 */
package app.ui;

public final class ExpandableSectionLambda implements b5.n_2 {
    public final b5.k_2 expandState;
    public final boolean expanded;
    public final b5.a_2 onToggle;
    public final b5.a_2 onDismiss;
    public final boolean visible;

    public ExpandableSectionLambda(boolean expanded, b5.k_2 expandState, boolean visible, b5.a_2 onToggle, b5.a_2 onDismiss) {
        this.expanded = expanded;
        this.expandState = expandState;
        this.visible = visible;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        V.r_2 composer = (V.r_2) o1;
        // The call is skipped, and composer.P() runs, when the low two bits of the second argument
        // are 2 and composer.y() holds.
        if (((((Number) o2).intValue() & 3) == 2) && composer.y()) {
            composer.P();
        } else {
            q3.b_2.J(null, expanded, expandState, visible, onToggle, onDismiss, composer, 0);
        }
        return N4.A_2.a;
    }
}
