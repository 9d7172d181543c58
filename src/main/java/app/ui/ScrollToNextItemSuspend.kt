package app.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

/** Animates the pager one page forward. */
suspend fun ScrollToNextItemSuspend(listState: PagerState) {
    // The guard keeps currentPage + 1 from overflowing Int.
    if (listState.currentPage < Int.MAX_VALUE) {
        listState.animateScrollToPage(listState.currentPage + 1, animationSpec = tween())
    }
}
