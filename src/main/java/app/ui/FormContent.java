/*
 * Holds all inputs for one SettingsScreenKt.settingsScreen call: the item list, the SettingsState,
 * sixteen callbacks and two boolean flags. invoke forwards them in constructor order, adds the
 * first invoke argument as V.r_2 and a flag value from V.z_2.E(1), and returns N4.A_2.a. Every
 * field is final, so each invoke draws from the same captured values.
 */
package app.ui;

import app.navigation.SettingsState;
import app.settings.SettingsScreenKt;
import java.util.List;

public final class FormContent implements b5.n_2 {

    public final List items;
    public final SettingsState state;

    /**
     * One-argument callbacks (b5.k_2) sit alongside no-argument ones (b5.a_2: export, import,
     * rate, about). settingsScreen's parameter list fixes which kind each slot needs.
     */
    public final b5.k_2 onCurrencyChange;
    public final b5.k_2 onDecimalsChange;

    public final b5.k_2 onDateFormatChange;

    public final b5.k_2 onFirstDayChange;

    public final b5.k_2 onThemeChange;
    public final b5.k_2 onLanguageChange;
    public final b5.k_2 onStartScreenChange;

    public final b5.k_2 onTagEdit;
    public final b5.k_2 onTagDelete;
    public final b5.k_2 onBackup;
    public final b5.k_2 onRestore;
    public final b5.a_2 onExport;
    public final b5.a_2 onImport;
    /**
     * These flags are passed straight through. Since every field is final, changing either one
     * means constructing a new FormContent.
     */
    public final boolean darkMode;
    public final boolean dynamicColors;
    public final b5.a_2 onRate;
    public final b5.a_2 onAbout;
    public final b5.k_2 onNavigate;

    public FormContent(List items, SettingsState state, b5.k_2 onCurrencyChange, b5.k_2 onDecimalsChange, b5.k_2 onDateFormatChange, b5.k_2 onFirstDayChange, b5.k_2 onThemeChange, b5.k_2 onLanguageChange, b5.k_2 onStartScreenChange, b5.k_2 onTagEdit, b5.k_2 onTagDelete, b5.k_2 onBackup, b5.k_2 onRestore, b5.a_2 onExport, b5.a_2 onImport, boolean darkMode, boolean dynamicColors, b5.a_2 onRate, b5.a_2 onAbout, b5.k_2 onNavigate, int changed) {
        this.items = items;
        this.state = state;
        this.onCurrencyChange = onCurrencyChange;
        this.onDecimalsChange = onDecimalsChange;
        this.onDateFormatChange = onDateFormatChange;
        this.onFirstDayChange = onFirstDayChange;
        this.onThemeChange = onThemeChange;
        this.onLanguageChange = onLanguageChange;
        this.onStartScreenChange = onStartScreenChange;
        this.onTagEdit = onTagEdit;
        this.onTagDelete = onTagDelete;
        this.onBackup = onBackup;
        this.onRestore = onRestore;
        this.onExport = onExport;
        this.onImport = onImport;
        this.darkMode = darkMode;
        this.dynamicColors = dynamicColors;
        this.onRate = onRate;
        this.onAbout = onAbout;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int iUpdateChangedFlags = V.z_2.E(1);
        // The argument order must match settingsScreen's parameters exactly. Many neighbours share
        // the type b5.k_2, so a swapped pair would still compile but would wire the wrong
        // callback.
        SettingsScreenKt.settingsScreen(this.items, this.state, this.onCurrencyChange, this.onDecimalsChange, this.onDateFormatChange, this.onFirstDayChange, this.onThemeChange, this.onLanguageChange, this.onStartScreenChange, this.onTagEdit, this.onTagDelete, this.onBackup, this.onRestore, this.onExport, this.onImport, this.darkMode, this.dynamicColors, this.onRate, this.onAbout, this.onNavigate, (V.r_2) obj, iUpdateChangedFlags);
        return N4.A_2.a;
    }
}
