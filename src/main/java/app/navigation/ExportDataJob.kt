package app.navigation

import androidx.datastore.preferences.core.edit
import app.backup.dataStore

class ExportDataJob(private val viewModel: LockViewModel, private val enabled: Boolean) {

    /**
     * Writes the flag under THEME_DARK; handler kind 6 routes here.
     */
    suspend fun run() {
        viewModel.settingsRepository.context.dataStore.edit { settings ->
            settings[THEME_DARK] = enabled
        }
    }
}
