/*
 * Suspends while passing each repository event to its onEvent handler.
 */
package app.ui

import app.data.StatisticsRepository

internal suspend fun collectFlowCoroutine(stepsRepository: StatisticsRepository) {
    stepsRepository.events.collect(stepsRepository::onEvent)
}
