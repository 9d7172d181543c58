/*
 * Captures every argument of ProgressIndicatorContent.indicator and, when invoked with a composer,
 * forwards them unchanged in declaration order together with V.z_2.E(49).
 */
package app.ui;

import progress.ProgressIndicatorContent;

public final class ProgressContent implements b5.n_2 {
    /**
     * Passed on as given; this class does not compare it with count.
     */
    public final int selectedIndex;
    /**
     * Not called here; indicator receives it alongside selectedIndex.
     */
    public final b5.k_2 onSelect;
    public final h0.r_2 modifier;
    public final int count;
    /**
     * The colour values are packed as longs and forwarded without conversion in their declared
     * order.
     */
    public final long activeColor;
    public final long inactiveColor;
    public final float strokeWidth;
    public final long trackColor;
    public final long indicatorColor;
    public final float size;
    public final float spacing;

    public ProgressContent(int selectedIndex, b5.k_2 onSelect, h0.r_2 modifier, int count, long activeColor, long inactiveColor, float strokeWidth, long trackColor, long indicatorColor, float size, float spacing, int i) {
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.count = count;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.indicatorColor = indicatorColor;
        this.size = size;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.r_2 composer = (V.r_2) obj;
        ((Number) obj2).intValue();
        // The constant 49 goes through V.z_2.E on each call, whatever the second argument holds.
        ProgressIndicatorContent.indicator(this.selectedIndex, this.onSelect, this.modifier, this.count, this.activeColor, this.inactiveColor, this.strokeWidth, this.trackColor, this.indicatorColor, this.size, this.spacing, composer, V.z_2.E(49));
        return N4.A_2.a;
    }
}
