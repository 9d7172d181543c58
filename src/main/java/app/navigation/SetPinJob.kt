package app.navigation

import androidx.datastore.preferences.core.edit
import app.backup.SettingsKeys
import app.backup.dataStore

internal class SetPinJob(private val viewModel: LockViewModel, private val pin: String) {
    /**
     * Stores the hashed PIN and enables the lock.
     */
    suspend fun save() {
        // Only the hash is written to the preferences, never the PIN itself.
        val pinHash = LockViewModel.hashPin(pin)
        viewModel.settingsRepository.context.dataStore.edit { preferences ->
            preferences[SettingsKeys.pinHashKey] = pinHash
        }
        viewModel.settingsRepository.setLockEnabled(true)
    }
}
