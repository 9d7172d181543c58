/*
 * Two-argument callback that shows the confirm dialog with the stored back and forward actions,
 * texts, kind and hint, using the composer given as first argument.
 */
package app.ui;

import app.tasks.TransactionUiHelpers;

public final class DialogTitleLambda implements b5.n_2 {
    public final b5.a_2 onBack;
    public final b5.a_2 onForward;
    public final String titleKey;
    public final String subtitle;
    public final u0.f_2 kind;
    public final String label;
    public final String hint;
    public final int flags;

    public DialogTitleLambda(b5.a_2 onBack, b5.a_2 onForward, String titleKey, String subtitle, u0.f_2 kind, String label, String hint, int flags) {
        this.onBack = onBack;
        this.onForward = onForward;
        this.titleKey = titleKey;
        this.subtitle = subtitle;
        this.kind = kind;
        this.label = label;
        this.hint = hint;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        V.r_2 composer = (V.r_2) o1;
        ((Integer) o2).getClass();
        // The second argument is only checked to be a non-null Integer. The flags passed on are
        // the stored flags with bit 0 set, so flags 4 gives 5.
        int changed = V.z_2.E(flags | 1);
        TransactionUiHelpers.showConfirmDialog(onBack, onForward, titleKey, subtitle, kind, label, hint, composer, changed);
        return N4.A_2.a;
    }
}
