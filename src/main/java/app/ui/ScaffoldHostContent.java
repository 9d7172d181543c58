/*
 * Captures the arguments of com.google.android.gms.internal.measurement.k2_2.a, namely a value
 * list, a selection index, a count, colours, sizes and a callback, and forwards them when invoked
 * with a composer. Whatever kind holds, both switch branches make the same call with the same
 * fields.
 */
package app.ui;

import java.util.List;
import app.backup.DecimalPrecision;

public final class ScaffoldHostContent implements b5.n_2 {
    public final int kind;
    /**
     * Raw list handed on as is; its element type is not checked here.
     */
    public final List values;
    public final h0.r_2 modifier;
    /**
     * selectedIndex and visibleCount are forwarded untouched; this class does not clamp either of
     * them against the size of values.
     */
    public final int selectedIndex;
    public final int visibleCount;
    public final DecimalPrecision precision;
    /**
     * The three colours are longs and the four sizes are floats, all forwarded in declared order
     * without conversion.
     */
    public final long lineColor;
    public final long fillColor;
    public final long textColor;
    public final float lineWidth;
    public final float barWidth;
    public final float spacing;
    public final float cornerRadius;
    /**
     * Not called here, only forwarded.
     */
    public final b5.k_2 onSelect;
    /**
     * Sent through V.z_2.E with its lowest bit set, so 4 becomes 5, while changed1 goes through
     * unmodified.
     */
    public final int changed;
    public final int changed1;

    public ScaffoldHostContent(List values, h0.r_2 modifier, int selectedIndex, int visibleCount, DecimalPrecision precision, long lineColor, long fillColor, long textColor, float lineWidth, float barWidth, float spacing, float cornerRadius, b5.k_2 onSelect, int changed, int changed1, int kind) {
        this.kind = kind;
        this.values = values;
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.visibleCount = visibleCount;
        this.precision = precision;
        this.lineColor = lineColor;
        this.fillColor = fillColor;
        this.textColor = textColor;
        this.lineWidth = lineWidth;
        this.barWidth = barWidth;
        this.spacing = spacing;
        this.cornerRadius = cornerRadius;
        this.onSelect = onSelect;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.r_2 composer = (V.r_2) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                com.google.android.gms.internal.measurement.k2_2.a(this.values, this.modifier, this.selectedIndex, this.visibleCount, this.precision, this.lineColor, this.fillColor, this.textColor, this.lineWidth, this.barWidth, this.spacing, this.cornerRadius, this.onSelect, composer, V.z_2.E(this.changed | 1), V.z_2.E(this.changed1));
                break;
            default:
                com.google.android.gms.internal.measurement.k2_2.a(this.values, this.modifier, this.selectedIndex, this.visibleCount, this.precision, this.lineColor, this.fillColor, this.textColor, this.lineWidth, this.barWidth, this.spacing, this.cornerRadius, this.onSelect, composer, V.z_2.E(this.changed | 1), V.z_2.E(this.changed1));
                break;
        }
        return N4.A_2.a;
    }
}
