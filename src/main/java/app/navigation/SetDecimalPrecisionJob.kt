package app.navigation

import androidx.datastore.preferences.core.edit
import app.backup.DecimalPrecision
import app.backup.SettingsKeys
import app.backup.dataStore

class SetDecimalPrecisionJob(private val viewModel: LockViewModel, private val precision: DecimalPrecision) {

    /**
     * Stores the precision by its name under decimal_digits, replacing any earlier stored value.
     */
    suspend fun run() {
        viewModel.settingsRepository.context.dataStore.edit { settings ->
            settings[SettingsKeys.decimalDigitsKey] = precision.name
        }
    }
}
