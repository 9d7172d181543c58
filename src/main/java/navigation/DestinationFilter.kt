/*
 * Predicate over NavDestination values that returns true when the host has no navigator registered
 * under the destination navigator's name; both kinds give the same result.
 */
package navigation

import callbacks.UnaryCallback
import nav.NavDestination

class DestinationFilter(
    val host: NavigationHost,
    val kind: Int
) : UnaryCallback<Any?, Any?> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val entry = p1 as NavDestination
            val id = entry.navigator.name
            !host.navigators.containsKey(id)
        }

        else -> {
            val entry = p1 as NavDestination
            val key = entry.navigator.name
            !host.navigators.containsKey(key)
        }
    }
}
