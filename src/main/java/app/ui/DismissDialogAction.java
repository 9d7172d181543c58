/*
 * Closes a dialog and reports its transaction: invoke sets the shared visibility state to false,
 * then hands the stored transaction to the callback and returns N4.A_2.a.
 */
package app.ui;

import app.backup.Transaction;

public final class DismissDialogAction implements b5.a_2 {
    public final int variant;

    public final b5.k_2 callback;
    public final Transaction transaction;

    public final V.c0_2 visible;

    public DismissDialogAction(b5.k_2 callback, Transaction transaction, V.c0_2 visible, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.transaction = transaction;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        N4.A_2 unit = N4.A_2.a;
        switch (this.variant) {
            case 0:
                // Visibility is cleared before the callback runs, so it is already false when the
                // callback receives the transaction. Both variants behave identically.
                this.visible.setValue(Boolean.FALSE);
                this.callback.invoke(this.transaction);
                return unit;
            default:
                this.visible.setValue(Boolean.FALSE);
                this.callback.invoke(this.transaction);
                return unit;
        }
    }
}
