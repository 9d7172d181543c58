package app.navigation

import androidx.datastore.preferences.core.edit
import app.backup.SettingsKeys
import app.backup.dataStore

class SetThemeDarkJob(private val viewModel: LockViewModel, private val enabled: Boolean) {

    /**
     * Writes the flag under theme_dark; handler kind 6 routes here.
     */
    suspend fun run() {
        viewModel.settingsRepository.context.dataStore.edit { settings ->
            settings[SettingsKeys.themeDarkKey] = enabled
        }
    }
}
