/*
 * Immutable snapshot of the user settings; defaults apply to any field left out, such as
 * showTooltip, which LockViewModel's settingsState never passes.
 */
package app.navigation

import android.net.Uri
import app.backup.DecimalPrecision

data class SettingsState(
    val selectedStatId: Int = 0,
    val isCalendarCondensed: Boolean = false,
    val isThemeDefault: Boolean = false,
    val isThemeDark: Boolean = false,
    val decimalPrecision: DecimalPrecision = DecimalPrecision.FIXED_2,
    val backupsDirectory: Uri? = null,
    val showQuickTour: Boolean = true,
    val showTooltip: Boolean = true
)
