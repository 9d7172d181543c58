/*
 * Turns off the PIN lock: deletes the stored PIN hash from the settings data store, then clears
 * the lock flag through the settings repository.
 */
package app.navigation

import androidx.datastore.preferences.core.edit
import app.backup.SettingsKeys
import app.backup.dataStore

internal class RemovePinJob(private val viewModel: LockViewModel) {
    /**
     * Clears the stored lock PIN and disables the lock.
     */
    suspend fun run() {
        viewModel.settingsRepository.context.dataStore.edit { preferences ->
            preferences.remove(SettingsKeys.pinHashKey)
        }
        viewModel.settingsRepository.setLockEnabled(false)
    }
}
