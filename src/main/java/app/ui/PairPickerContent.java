/*
 * Content lambda that draws K1_2.a again with a visibility flag and two d0.e_2 values, using the
 * composer it is invoked with.
 */
package app.ui;

import N4.Unit;
import b5.Function2;

public final class PairPickerContent implements Function2 {
    public final boolean visible;
    public final d0.e_2 primaryColors;
    public final d0.e_2 secondaryColors;
    public final int changedFlags;

    public PairPickerContent(boolean visible, d0.e_2 primaryColors, d0.e_2 secondaryColors, int n) {
        this.visible = visible;
        this.primaryColors = primaryColors;
        this.secondaryColors = secondaryColors;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        V.r_2 composer = (V.r_2) o;
        // Bit 0 is set in the stored flags before V.z_2.E converts them, so a stored 0 goes in as
        // 1. The second invoke argument is not read.
        int updateChangedFlags = V.z_2.E(changedFlags | 1);
        com.google.android.gms.internal.measurement.K1_2.a(visible, primaryColors, secondaryColors, composer,
                updateChangedFlags);
        return Unit.INSTANCE;
    }
}
