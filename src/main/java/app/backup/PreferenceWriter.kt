package app.backup

import androidx.datastore.preferences.core.MutablePreferences
import app.backup.SettingsKeys.pinHashKey

/**
 * Writes [value] under [pinHashKey], or removes that entry when [value] is null.
 */
class PreferenceWriter(private val value: String?) : suspend (MutablePreferences) -> Unit {

    /**
     * A null value removes the key instead of storing any placeholder.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        if (value != null) {
            preferences[pinHashKey] = value
        } else {
            preferences.remove(pinHashKey)
        }
    }
}
