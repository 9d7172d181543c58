package app.ui

import app.data.StatisticsRepository

internal suspend fun indexSelectCoroutine(stepsRepository: StatisticsRepository, step: Enum<*>) {
    // If no step matches, indexOfFirst returns -1, and nothing is stored.
    val index = stepsRepository.steps.indexOfFirst { step == it.step }
    if (index >= 0) stepsRepository.select(index)
}
