/*
 * Saves the chosen backup directory as its URI string in the settings data store, replacing any
 * earlier value stored under the same key.
 */
package app.navigation

import android.net.Uri
import androidx.datastore.preferences.core.edit
import app.backup.SettingsKeys
import app.backup.dataStore

internal class SetBackupDirectoryJob(private val viewModel: LockViewModel, private val uri: Uri) {
    /**
     * Stores the selected backup directory URI.
     */
    suspend fun run() {
        viewModel.settingsRepository.context.dataStore.edit { preferences ->
            preferences[SettingsKeys.backupDirectoryKey] = uri.toString()
        }
    }
}
