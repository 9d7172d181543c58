package de.cytedex.kyamt

import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.navigation.AdBanner
import app.navigation.LockViewModel
import app.navigation.MenuContentLambda
import app.navigation.PaddedContentLambda
import app.navigation.privacyOptionsAction
import app.navigation.rememberPremiumState
import app.settings.SettingsNavItem
import app.ui.HomeNavItem
import app.ui.NavScreen
import app.ui.StatisticsNavItem
import app.ui.QuickTour
import app.ui.quickTourPages
import app.navigation.SetShowQuickTourJob
import consent.ConsentHelper
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The screens of the bottom navigation, in their order. */
val navScreens: List<NavScreen>
    get() = listOf(
        HomeNavItem,
        StatisticsNavItem,
        SettingsNavItem,
    )

/**
 * The main screen: a Scaffold with the bottom navigation over [navScreens] and the nav host
 * (start "home", the routes of AppNavGraph) in its content.
 */
@Composable
fun AppNav(viewModel: LockViewModel = viewModel()) {
    val navController = rememberNavController()
    SettingsNavItem.navController = navController
    StatisticsNavItem.navController = navController
    val backStackEntry by navController.currentBackStackEntryAsState()
    val context = LocalContext.current
    val packageInfo = remember(context) { context.packageManager.getPackageInfo(context.packageName, 0) }
    val versionCode = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
    // Owning a product makes the user premium; the ad banner shows until "remove_ads" is owned
    val isPremium = rememberPremiumState()
    val screens = remember { navScreens }
    val settings by viewModel.settingsState.collectAsState()
    // The quick tour covers the app while its setting is on; finishing it turns the setting off
    if (settings.showQuickTour) {
        QuickTour(quickTourPages()) { viewModel.viewModelScope.launch { SetShowQuickTourJob(viewModel, false).update() } }
        return
    }
    Scaffold(
        bottomBar = {
            Column {
                AdBanner()
                NavigationBar {
                    MenuContentLambda(screens, backStackEntry?.destination, navController, 0)(this)
                }
            }
        }
    ) { inner ->
        PaddedContentLambda(
            versionCode, isPremium, navController, remember(context) { privacyOptionsAction(context) },
            packageInfo.versionName ?: "", screens, viewModel,
            ConsentHelper.getInstance(context).isPrivacyOptionsRequired, isPremium.value
        )(inner)
    }
}
