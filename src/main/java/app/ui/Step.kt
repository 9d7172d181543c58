package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/** A tooltip tour step with its navigation callbacks and coroutine scope. */
data class Step @JvmOverloads constructor(
    val step: Enum<*>,
    val tooltip: Tooltip? = null,
    val goNext: () -> Unit = {},
    val goFirst: () -> Unit = {},
    val goEnd: () -> Unit = {},
    val goStep: (Any?) -> Unit = {},
    val scope: CoroutineScope = CoroutineScope(EmptyCoroutineContext)
)
