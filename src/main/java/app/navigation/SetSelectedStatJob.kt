package app.navigation

import androidx.datastore.preferences.core.edit
import app.backup.SettingsKeys
import app.backup.StatsDb
import app.backup.dataStore

/**
 * Persists only the chosen statistic's uid under settings_number.
 */
internal class SetSelectedStatJob(private val viewModel: LockViewModel, private val stat: StatsDb) {
    /**
     * Stores the id of the selected statistic in the preferences.
     */
    suspend fun update() {
        val statId = stat.uid
        viewModel.settingsRepository.context.dataStore.edit { preferences ->
            preferences[SettingsKeys.settingsNumberKey] = statId
        }
    }
}
