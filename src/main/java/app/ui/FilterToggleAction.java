/*
 * Action that sets filtersEnabled on the ItemList held in settingsHolder and then passes the
 * owner's navController and the route "filterSettings" to W1.t_2.a.
 */
package app.ui;

import app.navigation.ItemList;
import N4.Unit;
import b5.Function0;

public final class FilterToggleAction implements Function0 {
    public final int kind;
    public final SettingsStatisticsScreen owner;
    public final V.a1_2 settingsHolder;

    public FilterToggleAction(SettingsStatisticsScreen owner, V.a1_2 settingsHolder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.settingsHolder = settingsHolder;
    }

    @Override
    public final Object invoke() {
        // kind 0 sets the flag to true and any other kind sets it to false; both branches then use
        // the same route.
        switch (kind) {
            case 0:
                ((ItemList) settingsHolder.getValue()).filtersEnabled = true;
                W1.t_2.a(owner.navController, "filterSettings");
                break;
            default:
                ((ItemList) settingsHolder.getValue()).filtersEnabled = false;
                W1.t_2.a(owner.navController, "filterSettings");
                break;
        }
        return Unit.INSTANCE;
    }
}
