/*
 * Home destination that reports the route "home", a title resource id and a lazily built icon, and
 * draws the home screen. Content collects three view-model flows into state and reads lists, a
 * transaction map and settings from their current values. It then builds seven callbacks bound to
 * the view model or to the walkthrough step state, and hands everything to one K1_2.h call. Each
 * callback is kept in the composer between runs and rebuilt only when the object it captures
 * changes.
 */
package app.ui;

import java.util.List;
import java.util.Map;

import app.backup.DecimalPrecision;
import app.navigation.AppEventHandler;
import app.navigation.ItemList;
import app.navigation.LockViewModel;
import app.navigation.SettingsState;
import app.navigation.StateToggleAction;
import b5.Function0;
import b5.Function1;
import b5.Function2;

public final class HomeNavItem implements NavScreen {
    @Override
    public final void Content(LockViewModel lockViewModel, V.r_2 composer) {
        // Every U call in this method is matched by a later p(false), the outer one included, so
        // adding or removing a cached callback must keep these calls paired.
        composer.U(670144087);
        V.a1_2 uiState = V.z_2.m(lockViewModel.uiStateFlow, composer);
        V.a1_2 settings = V.z_2.m(lockViewModel.settingsState, composer);
        // The step flow is cast to z6.L_2 before V.z_2.m; its current value becomes the
        // TooltipStep passed to the screen last.
        V.c0_2 stepState = V.z_2.m((z6.L_2) lockViewModel.homeWalkthrough.stepFlow, composer);
        // The four collections and the map are all read from the same uiState value through
        // separate getValue calls.
        List categories = ((ItemList) uiState.getValue()).categories;
        List periods = ((ItemList) uiState.getValue()).periods;
        Map transactionsByPeriod = ((ItemList) uiState.getValue()).transactionsByPeriod;
        List monthEntries = ((ItemList) uiState.getValue()).monthEntries;
        boolean showCalendarFirst = ((SettingsState) settings.getValue()).showCalendarFirst;
        DecimalPrecision displayCurrency = ((SettingsState) settings.getValue()).displayCurrency;
        int currentPage = lockViewModel.currentPage;
        TooltipStep currentStep = (TooltipStep) stepState.getValue();
        // Each callback is remembered and only recreated when its captured value changes
        composer.U(152826016);
        // A new handler is built only when h(lockViewModel) returns true or J() returns the
        // V.l_2.a sentinel, as on the first run; otherwise the object stored earlier with f0 is
        // reused.
        boolean changed = composer.h(lockViewModel);
        Object o = composer.J();
        V.Y_2 empty = V.l_2.a;
        if (changed || o == empty) {
            // The int passed to AppEventHandler picks its behavior; 2, 3, 4 and 5 give the four
            // one-argument callbacks here.
            o = new AppEventHandler(lockViewModel, 2);
            composer.f0(o);
        }
        Function1 unaryCallback = (Function1) o;
        composer.p(false);
        composer.U(152832904);
        boolean changed2 = composer.h(lockViewModel);
        Object o2 = composer.J();
        if (changed2 || o2 == empty) {
            o2 = new AppEventHandler(lockViewModel, 3);
            composer.f0(o2);
        }
        Function1 unaryCallback2 = (Function1) o2;
        composer.p(false);
        composer.U(152836072);
        boolean changed3 = composer.h(lockViewModel);
        Object o3 = composer.J();
        if (changed3 || o3 == empty) {
            o3 = new AppEventHandler(lockViewModel, 4);
            composer.f0(o3);
        }
        Function1 unaryCallback3 = (Function1) o3;
        composer.p(false);
        composer.U(152839231);
        boolean changed4 = composer.h(lockViewModel);
        Object o4 = composer.J();
        if (changed4 || o4 == empty) {
            // The object cached in this slot is cast to Function2, not Function1.
            o4 = new R0.a_2(lockViewModel, 9);
            composer.f0(o4);
        }
        Function2 suspendFunction2 = (Function2) o4;
        composer.p(false);
        composer.U(152842724);
        boolean changed5 = composer.h(lockViewModel);
        Object o5 = composer.J();
        if (changed5 || o5 == empty) {
            o5 = new AppEventHandler(lockViewModel, 5);
            composer.f0(o5);
        }
        Function1 unaryCallback4 = (Function1) o5;
        composer.p(false);
        composer.U(152845758);
        // The last two callbacks capture stepState, so the check uses f on that state instead of h
        // on the view model.
        boolean changed6 = composer.f(stepState);
        Object o6 = composer.J();
        if (changed6 || o6 == empty) {
            o6 = new StateToggleAction(stepState, 12);
            composer.f0(o6);
        }
        Function0 action = (Function0) o6;
        composer.p(false);
        composer.U(152848689);
        boolean changed7 = composer.f(stepState);
        Object o7 = composer.J();
        if (changed7 || o7 == empty) {
            o7 = new StateToggleAction(stepState, 13);
            composer.f0(o7);
        }
        Function0 action2 = (Function0) o7;
        composer.p(false);
        // Arguments are positional and several share the Function1 or Function0 type, so swapping
        // two of them would still compile but wire the wrong handler.
        com.google.android.gms.internal.measurement.K1_2.h(categories, periods, transactionsByPeriod, monthEntries,
                showCalendarFirst, displayCurrency, currentPage, unaryCallback, unaryCallback2, unaryCallback3,
                suspendFunction2, unaryCallback4, action, action2, currentStep, composer, 0);
        composer.p(false);
    }

    @Override
    public final int getTitleResId() {
        return 2131755274;
    }

    @Override
    public final String getRoute() {
        return "home";
    }

    @Override
    public final u0.f_2 getIcon() {
        // The first call builds the vector and stores it in this static field; later calls return
        // it without building the path again.
        u0.f_2 homeIcon = com.google.android.gms.internal.measurement.I1_2.b;
        if (homeIcon != null) {
            return homeIcon;
        }
        u0.e_2 builder = new u0.e_2("Filled.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = u0.G_2.a;
        o0.I_2 solidColor = new o0.I_2(o0.q_2.b);
        H2.o_2 pathBuilder = new H2.o_2();
        pathBuilder.j(10.0F, 20.0F);
        pathBuilder.n(-6.0F);
        pathBuilder.g(4.0F);
        pathBuilder.n(6.0F);
        pathBuilder.g(5.0F);
        pathBuilder.n(-8.0F);
        pathBuilder.g(3.0F);
        pathBuilder.h(12.0F, 3.0F);
        pathBuilder.h(2.0F, 12.0F);
        pathBuilder.g(3.0F);
        pathBuilder.n(8.0F);
        pathBuilder.c();
        u0.e_2.a(builder, pathBuilder.a, solidColor);
        return com.google.android.gms.internal.measurement.I1_2.b = builder.b();
    }
}
