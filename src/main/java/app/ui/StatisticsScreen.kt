/*
 * Connects the statistics tab to LockViewModel and draws it. StatisticsNavItem.show collects the
 * UI state, the settings and the walkthrough step as Compose state and hands StatisticsScreen
 * plain values plus callbacks. Selecting goes through AppEventHandler, adding and editing write
 * addingStat and then navigate to the editor, and deleting removes the selected statistic on the
 * IO dispatcher before reloading. StatisticsScreen keeps only the menu and confirm-dialog flags
 * and calls back for everything else.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.backup.DecimalPrecision
import app.backup.StatsDb
import app.backup.Transaction
import app.navigation.AppEventHandler
import app.navigation.LockViewModel
import de.cytedex.kyamt.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The statistics screen of the bottom navigation.
 */
object StatisticsNavItem : NavScreen {
    override val route = "statistics"
    override val titleResId = R.string.stats_title
    override val icon = Icons.AutoMirrored.Filled.List

    /** Set by the main screen; "filterSettings" opens through it. */
    var navController: NavController? = null

    @Composable
    override fun show(viewModel: LockViewModel) {
        val uiState by viewModel.uiStateFlow.collectAsState()
        val settings by viewModel.settingsState.collectAsState()
        val step by viewModel.statisticsScreenTooltipsWalkthroughIndexFlow.stepFlow.collectAsState()
        // openEditor(true) adds a new statistic, false edits the current one; the flag
        // goes out as a new state so that the editor reads it
        val openEditor = remember(viewModel) {
            { add: Boolean ->
                viewModel.uiState.update { it.copy(addingStat = add) }
                // While navController is still null the flag is written but no screen opens.
                navController?.navigate("filterSettings")
                // Makes the lambda's type (Boolean) -> Unit instead of the Unit? that the ?. call
                // returns.
                Unit
            }
        }
        // onSelect is remembered per viewModel, so its handler is not rebuilt on every
        // recomposition.
        StatisticsScreen(
            stats = uiState.stats,
            stat = uiState.stat,
            transactions = uiState.transactions,
            precision = settings.decimalPrecision,
            onSelect = remember(viewModel) { AppEventHandler(viewModel, 14) },
            onAdd = { openEditor(true) },
            onEdit = { openEditor(false) },
            // The selected statistic goes, read when the action runs
            onDelete = {
                viewModel.uiState.value.stat?.let { stat ->
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        // deleteStat and loadData run in one coroutine, so the reload starts only
                        // after the delete has returned and the tabs no longer list the removed
                        // statistic.
                        viewModel.repository.deleteStat(stat)
                        viewModel.loadData()
                    }
                }
            },
            step = step,
            enabled = true
        )
    }
}

/**
 * One tab per statistic, the statistics menu (add, edit, delete after confirming) with the tour's
 * STATS_MENU tooltip, and the chart of the selected statistic.
 */
@Composable
fun StatisticsScreen(
    stats: List<StatsDb>,
    stat: StatsDb?,
    transactions: List<Transaction>,
    precision: DecimalPrecision,
    onSelect: (StatsDb) -> Unit,
    onAdd: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    step: Step?,
    enabled: Boolean
) {
    // Kept as a MutableState object rather than a delegate because the menu content receives it
    // and can close the menu itself.
    val menuOpen = remember { mutableStateOf(false) }
    var confirmDelete by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (stats.isNotEmpty()) {
                // indexOf gives -1 when no statistic is selected or the selected one is not in the
                // list, and coerceAtLeast(0) then highlights the first tab.
                ScrollableTabRow(
                    selectedTabIndex = stats.indexOf(stat).coerceAtLeast(0),
                    modifier = Modifier.weight(1f),
                    edgePadding = 0.dp
                ) {
                    // StepItemList hands the chosen item back untyped, so it is cast back to
                    // StatsDb before onSelect.
                    StepItemList(stats, stat, { onSelect(it as StatsDb) }, enabled)
                }
            } else {
                // Without tabs the spacer takes the row's free width, so the menu button stays at
                // the end.
                Spacer(Modifier.weight(1f))
            }
            Box {
                // Without a tour step the anchor gets no tooltip and empty callbacks. Only a step
                // aimed at STATS_MENU shows its popup here.
                TooltipAnchor(step?.tooltip, AppAction.STATS_MENU, step?.goNext ?: {}, step?.goEnd ?: {}) {
                    IconButton(onClick = { menuOpen.value = true }) { Icon(Icons.Filled.Menu, "Stat menu") }
                }
                DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
                    // The delete entry only raises confirmDelete; nothing is removed until the
                    // dialog is confirmed.
                    EndAlignedContextMenuContent(onAdd, enabled, onEdit, { confirmDelete = true }, menuOpen)
                }
            }
        }
        // With no selection only the tab row and the menu are shown.
        if (stat != null) {
            // The chart column scrolls on its own, since a bar chart with many tags can be taller
            // than the screen.
            Column(Modifier.verticalScroll(rememberScrollState())) {
                StatisticChart(stat, transactions, precision)
            }
        }
    }
    if (confirmDelete) {
        // The flag is cleared before onDelete, so the dialog closes while the delete goes on in
        // the background.
        ConfirmDialog(
            onDismissRequest = { confirmDelete = false },
            onConfirmation = {
                confirmDelete = false
                onDelete()
            },
            dialogTitle = stringResource(R.string.stats_delete_statistic),
            dialogText = stringResource(R.string.stats_delete_text),
            icon = Icons.Filled.Delete
        )
    }
}
