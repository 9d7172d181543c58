package app.ui

import app.walkthrough.TooltipWalkthrough

class PagerStepCoroutine(
    private val walkthrough: TooltipWalkthrough
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // With value 4 and four pages, nextIndex 5 exceeds the limit and nothing happens.
        val pageState = walkthrough.pageState
        val value = pageState.value
        val nextIndex = value + 1
        val pagesList = walkthrough.pages
        val limit = pagesList.size
        // Only moves on while the next index is within the page count.
        if (nextIndex <= limit) {
            walkthrough.goToPage(nextIndex)
        }
    }
}
