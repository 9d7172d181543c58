package app.walkthrough

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.ui.PagerStepCoroutine
import app.ui.Step
import app.ui.indexSelectCoroutine
import app.ui.loadStateCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * One walkthrough of tooltip steps. The index of the current step is kept in the DataStore under
 * [key]; an index past the last step means the walkthrough ended.
 */
class TooltipWalkthrough(
    val steps: List<Step>,
    private val dataStore: DataStore<Preferences>,
    val key: Preferences.Key<Int>,
    private val scope: CoroutineScope
) {
    /** Index of the current step; -1 until the stored index has been read. */
    val pageState = MutableStateFlow(-1)
    val pages = ArrayList(steps)

    /** The current step with its callbacks, or null before loading and after the end. */
    val stepFlow: StateFlow<Step?> = pageState.map { index ->
        steps.getOrNull(index)?.copy(
            goNext = { scope.launch { PagerStepCoroutine(this@TooltipWalkthrough).invoke(this) } },
            goFirst = { scope.launch { select(0) } },
            goEnd = { scope.launch { select(steps.size) } },
            goStep = { step -> scope.launch { indexSelectCoroutine(this@TooltipWalkthrough, step as Enum<*>) } },
            scope = scope
        )
    }.stateIn(scope, SharingStarted.Eagerly, null)

    init {
        scope.launch { loadStateCoroutine(this@TooltipWalkthrough) }
    }

    suspend fun load() {
        pageState.value = dataStore.data.first()[key] ?: 0
    }

    /** Starts the walkthrough again at [index]. */
    suspend fun loadFrom(index: Int) = select(index)

    suspend fun goToPage(index: Int) = select(index)

    suspend fun select(index: Int) {
        dataStore.edit { it[key] = index }
        pageState.value = index
    }
}
