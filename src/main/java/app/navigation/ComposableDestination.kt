/*
 * Draws either a NavScreen or the statistics editor as navigation content. The constructor chosen
 * sets kind and payload, and invoke branches on kind. The editor branch collects the view model's
 * UI state flow, so it recomposes on every state change.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import app.backup.StatsDb
import app.ui.NavScreen

class ComposableDestination : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    private val kind: Int
    private val payload: Any?
    private val viewModel: LockViewModel
    /**
     * Kind 0: the stored screen draws itself through show.
     */
    constructor(screen: NavScreen, viewModel: LockViewModel) {
        kind = 0
        payload = screen
        this.viewModel = viewModel
    }

    /**
     * Kind 1 keeps the NavController so that closing the editor can navigate up.
     */
    constructor(viewModel: LockViewModel, navController: NavController) {
        kind = 1
        payload = navController
        this.viewModel = viewModel
    }

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (kind) {
            0 -> (payload as NavScreen).show(viewModel)
            else -> {
                val navController = payload as NavController
                // With existing stat uids 3 and 7, a new stat gets uid 8. When no stat is being
                // added, the current stat is edited, and the default config is used if none is
                // selected.
                val uiState by viewModel.uiStateFlow.collectAsState()
                // A new stat gets the next free uid after the highest existing one (1 when none)
                val newStat = if (uiState.addingStat) StatsDb.defaultReportConfig()
                    .copy(uid = (uiState.stats.maxOfOrNull { it.uid } ?: 0) + 1)
                else uiState.stat ?: StatsDb.defaultReportConfig()
                // Saving goes through handler kind 0, which stores the stat on the IO dispatcher.
                StatisticsEditor(
                    newStat,
                    uiState.tags,
                    remember<() -> Unit>(navController) { { navController.navigateUp() } },
                    remember(viewModel) { AppEventHandler(viewModel, 0) }
                )
            }
        }
    }
}
