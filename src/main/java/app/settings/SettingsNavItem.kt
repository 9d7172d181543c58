package app.settings

import android.widget.Toast
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.navigation.AppEventHandler
import app.navigation.LockViewModel
import app.navigation.RemovePinJob
import app.navigation.SetLockEnabledJob
import app.navigation.SetPinJob
import app.navigation.SetShowQuickTourJob
import app.ui.NavScreen
import de.cytedex.kyamt.R
import kotlinx.coroutines.launch

/**
 * The settings screen of the bottom navigation: collects the settings, tags and lock state from
 * the view model and joins each row of [settingsScreen] to its writer.
 */
object SettingsNavItem : NavScreen {
    override val route = "settings"
    override val titleResId = R.string.settings_title
    override val icon: ImageVector get() = Icons.Filled.Settings

    /** Set by AppNav: About and Purchases are routes of its nav host. */
    var navController: NavController? = null

    @Composable
    override fun show(viewModel: LockViewModel) {
        val settings by viewModel.settingsState.collectAsState()
        val uiState by viewModel.uiStateFlow.collectAsState()
        val pinHash by viewModel.pinHash.collectAsState()
        val lockEnabled by viewModel.lockEnabled.collectAsState()
        val context = LocalContext.current
        val scope = viewModel.viewModelScope
        backupResult(viewModel.backupDone, R.string.settings_backup_done)
        backupResult(viewModel.backupFailed, R.string.settings_backup_failed)
        val handlers = remember(viewModel) { (0..12).map { AppEventHandler(viewModel, it) } }
        settingsScreen(
            tags = uiState.tags,
            settings = settings,
            onDarkTheme = handlers[6],
            onCondensedCalendar = handlers[7],
            onAutoTheme = handlers[8],
            onDecimalPrecision = handlers[9],
            onBackupDirectory = handlers[10],
            onShowQuickTour = { scope.launch { SetShowQuickTourJob(viewModel, it).update() } },
            onLockEnabled = { scope.launch { SetLockEnabledJob(viewModel, it)() } },
            onUpdateTag = handlers[12],
            onDeleteTag = handlers[11],
            onSetPin = { scope.launch { SetPinJob(viewModel, it).save() } },
            onImportBackup = { viewModel.importBackup(context, it) },
            onExportBackup = { settings.backupsDirectory?.let { viewModel.exportBackup(context, it) } },
            onRemovePin = { scope.launch { RemovePinJob(viewModel).run() } },
            lockEnabled = lockEnabled,
            pinSet = pinHash != null,
            onAbout = { navController?.navigate("about") },
            onPurchases = { navController?.navigate("purchases") },
            isPinCorrect = { LockViewModel.pinMatches(it, pinHash) }
        )
    }

    /** A raised backup flag shows its message once. */
    @Composable
    private fun backupResult(flag: MutableState<Boolean>, message: Int) {
        val context = LocalContext.current
        LaunchedEffect(flag.value) {
            if (flag.value) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                flag.value = false
            }
        }
    }
}
