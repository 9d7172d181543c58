/*
 * When invoked with a composer, calls CardContent.toggle with the stored label id, checked flag
 * and color, plus V.z_2.E(1).
 */
package app.ui;

import components.CardContent;

public final class ToggleContent implements b5.n_2 {
    public final int labelId;
    public final boolean checked;
    public final long color;

    /**
     * Takes color before checked, the reverse of toggle's order, so callers must not swap them.
     */
    public ToggleContent(int labelId, int i, long color, boolean checked) {
        this.labelId = labelId;
        this.checked = checked;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.r_2 composer = (V.r_2) obj;
        ((Number) obj2).intValue();
        int changed = V.z_2.E(1);
        CardContent.toggle(this.labelId, this.checked, this.color, composer, changed);
        return N4.A_2.a;
    }
}
