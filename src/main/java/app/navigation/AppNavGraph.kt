package app.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import app.ui.NavScreen

class AppNavGraph(
    private val startMillis: Long,
    private val isPremium: MutableState<Boolean>,
    private val navController: NavController,
    private val onBack: () -> Unit,
    private val title: String,
    private val destinations: List<NavScreen>,
    private val viewModel: LockViewModel, private val showLoading: Boolean,
    private val showPurchases: Boolean
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navBuilder: NavGraphBuilder) {
        // Each NavScreen registers under its own route and renders through kind 0 of
        // ComposableDestination.
        destinations.forEach { screen ->
            navBuilder.composable(route = screen.route) { ComposableDestination(screen, viewModel)(this, it) }
        }
        // The NavController constructor selects the editor variant, which needs the controller to
        // navigate up after editing.
        navBuilder.composable(route = "filterSettings") { ComposableDestination(viewModel, navController)(this, it) }
        navBuilder.composable(route = "about") {
            AboutDestination(navController, viewModel, onBack, title, startMillis, showLoading, isPremium)(this, it)
        }
        // The premium flag is passed as a plain Boolean here, unlike About's MutableState.
        navBuilder.composable(route = "purchases") { PurchasesDestination(showPurchases)(this, it) }
    }

}
