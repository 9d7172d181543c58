package app.ui.misc

import kotlinx.coroutines.CoroutineScope

// Wraps [block] so that it runs with the launching scope as receiver and [clock] as argument.
internal fun SuspendInvoker(
    block: suspend CoroutineScope.(FrameClock) -> Unit,
    clock: FrameClock,
): suspend CoroutineScope.() -> Unit = { block(clock) }
