package app.navigation

import androidx.datastore.preferences.core.edit
import app.backup.SettingsKeys
import app.backup.dataStore

internal class AccountNameSaver(private val viewModel: LockViewModel, private val name: String) {
    /**
     * Stores the hashed PIN and enables the lock.
     */
    suspend fun save() {
        // Only the hash is written to the preferences, never the given string.
        val pinHash = LockViewModel.hashPin(name)
        viewModel.settingsStore.context.dataStore.edit { preferences ->
            preferences[SettingsKeys.pinHashKey] = pinHash
        }
        viewModel.settingsStore.setLockEnabled(true)
    }
}
