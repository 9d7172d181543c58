/*
 * Lays out settings content in a column: a banner shown only when the innerPadding argument is
 * true, then the settings list when showList is set.
 */
package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

class SettingsContent(
    private val showBanner: Boolean,
    private val showList: Boolean,
    private val navController: NavController,
    private val items: List<ItemList>
) : @Composable (Boolean, Boolean, ProductItem) -> Unit {
    @Composable
    override fun invoke(innerPadding: Boolean, stats: Boolean, stat: ProductItem) {
        Column {
            if (innerPadding) Banner(stats, showBanner, null)
            if (showList) SettingsList(navController, items)
        }
    }
}
