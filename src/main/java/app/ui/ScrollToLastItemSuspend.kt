package app.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

/** Animates the pager one page back unless it is on the first page. */
suspend fun ScrollToLastItemSuspend(listState: PagerState) {
    // The guard keeps the target page from dropping below 0.
    if (listState.currentPage > 0) {
        listState.animateScrollToPage(listState.currentPage - 1, animationSpec = tween())
    }
}
