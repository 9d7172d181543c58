/*
 * Content lambda that stores every input of the y0.c_2.d list section in its constructor and makes
 * that call again on each invoke, using the composer it receives. The two int arguments are kept
 * as changed flags and default flags. Each call passes both through V.z_2.E, and the changed flags
 * get bit 0 set first.
 */
package app.ui;

import java.util.List;

import app.backup.DecimalPrecision;
import app.backup.StatsDb;
import N4.Unit;
import b5.Function0;
import b5.Function1;
import b5.Function2;

public final class ListSectionContent implements Function2 {
    public final List items;
    public final StatsDb style;
    public final List entries;
    public final DecimalPrecision category;
    public final Function1 leadingContent;
    public final Function1 trailingContent;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onSelect;
    public final Function0 onFocus;
    public final Function0 onAction;
    public final ViewModelTag modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public ListSectionContent(List items, StatsDb style, List entries, DecimalPrecision category,
            Function1 leadingContent, Function1 trailingContent, Function0 onClick, Function0 onLongClick,
            Function0 onSelect, Function0 onFocus, Function0 onAction, ViewModelTag modifier, boolean enabled, int n,
            int n2) {
        this.items = items;
        this.style = style;
        this.entries = entries;
        this.category = category;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.onFocus = onFocus;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = n;
        this.defaultFlags = n2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        V.r_2 composer = (V.r_2) o;
        // OR-ing in 1 sets the lowest bit before conversion: a stored 6 becomes 7, and a stored 7
        // stays 7. The default flags are converted without change.
        int updateChangedFlags = V.z_2.E(changedFlags | 1);
        int updateDefaultFlags = V.z_2.E(defaultFlags);
        // The call is positional and the five Function0 actions share one type, so swapping any
        // two would compile but change which action each slot receives.
        y0.c_2.d(items, style, entries, category, leadingContent, trailingContent, onClick, onLongClick, onSelect,
                onFocus, onAction, modifier, enabled, composer, updateChangedFlags, updateDefaultFlags);
        return Unit.INSTANCE;
    }
}
