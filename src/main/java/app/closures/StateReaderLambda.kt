/*
 * Reads or updates one captured state, with kind selecting one of eight bodies. The bodies wrap
 * the value in list or grid interval content, invoke it to get an ItemProvider, return it cast,
 * toggle it, or store Unit.
 */
package app.closures

import app.ui.misc.EffectHandle
import app.ui.misc.MutableState
import core.UnitValue
import functions.Action
import functions.UnaryCallback
import grid.GridIntervalContent
import kotlin.jvm.internal.Lambda
import layout.ItemProvider
import theme.StyleValue

// Lambda that reads or updates one captured state; [kind] selects the body that runs.
class StateReaderLambda(
    @JvmField val state: MutableState<Any?>?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Action {
    override fun invoke(): Any? = when (kind) {
        0 -> ListIntervalContent(state!!.value as UnaryCallback)
        1 -> GridIntervalContent(state!!.value as UnaryCallback)
        2 -> (state!!.value as Action).invoke() as ItemProvider
        // Only kind 3 tolerates a null state, and it returns null in that case.
        3 -> (state as EffectHandle?)?.value as List<*>?
        4 -> state!!.value as Boolean
        5 -> state!!.value as StyleValue
        // The Boolean is negated in place, so each call flips it: true becomes false.
        6 -> { state!!.value = !(state!!.value as Boolean); UnitValue.INSTANCE }
        else -> { state!!.value = UnitValue.INSTANCE; UnitValue.INSTANCE }
    }
}
