/*
 * Moves a pager one page forward with a tween animation, suspending until the scroll has finished.
 */
package app.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

/** Animates the pager one page forward. */
suspend fun scrollToNextPage(pagerState: PagerState) {
    // The guard keeps currentPage + 1 from overflowing Int.
    if (pagerState.currentPage < Int.MAX_VALUE) {
        pagerState.animateScrollToPage(pagerState.currentPage + 1, animationSpec = tween())
    }
}
