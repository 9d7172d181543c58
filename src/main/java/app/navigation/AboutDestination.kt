/*
 * Renders the about screen as navigation content by passing the constructor's values straight to
 * AboutScreen. Each callback is wrapped in remember keyed on its receiver, so the same lambda
 * instance is reused across recompositions until the controller or view model changes.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Implements the composable destination function type, so AppNavGraph can call an instance
 * directly with the animation scope and back stack entry.
 */
class AboutDestination(
    private val navController: NavController,
    private val viewModel: LockViewModel,
    private val onPrivacyOptions: () -> Unit,
    private val versionName: String,
    private val versionCode: Long,
    private val privacyOptionsRequired: Boolean,
    private val isPremium: MutableState<Boolean>
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * isPremium.value is read during composition, so a change to that state recomposes this
     * screen.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Back pops the back stack, while the privacy-options entry runs the graph's
        // privacy-options action. The tour restart goes through handler kind 1.
        AboutScreen(
            modifier = null,
            onBack = remember<() -> Unit>(navController) { { navController.popBackStack() } },
            onEmail = remember<() -> Unit>(viewModel) { { viewModel.onEmail() } },
            onPrivacyOptions = onPrivacyOptions,
            isPremium = isPremium.value,
            onRestartTour = remember(viewModel) { AppEventHandler(viewModel, 1) },
            email = "contact@app.example",
            versionName = versionName,
            versionCode = versionCode,
            showPrivacyOptions = privacyOptionsRequired
        )
    }
}
