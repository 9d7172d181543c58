package app.ui

import app.walkthrough.TooltipWalkthrough

/**
 * This hands loading to the walkthrough as a suspend call, so it can run inside a coroutine.
 */
internal suspend fun loadStateCoroutine(walkthrough: TooltipWalkthrough) {
    walkthrough.load()
}
