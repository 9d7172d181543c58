/*
 * Captures a tag list and its five callbacks and, when invoked with a composer, forwards them to
 * TagComposablesKt.tagList with V.z_2.E(1).
 */
package app.ui;

import java.util.List;

public final class ScreenContent2 implements b5.n_2 {
    /**
     * Raw list passed on untouched; an empty list is forwarded as is.
     */
    public final List tags;
    /**
     * None of the callbacks is invoked by this class.
     */
    public final b5.k_2 onSelect;
    public final b5.k_2 onEdit;
    public final b5.k_2 onRemove;
    public final b5.a_2 onAdd;
    public final b5.a_2 onDismiss;

    public ScreenContent2(List tags, b5.k_2 onSelect, b5.k_2 onEdit, b5.k_2 onRemove, b5.a_2 onAdd, b5.a_2 onDismiss, int i) {
        this.tags = tags;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
        this.onAdd = onAdd;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.r_2 composer = (V.r_2) obj;
        ((Number) obj2).intValue();
        TagComposablesKt.tagList(this.tags, this.onSelect, this.onEdit, this.onRemove, this.onAdd, this.onDismiss, composer, V.z_2.E(1));
        return N4.A_2.a;
    }
}
