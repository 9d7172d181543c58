/*
 * Captures the arguments of one a.a_2.b call so it can run later through the two-argument invoke.
 * The stored title resource, entries, selected value, select callback and modifier pass on
 * unchanged, and the first invoke argument becomes the V.r_2.
 */
package app.ui;

public final class AppBarContent implements b5.n_2 {

    public final int titleRes;
    public final U4.a_2 entries;

    public final Enum selected;
    public final b5.k_2 onSelect;

    public final h0.r_2 modifier;

    public final int changed;

    public AppBarContent(int titleRes, U4.a_2 entries, Enum selected, b5.k_2 onSelect, h0.r_2 modifier, int changed) {
        this.titleRes = titleRes;
        this.entries = entries;
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The low bit is forced on, so a stored changed of 4 reaches V.z_2.E as 4 | 1 = 5.
        int iUpdateChangedFlags = V.z_2.E(this.changed | 1);
        N4.A_2 unit = N4.A_2.a;
        a.a_2.b(this.titleRes, this.entries, this.selected, this.onSelect, this.modifier, (V.r_2) obj, iUpdateChangedFlags);
        return unit;
    }
}
