package app.navigation

import androidx.datastore.preferences.core.edit
import app.backup.SettingsKeys
import app.backup.StatsDb
import app.backup.dataStore

/**
 * Persists only the chosen period's uid under settings_number.
 */
internal class BudgetUpdater(private val viewModel: LockViewModel, private val period: StatsDb) {
    /**
     * Stores the id of the selected period in the preferences.
     */
    suspend fun update() {
        val periodId = period.uid
        viewModel.settingsStore.context.dataStore.edit { preferences ->
            preferences[SettingsKeys.settingsNumberKey] = periodId
        }
    }
}
