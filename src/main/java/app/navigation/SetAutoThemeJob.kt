package app.navigation

import androidx.datastore.preferences.core.edit
import app.backup.SettingsKeys
import app.backup.dataStore

class SetAutoThemeJob(private val viewModel: LockViewModel, private val enabled: Boolean) {

    /**
     * Writes the flag under auto_theme; handler kind 8 routes here.
     */
    suspend fun run() {
        viewModel.settingsRepository.context.dataStore.edit { settings ->
            settings[SettingsKeys.autoThemeKey] = enabled
        }
    }
}
