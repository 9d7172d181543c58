/*
 * Declares the preference keys that the Set edit blocks write. Each name string is what identifies
 * the value in the stored preferences, so renaming one leaves earlier saved values under the old
 * name.
 */
package app.backup;

import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class SettingsKeys {
    public static final Key<Boolean> calendarCondensedKey = new Key<>("calendar_condensed");
    public static final Key<Boolean> autoThemeKey = new Key<>("auto_theme");
    public static final Key<Boolean> themeDarkKey = new Key<>("theme_dark");
    /**
     * Stored as text, so the setters for this key and the backup directory key convert their
     * values with toString.
     */
    public static final Key<String> decimalDigitsKey = new Key<>("decimal_digits");
    public static final Key<String> backupDirectoryKey = new Key<>("backup_directory");
    /**
     * Built with intPreferencesKey instead of the Key constructor.
     */
    public static final Key<Integer> settingsNumberKey = PreferencesKeys.intKey("settings_number");
    public static final Key<Boolean> showQuickTourKey = new Key<>("show_quick_tour");
    public static final Key<Boolean> lockEnabledKey = new Key<>("lock_enabled");
    /**
     * Holds text under the name pin_hash, alongside the boolean lock flag.
     */
    public static final Key<String> pinHashKey = new Key<>("pin_hash");
}
