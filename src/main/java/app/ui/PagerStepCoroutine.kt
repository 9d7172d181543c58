package app.ui

import app.data.StatisticsRepository
import java.util.ArrayList

class PagerStepCoroutine(
    private val uri: StatisticsRepository
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Both casts throw if pageState or pages hold other types. With value 4 and four pages,
        // nextIndex 5 exceeds the limit and nothing happens.
        val pageState = uri.pageState
        val value = (pageState.value as Number).toInt()
        val nextIndex = value + 1
        val pagesList = uri.pages as ArrayList<*>
        val limit = pagesList.size
        // Only moves on while the next index is within the page count.
        if (nextIndex <= limit) {
            uri.goToPage(nextIndex)
        }
    }
}
