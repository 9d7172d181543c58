/*
 * Content lambda that stores the full argument set of the same K1_2.h call that HomeNavItem makes
 * directly, and makes that call again on invoke with the composer it is given. HomeNavItem passes
 * 0 as the last int, while here V.z_2.E(1) supplies it. The mode chosen at construction selects
 * one of two switch branches, and both branches hold the same call.
 */
package app.ui;

import java.util.List;
import java.util.Map;

import app.backup.DecimalPrecision;
import N4.Unit;
import b5.Function0;
import b5.Function1;
import b5.Function2;

public final class ScreenContent implements Function2 {
    public final int mode;
    public final List items;
    public final List sections;
    public final Map metadata;
    public final List groups;
    public final boolean enabled;
    public final DecimalPrecision settings;
    public final int flags;
    public final Function1 onTap;
    public final Function1 onLongTap;
    public final Function1 onSwipe;
    public final Function2 header;
    public final Function1 footer;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final TooltipStep state;

    /**
     * n is not stored, and mode comes from the last argument n2, not from the first int.
     */
    public ScreenContent(List items, List sections, Map metadata, List groups, boolean enabled,
            DecimalPrecision settings, int flags, Function1 onTap, Function1 onLongTap, Function1 onSwipe,
            Function2 header, Function1 footer, Function0 onCancel, Function0 onConfirm, TooltipStep state, int n,
            int n2) {
        this.mode = n2;
        this.items = items;
        this.sections = sections;
        this.metadata = metadata;
        this.groups = groups;
        this.enabled = enabled;
        this.settings = settings;
        this.flags = flags;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.onSwipe = onSwipe;
        this.header = header;
        this.footer = footer;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int mode = this.mode;
        V.r_2 composer = (V.r_2) o;
        // Mode 0 and every other mode run the same call, so mode has no effect on the result.
        switch (mode) {
            case 0:
                {
                    // The flags come from the constant 1, not from a stored value, so the int
                    // arguments given to the constructor never reach K1_2.h.
                    int updateChangedFlags = V.z_2.E(1);
                    // The fifteen stored values go in constructor order; onTap, onLongTap, onSwipe
                    // and footer are all Function1, so their positions must not be swapped.
                    com.google.android.gms.internal.measurement.K1_2.h(items, sections, metadata, groups, enabled,
                            settings, flags, onTap, onLongTap, onSwipe, header, footer, onCancel, onConfirm, state,
                            composer, updateChangedFlags);
                    break;
                }
            default:
                {
                    int updateChangedFlags = V.z_2.E(1);
                    com.google.android.gms.internal.measurement.K1_2.h(items, sections, metadata, groups, enabled,
                            settings, flags, onTap, onLongTap, onSwipe, header, footer, onCancel, onConfirm, state,
                            composer, updateChangedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
