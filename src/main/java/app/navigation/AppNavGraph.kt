/*
 * Registers navigation routes on a NavGraphBuilder: one composable route per supplied NavScreen,
 * then fixed routes for filter settings, about and purchases. Each route draws a destination
 * object that is built inside its content lambda.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import app.ui.NavScreen

class AppNavGraph(
    private val versionCode: Long,
    private val premiumState: MutableState<Boolean>,
    private val navController: NavController,
    private val onPrivacyOptions: () -> Unit,
    private val versionName: String,
    private val destinations: List<NavScreen>,
    private val viewModel: LockViewModel, private val privacyOptionsRequired: Boolean,
    private val isPremium: Boolean
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navBuilder: NavGraphBuilder) {
        destinations.forEach { screen ->
            navBuilder.composable(route = screen.route) { ComposableDestination(screen, viewModel)(this, it) }
        }
        navBuilder.composable(route = "filterSettings") { ComposableDestination(viewModel, navController)(this, it) }
        navBuilder.composable(route = "about") {
            AboutDestination(navController, viewModel, onPrivacyOptions, versionName, versionCode, privacyOptionsRequired, premiumState)(this, it)
        }
        // Purchases gets the plain isPremium value captured at construction, while about gets
        // premiumState and so follows later changes.
        navBuilder.composable(route = "purchases") { PurchasesDestination(isPremium)(this, it) }
    }

}
