/*
 * Holds the arguments for CardContent.tooltipCard and, when invoked with a composer, passes them
 * on. The kind field picks a switch branch, and both branches make the same call with the same
 * fields.
 */
package app.ui;

import components.CardContent;

public final class ButtonContent implements b5.n_2 {
    public final int kind;
    public final Tooltip tooltip;
    public final ControlId controlId;
    public final b5.a_2 onNext;
    public final b5.a_2 onDismiss;
    public final d0.e_2 content;
    /**
     * Forwarded with its lowest bit set, so 6 becomes 7 and 7 stays 7.
     */
    public final int changed;

    public ButtonContent(Tooltip tooltip, ControlId controlId, b5.a_2 onNext, b5.a_2 onDismiss, d0.e_2 content, int changed, int kind) {
        this.kind = kind;
        this.tooltip = tooltip;
        this.controlId = controlId;
        this.onNext = onNext;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind value, not only 0, leads to a tooltipCard call, since the default branch makes
        // the same call as case 0.
        switch (this.kind) {
            case 0:
                Tooltip tooltip = this.tooltip;
                ControlId controlId = this.controlId;
                b5.a_2 onNext = this.onNext;
                b5.a_2 onDismiss = this.onDismiss;
                d0.e_2 content = this.content;
                // The first argument must be a composer; any other type makes this cast throw
                // ClassCastException.
                V.r_2 composer = (V.r_2) obj;
                ((Number) obj2).intValue();
                CardContent.tooltipCard(tooltip, controlId, onNext, onDismiss, content, composer, V.z_2.E(this.changed | 1));
                return N4.A_2.a;
            default:
                Tooltip tooltip2 = this.tooltip;
                ControlId controlId2 = this.controlId;
                b5.a_2 onNext2 = this.onNext;
                b5.a_2 onDismiss2 = this.onDismiss;
                d0.e_2 content2 = this.content;
                V.r_2 composer2 = (V.r_2) obj;
                ((Number) obj2).intValue();
                CardContent.tooltipCard(tooltip2, controlId2, onNext2, onDismiss2, content2, composer2, V.z_2.E(this.changed | 1));
                return N4.A_2.a;
        }
    }
}
