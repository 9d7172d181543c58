package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * The premium flag is captured when this destination is constructed.
 */
class PurchasesDestination(private val isPremium: Boolean) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(context: AnimatedContentScope, delegate: NavBackStackEntry) {
        PurchasesScreen(null, null, isPremium)
    }
}
