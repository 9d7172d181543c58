package flow

import android.net.Uri
import androidx.datastore.preferences.core.Preferences
import app.backup.DecimalPrecision
import app.backup.SettingsKeys
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of SettingsStore's `dataStore.data.map { }` flows (IndexedFlow): maps the
 * preferences to the setting that [variant] names and emits it downstream. The defaults match
 * those of SettingsState where it holds the setting.
 */
class FlowEmitter(private val downstream: FlowCollector<Any?>, private val variant: Int) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            when (variant) {
                1 -> value[SettingsKeys.calendarCondensedKey] ?: false
                2 -> value[SettingsKeys.autoThemeKey] ?: false
                3 -> value[SettingsKeys.themeDarkKey] ?: false
                4 -> value[SettingsKeys.decimalDigitsKey]?.let { DecimalPrecision.valueOf(it) }
                    ?: DecimalPrecision.FIXED_2
                5 -> value[SettingsKeys.backupDirectoryKey]?.let { Uri.parse(it) }
                6 -> value[SettingsKeys.settingsNumberKey] ?: 0
                7 -> value[SettingsKeys.showQuickTourKey] ?: true
                8 -> value[SettingsKeys.lockEnabledKey] ?: false
                else -> value[SettingsKeys.pinHashKey]
            }
        )
    }
}
