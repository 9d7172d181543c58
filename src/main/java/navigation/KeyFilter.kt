/*
 * Predicate on strings that returns true when the string is not among host.keys(); both kinds
 * behave identically.
 */
package navigation

import callbacks.UnaryCallback
import nav.NavSavedState

class KeyFilter(
    val host: NavSavedState,
    val kind: Int
) : UnaryCallback<Any?, Any?> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val entry = (p1 as String)
            !host.keys().contains(entry)
        }

        else -> {
            val entry = (p1 as String)
            !host.keys().contains(entry)
        }
    }
}
