package app.backup;

import androidx.datastore.preferences.core.Preferences.Key;

/**
 * Each string is the name a value is stored under; renaming one leaves earlier saved values
 * unread.
 */
public abstract class SettingsKeys {
    public static final Key calendarCondensedKey = new Key("calendar_condensed");
    public static final Key autoThemeKey = new Key("auto_theme");
    public static final Key themeDarkKey = new Key("theme_dark");
    public static final Key decimalDigitsKey = new Key("decimal_digits");
    public static final Key backupDirectoryKey = new Key("backup_directory");
    /**
     * Built with L2.f_2.A instead of the Key constructor.
     */
    public static final Key settingsNumberKey = L2.f_2.A("settings_number");
    public static final Key showQuickTourKey = new Key("show_quick_tour");
    public static final Key lockEnabledKey = new Key("lock_enabled");
    public static final Key pinHashKey = new Key("pin_hash");
}
