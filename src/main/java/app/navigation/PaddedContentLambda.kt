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
    private val timestamp: Long,
    private val scrollState: MutableState<Boolean>,
    private val item: NavHostController,
    private val onClick: () -> Unit,
    private val title: String,
    private val items: List<NavScreen>,
    private val viewModel: LockViewModel,
    private val isVisible: Boolean,
    private val isLocked: Boolean
) {
    @Composable
    operator fun invoke(inner: PaddingValues) {
        val builder = remember(items, viewModel, item, onClick, title, timestamp, isVisible, isLocked) {
            AppNavGraph(timestamp, scrollState, item, onClick, title, items, viewModel, isVisible, isLocked)
        }
        AppNavHost(item, Modifier.padding(inner), builder)
    }

}
