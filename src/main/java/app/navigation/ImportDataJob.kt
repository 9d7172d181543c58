package app.navigation

import androidx.datastore.preferences.core.edit
import app.backup.dataStore

class ImportDataJob(private val viewModel: LockViewModel, private val importRequest: DecimalPrecision.Import) {

    /**
     * Stores the request as JSON under IMPORT_REQUEST, replacing any earlier stored value.
     */
    suspend fun run() {
        viewModel.settingsRepository.context.dataStore.edit { settings ->
            settings[IMPORT_REQUEST] = json.encodeToString(importRequest)
        }
    }
}
