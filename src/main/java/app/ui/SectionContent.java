/*
 * Content lambda that makes a y0.c_2.f call again with stored data, items, style, selection
 * callback and enabled flag. The mode comes from the last constructor argument, but both switch
 * branches make the same call, so every mode behaves alike.
 */
package app.ui;

import java.util.List;

import app.backup.StatsDb;
import N4.Unit;
import b5.Function1;
import b5.Function2;

public final class SectionContent implements Function2 {
    public final int mode;
    public final h0.r_2 data;
    public final List items;
    public final StatsDb style;
    public final Function1 onSelect;
    public final boolean enabled;
    public final int changedFlags;

    public SectionContent(h0.r_2 data, List items, StatsDb style, Function1 onSelect, boolean enabled, int n,
            int n2) {
        // n becomes the changed flags and n2 the mode, so the argument order differs from the
        // order the fields are declared in.
        this.mode = n2;
        this.data = data;
        this.items = items;
        this.style = style;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (mode) {
            case 0:
                {
                    V.r_2 composer = (V.r_2) o;
                    // Bit 0 is forced on before V.z_2.E: a stored 4 goes in as 5.
                    int updateChangedFlags = V.z_2.E(changedFlags | 1);
                    y0.c_2.f(data, items, style, onSelect, enabled, composer, updateChangedFlags);
                    break;
                }
            default:
                {
                    V.r_2 composer = (V.r_2) o;
                    int updateChangedFlags = V.z_2.E(changedFlags | 1);
                    y0.c_2.f(data, items, style, onSelect, enabled, composer, updateChangedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
