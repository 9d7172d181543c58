/*
 * Persists the condensed-calendar flag to the preferences DataStore. The edit suspends until the
 * write is committed, and a failed write throws in the calling coroutine.
 */
package app.navigation

import androidx.datastore.preferences.core.edit
import app.backup.SettingsKeys
import app.backup.dataStore

class SetCalendarCondensedJob(private val viewModel: LockViewModel, private val enabled: Boolean) {

    /**
     * Writes the flag under calendar_condensed; handler kind 7 routes here.
     */
    suspend fun run() {
        viewModel.settingsRepository.context.dataStore.edit { settings ->
            settings[SettingsKeys.calendarCondensedKey] = enabled
        }
    }
}
