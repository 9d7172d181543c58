/*
 * Two-argument callback that passes its item list and the select, edit, delete, dismiss and
 * confirm callbacks to TagComposablesKt.tagList. It supplies the composer from the first argument
 * and flags 0, and returns N4.A_2.a on both paths.
 */
package app.ui;

import java.util.List;

public final class TransactionContentLambda implements b5.n_2 {
    public final List items;
    public final b5.k_2 onSelect;
    public final b5.k_2 onEdit;
    public final b5.k_2 onDelete;
    public final b5.a_2 onDismiss;
    public final b5.a_2 onConfirm;

    public TransactionContentLambda(List items, b5.k_2 onSelect, b5.k_2 onEdit, b5.k_2 onDelete, b5.a_2 onDismiss, b5.a_2 onConfirm) {
        this.items = items;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        V.r_2 composer = (V.r_2) o1;

        // tagList is not called when the low two bits of the second argument are 2 and
        // composer.y() is true; composer.P() runs instead.
        if ((((Number) o2).intValue() & 3) == 2 && composer.y())
            composer.P();
        else
            TagComposablesKt.tagList(items, onSelect, onEdit, onDelete, onDismiss, onConfirm, composer, 0);

        return N4.A_2.a;
    }
}
