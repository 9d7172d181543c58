/*
 * Callback that sets both captured flags to true, then asks the host to pop the given back stack
 * entry, passing along the replace flag and the deque.
 */
package navigation

import callbacks.UnaryCallback
import kotlin.jvm.internal.Ref
import nav.NavBackStackEntry

class EntryCallback(
    val firstFlag: Ref.BooleanRef,
    val secondFlag: Ref.BooleanRef,
    val host: NavigationHost,
    val replaceFlag: Boolean,
    val entry: ArrayDeque<NavBackStackEntry>
) : UnaryCallback<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val saved = p1 as NavBackStackEntry
        firstFlag.element = true
        secondFlag.element = true
        host.popEntry(saved, replaceFlag, entry)
        return Unit
    }
}
