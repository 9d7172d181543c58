package app.navigation

import androidx.datastore.preferences.core.edit
import app.backup.SettingsKeys
import app.backup.dataStore

internal class SetShowQuickTourJob(
    private val viewModel: LockViewModel,
    private val enabled: Boolean
) {
    /**
     * Stores the flag in the preferences and reads the current settings state.
     */
    suspend fun update() {
        // The edit completes before the settings state is read below.
        viewModel.settingsRepository.context.dataStore.edit { preferences ->
            preferences[SettingsKeys.showQuickTourKey] = enabled
        }
        viewModel.settingsState.value.decimalPrecision
    }
}
