package app.ui

import app.data.StatisticsRepository

internal suspend fun indexSelectCoroutine(stepsRepository: StatisticsRepository, step: Enum<*>) {
    // If no step matches, indexOfFirst returns -1, and select receives that -1 unchanged.
    val index = stepsRepository.steps.indexOfFirst { step == it.step }
    stepsRepository.select(index)
}
