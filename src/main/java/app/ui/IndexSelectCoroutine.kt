package app.ui

import app.walkthrough.TooltipWalkthrough

internal suspend fun indexSelectCoroutine(walkthrough: TooltipWalkthrough, step: Enum<*>) {
    // If no step matches, indexOfFirst returns -1, and nothing is stored.
    val index = walkthrough.steps.indexOfFirst { step == it.step }
    if (index >= 0) walkthrough.select(index)
}
