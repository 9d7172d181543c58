/*
 * Moves a pager one page back with a tween animation; on page 0 it returns at once without
 * scrolling.
 */
package app.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

/** Animates the pager one page back unless it is on the first page. */
suspend fun scrollToPreviousPage(pagerState: PagerState) {
    // The guard keeps the target page from dropping below 0.
    if (pagerState.currentPage > 0) {
        pagerState.animateScrollToPage(pagerState.currentPage - 1, animationSpec = tween())
    }
}
