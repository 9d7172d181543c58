package app.navigation

import app.ui.misc.MutableState
import app.constraints.HomeFlowCollector
import kotlinx.coroutines.flow.merge

internal class CombinedFlowCollector(
    private val viewModel: LockViewModel,
    private val collector: MutableState
) {
    /**
     * Merges both state flows and hands every emitted value to one collector.
     */
    suspend fun collect() {
        // Values from both flows reach the one collector in arrival order, with no pairing between
        // them.
        merge(
            viewModel.homeReportState,
            viewModel.themeState
        ).collect(HomeFlowCollector(viewModel, 7, collector))
    }
}
