/*
 * Describes a bottom-navigation destination. Route and icon are plain values, while label turns
 * titleResId into text and so can only be read inside composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.navigation.LockViewModel

/**
 * A screen of the bottom navigation: its route, title, icon and content.
 */
interface NavScreen {
    val route: String
    val titleResId: Int
    val icon: ImageVector

    val label: String
        @Composable get() = stringResource(titleResId)

    @Composable
    fun show(viewModel: LockViewModel)
}
