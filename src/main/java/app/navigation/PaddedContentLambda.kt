/*
 * Content for a padded slot: builds the app's navigation graph once per key set and hosts it in
 * AppNavHost, padded by the insets it receives.
 */
package app.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.common.AppNavHost
import app.ui.NavScreen

class PaddedContentLambda(
    private val versionCode: Long,
    private val premiumState: MutableState<Boolean>,
    private val navController: NavHostController,
    private val onPrivacyOptions: () -> Unit,
    private val versionName: String,
    private val screens: List<NavScreen>,
    private val viewModel: LockViewModel,
    private val privacyOptionsRequired: Boolean,
    private val isPremium: Boolean
) {
    @Composable
    operator fun invoke(inner: PaddingValues) {
        // The builder is rebuilt only when one of these keys changes; premiumState is not among
        // them, so passing a different holder alone keeps the earlier builder.
        val builder = remember(screens, viewModel, navController, onPrivacyOptions, versionName, versionCode, privacyOptionsRequired, isPremium) {
            AppNavGraph(versionCode, premiumState, navController, onPrivacyOptions, versionName, screens, viewModel, privacyOptionsRequired, isPremium)
        }
        AppNavHost(navController, Modifier.padding(inner), builder)
    }

}
