/*
 * Composable that finds the host window, applies the status bar icon mode and color from
 * lightContent, then renders the app inside AppContainer. The window comes from the view's parent
 * when that parent is an h1.r_2, otherwise from the first Activity reached by unwrapping the
 * view's context. The object R2.a_2 returns for the view and window is remembered; its c and b
 * members, when not null, receive darkIcons and the status bar color. The content reads
 * visibility, unlock and ad-consent state on each composition and hands them to MainScreen.
 */
package app.navigation

import S.q0_2
import V.c0_2
import app.consent.ConsentManager
import app.container.AppContainer
import app.screens.MainScreen
import app.tasks.BranchingCallable
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import com.google.android.ump.ConsentInformation
import de.cytedex.kyamt.MainActivity

class StatusBarEffect(val lightContent: Boolean, val activity: MainActivity, val visibleState: c0_2<Boolean>) {
    @Composable
    operator fun invoke() {
        var window: Window? = (LocalView.current.parent as? h1.r_2)?.window
        if (window == null) {
            var context: Context = LocalView.current.context
            // Unwrap context wrappers until an activity supplies the window
            while (true) {
                if (context is Activity) {
                    window = context.window
                } else if (context is ContextWrapper) {
                    context = context.baseContext
                    continue
                }
                break
            }
        }
        val view = LocalView.current

        // Rebuilt only when the view or window changes, so recompositions reuse the same object.
        val windowInsetsController = remember(view, window) {
            R2.a_2(
                view,
                window
            )
        }

        val defaultStatusBarColor = q0_2.a.current.a
        val darkIcons = !lightContent
        val transformColorForLightContent = R2.c_2.b
        val insetsController = windowInsetsController.c
        if (insetsController != null) {
            (insetsController.t_3 as y0.c_2).C(darkIcons)
        }
        val statusBarWindow = windowInsetsController.b
        if (statusBarWindow != null) {
            // With dark icons (lightContent false) the default color passes through R2.c_2.b
            // unless the insets object exists and its y() returns true; light content keeps the
            // default color unchanged.
            statusBarWindow.statusBarColor = o0.D_2.x(
                if (!lightContent && (insetsController == null || !(insetsController.t_3 as y0.c_2).y()))
                    (transformColorForLightContent.invoke(o0.q_2(defaultStatusBarColor)) as o0.q_2).a
                else defaultStatusBarColor
            )
        }
        AppContainer(activity.viewModel, visibleState.value, activity.viewModel.isUnlocked.value) {
            val viewModel = activity.viewModel
            // Both consent flags are re-read from ConsentManager each time this block composes
            // rather than being remembered.
            val canRequestAds = ConsentManager.getInstance(activity.applicationContext).consentInformation.canRequestAds()
            val privacyOptionsRequired = ConsentManager.getInstance(activity.applicationContext).consentInformation
                .privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            // Keyed on activity, so the same BranchingCallable survives recompositions.
            val action = remember(activity) { BranchingCallable(activity, 20) }
            MainScreen(
                viewModel,
                canRequestAds,
                action,
                privacyOptionsRequired
            )
        }
    }
}
