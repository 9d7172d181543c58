/*
 * Returns navigation content that shows PurchasesScreen with the given premium flag.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

fun PurchasesDestination(isPremium: Boolean): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    PurchasesScreen(null, null, isPremium)
}
