/*
 * Calls one of three activity members chosen by index (0 gives c, 1 gives f, any other gives d)
 * and returns its result.
 */
package app.navigation

import de.cytedex.kyamt.MainActivity

class ActivityAccessor(private val activity: MainActivity, private val index: Int) : () -> Any? {
    override fun invoke() = when (index) {
        0 -> activity::c
        1 -> activity::f
        else -> activity::d
    }()
}
