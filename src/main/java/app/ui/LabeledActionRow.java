/*
 * Content lambda that draws a row from a label, a subtitle and three actions by passing them on to
 * L2.f_2.h.
 */
package app.ui;

import N4.Unit;
import b5.Function0;
import b5.Function2;

public final class LabeledActionRow implements Function2 {
    public final String label;
    public final String subtitle;
    public final Function0 onClick;
    public final Function0 onEdit;
    public final Function0 onDelete;

    /**
     * The trailing int argument is not stored; only the five values are kept.
     */
    public LabeledActionRow(String label, String subtitle, Function0 onClick, Function0 onEdit, Function0 onDelete,
            int n) {
        this.label = label;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        V.r_2 composer = (V.r_2) o;
        // The flags come from the constant 27649 through V.z_2.E on every call, and the second
        // invoke argument is not read.
        int changedFlags = V.z_2.E(27649);
        L2.f_2.h(label, subtitle, onClick, onEdit, onDelete, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
