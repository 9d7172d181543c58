/*
 * Performs one of two actions by variant. Variant 0 updates a list state with a tag id, and any
 * other value passes a purchase option to a callback only when not toggled. The untyped subject
 * and target are cast per variant, so callers must supply TagDb and V.c0_2 for 0, and b5.k_2 and
 * PurchaseOptionUi otherwise.
 */
package app.ui;

import app.backup.TagDb;
import java.util.List;

public final class ToggleAction implements b5.a_2 {

    public final int variant;
    public final boolean toggled;

    public final Object subject;
    public final Object target;

    public ToggleAction(int variant, Object subject, Object target, boolean toggled) {
        this.variant = variant;
        this.toggled = toggled;
        this.subject = subject;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // add the tag id to the selection or remove it
                int i = ((TagDb) this.subject).uid;
                V.c0_2 mutableState = (V.c0_2) this.target;
                // When toggled is true the new value is O4.n_2.I0 of the list and the id; when
                // false it is O4.n_2.M0. The result replaces the state's value.
                mutableState.setValue(this.toggled ? O4.n_2.I0((List) mutableState.getValue(), Integer.valueOf(i)) : O4.n_2.M0((List) mutableState.getValue(), Integer.valueOf(i)));
                return N4.A_2.a;
            default:
                PurchaseOptionUi purchaseOptionUi = (PurchaseOptionUi) this.target;
                // With toggled true nothing is invoked, and N4.A_2.a is still returned.
                if (!this.toggled) {
                    ((b5.k_2) this.subject).invoke(purchaseOptionUi);
                }
                return N4.A_2.a;
        }
    }
}
