/*
 * Five-argument content lambda for the filter part of the settings and statistics screen. It reads
 * filter options, stats and categories from the ItemList in filterSettingsState and the display
 * currency from dateState. It then builds seven callbacks bound to the owner screen, the
 * LockViewModel, the filter state or the selected-tag state, and passes everything to y0.c_2.d.
 * Each callback is kept in the composer and rebuilt only when an object it captures changes.
 */
package app.ui;

import java.util.List;

import app.backup.DecimalPrecision;
import app.backup.StatsDb;
import app.navigation.AppEventHandler;
import app.navigation.ItemList;
import app.navigation.LockViewModel;
import app.navigation.SettingsState;
import N4.Unit;
import b5.Function0;
import b5.Function1;

public final class TransactionFilterContent implements b5.q_2 {
    public final SettingsStatisticsScreen owner;
    public final LockViewModel config;
    public final V.a1_2 filterSettingsState;
    public final V.a1_2 selectedTagState;
    public final V.a1_2 dateState;

    public TransactionFilterContent(SettingsStatisticsScreen owner, LockViewModel config, V.c0_2 filterSettingsState,
            V.c0_2 selectedTagState, V.c0_2 dateState) {
        this.owner = owner;
        this.config = config;
        this.filterSettingsState = filterSettingsState;
        this.selectedTagState = selectedTagState;
        this.dateState = dateState;
    }

    @Override
    public final Object c(Boolean o, Boolean o2, app.billing.B_2 o3, V.r_2 composer, Integer o5) {
        // Only the second Boolean is used, and it goes into the enabled slot of y0.c_2.d; the
        // first Boolean and the B_2 value are not read.
        boolean b = o2;
        int intValue = o5.intValue();
        // When bits 0x30 of the incoming flags are clear, the result of composer.g(b) adds 32 if
        // true or 16 if false; for example, flags 0 with g returning true become 32.
        if ((intValue & 0x30) == 0) {
            intValue |= composer.g(b) ? 32 : 16;
        }
        // 0x411 masks bits 0, 4 and 10, so P() runs only when bits 4 and 10 are set, bit 0 is
        // clear (1040) and composer.y() is true. After the step above, bit 4 is set only when g
        // returned false.
        if ((intValue & 0x411) == 1040 && composer.y()) {
            composer.P();
        } else {
            V.a1_2 filterSettingsState = this.filterSettingsState;
            // All three reads take the current value of the same state.
            List list = ((ItemList) filterSettingsState.getValue()).filterOptions;
            StatsDb list2 = ((ItemList) filterSettingsState.getValue()).stats;
            List list3 = ((ItemList) filterSettingsState.getValue()).categories;
            DecimalPrecision displayCurrency = ((SettingsState) dateState.getValue()).displayCurrency;
            composer.U(-1918953234);
            SettingsStatisticsScreen owner = this.owner;
            boolean changed = composer.h(owner);
            Object o6 = composer.J();
            V.Y_2 empty = V.l_2.a;
            if (changed || o6 == empty) {
                o6 = new J6.g(owner, 24);
                composer.f0(o6);
            }
            Function1 unaryCallback = (Function1) o6;
            composer.p(false);
            composer.U(-1918950612);
            LockViewModel config = this.config;
            boolean changed2 = composer.h(config);
            Object rememberedValue = composer.J();
            if (changed2 || rememberedValue == empty) {
                rememberedValue = new AppEventHandler(config, 14);
                composer.f0(rememberedValue);
            }
            Function1 unaryCallback2 = (Function1) rememberedValue;
            composer.p(false);
            composer.U(-1918947131);
            // The non-short-circuit | makes both change checks run every time, and the toggle is
            // rebuilt if either the filter state or the owner changed.
            boolean b2 = composer.f(filterSettingsState) | composer.h(owner);
            Object rememberedValue2 = composer.J();
            if (b2 || rememberedValue2 == empty) {
                // Mode 0 turns filters on and mode 1 turns them off, and both then open the
                // "filterSettings" route.
                rememberedValue2 = new FilterToggleAction(owner, filterSettingsState, 0);
                composer.f0(rememberedValue2);
            }
            Function0 action = (Function0) rememberedValue2;
            composer.p(false);
            composer.U(-1918941850);
            boolean n6 = composer.f(filterSettingsState) | composer.h(owner);
            Object rememberedValue3 = composer.J();
            if (n6 || rememberedValue3 == empty) {
                rememberedValue3 = new FilterToggleAction(owner, filterSettingsState, 1);
                composer.f0(rememberedValue3);
            }
            Function0 action2 = (Function0) rememberedValue3;
            composer.p(false);
            composer.U(-1918936515);
            boolean n8 = composer.h(config) | composer.f(filterSettingsState);
            Object rememberedValue4 = composer.J();
            if (n8 || rememberedValue4 == empty) {
                // L6.v_2 captures both the view model and the filter state, so it is rebuilt when
                // either one changes.
                rememberedValue4 = new L6.v_2(config, 13, filterSettingsState);
                composer.f0(rememberedValue4);
            }
            Function0 action3 = (Function0) rememberedValue4;
            composer.p(false);
            composer.U(-1918932543);
            V.a1_2 selectedTagState = this.selectedTagState;
            boolean n9 = composer.f(selectedTagState);
            Object o8 = composer.J();
            if (n9 || o8 == empty) {
                // Two X1.x_2 objects, with modes 1 and 2, are kept over the selected-tag state.
                o8 = new X1.x_2(selectedTagState, 1);
                composer.f0(o8);
            }
            Function0 action4 = (Function0) o8;
            composer.p(false);
            composer.U(-1918929279);
            boolean n10 = composer.f(selectedTagState);
            Object o9 = composer.J();
            if (n10 || o9 == empty) {
                o9 = new X1.x_2(selectedTagState, 2);
                composer.f0(o9);
            }
            Function0 action5 = (Function0) o9;
            composer.p(false);
            // The selected step may be null, and then null is passed in the modifier slot in place
            // of its tag.
            TooltipStep tooltipStep = (TooltipStep) selectedTagState.getValue();
            // intValue << 3 & 0x380 moves flag bits 4 to 6 into bits 7 to 9. For example, 32
            // becomes 256, so the g result recorded above reaches the default-flags argument,
            // while the changed flags are passed as 0.
            y0.c_2.d(list, list2, list3, displayCurrency, unaryCallback, unaryCallback2, action, action2, action3,
                    action4, action5, tooltipStep != null ? tooltipStep.tag : null, b, composer, 0,
                    intValue << 3 & 0x380);
        }
        return Unit.INSTANCE;
    }
}
