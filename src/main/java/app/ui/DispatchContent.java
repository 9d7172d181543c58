/*
 * When invoked with a composer, makes one of two calls with the stored onClick. Kind 0 calls
 * com.google.android.gms.internal.measurement.Q1_2.e with V.z_2.E(7), and any other kind calls
 * ActionContent.render with V.z_2.E(1).
 */
package app.ui;

import actions.ActionContent;

public final class DispatchContent implements b5.n_2 {
    public final int kind;
    public final b5.a_2 onClick;

    public DispatchContent(int i, int kind, b5.a_2 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        V.r_2 composer = (V.r_2) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                changed = V.z_2.E(7);
                com.google.android.gms.internal.measurement.Q1_2.e(this.onClick, composer, changed);
                break;
            // Every kind other than 0, not just 1, takes this branch.
            default:
                changed = V.z_2.E(1);
                ActionContent.render(this.onClick, composer, changed);
                break;
        }
        return N4.A_2.a;
    }
}
