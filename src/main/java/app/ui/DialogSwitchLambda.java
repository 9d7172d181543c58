/*
 * Two-argument callback that opens either an info dialog (mode 0) or the tag edit dialog (any
 * other mode). It casts the three generic fields to what that dialog needs: two strings and a
 * u0.f_2 for the info dialog, or colors, a TagDb and a dismiss callback for the tag dialog.
 */
package app.ui;

import app.backup.TagDb;
import app.tasks.TransactionUiHelpers;

public final class DialogSwitchLambda implements b5.n_2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final b5.a_2 onClick;

    public DialogSwitchLambda(Object first, Object second, Object third, b5.a_2 onClick, int unused, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (mode) {
            case 0:
                String title = (String) first;
                String message = (String) second;
                u0.f_2 kind = (u0.f_2) third;
                V.r_2 composer = (V.r_2) o1;
                ((Integer) o2).getClass();
                int changed = V.z_2.E(3073);
                TransactionUiHelpers.showInfoDialog(title, message, kind, onClick, composer, changed);
                break;
            default:
                J.d_2 colors = (J.d_2) first;
                TagDb tagDb = (TagDb) second;
                b5.k_2 onDismiss = (b5.k_2) third;
                V.r_2 composer2 = (V.r_2) o1;
                ((Integer) o2).getClass();
                int changed2 = V.z_2.E(3073);
                TagComposablesKt.tagEditDialog(colors, tagDb, onDismiss, onClick, composer2, changed2);
                break;
        }
        return N4.A_2.a;
    }
}
