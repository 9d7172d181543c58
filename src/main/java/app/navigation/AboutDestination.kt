package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * isPremium is read during composition, so changes to that state recompose the screen.
 */
class AboutDestination(
    private val navController: NavController,
    private val viewModel: LockViewModel,
    private val onBack: () -> Unit,
    private val title: String,
    private val endMillis: Long,
    private val showLoading: Boolean,
    private val isPremium: MutableState<Boolean>
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(context: AnimatedContentScope, delegate: NavBackStackEntry) {
        // Back pops the back stack, while logout calls the graph's onBack. Rating goes through
        // handler kind 1, which reruns the startup load.
        AboutScreen(
            modifier = null,
            onBack = remember<() -> Unit>(navController) { { navController.popBackStack() } },
            onEmail = remember<() -> Unit>(viewModel) { { viewModel.onEmail() } },
            onLogout = onBack,
            isPremium = isPremium.value,
            onRate = remember(viewModel) { AppEventHandler(viewModel, 1) },
            email = "contact@app.example",
            title = title,
            endMillis = endMillis,
            startMillis = showLoading
        )
    }
}
