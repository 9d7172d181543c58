package app.ui

import app.data.StatisticsRepository

/**
 * This hands loading to the repository as a suspend call, so it can run inside a coroutine.
 */
internal suspend fun loadStateCoroutine(stepsRepository: StatisticsRepository) {
    stepsRepository.load()
}
