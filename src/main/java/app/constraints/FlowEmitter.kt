/*
 * Turns arrays of values into flow emissions or a block call, casting each element to the type its
 * consumer expects.
 */
package app.constraints

import android.net.Uri
import app.backup.DecimalPrecision
import app.navigation.SettingsState
import kotlinx.coroutines.flow.FlowCollector
import L2.e_2
import T.u_2
import x.M_2

/**
 * Reads by position, so values needs at least seven elements in this order; a mismatched type
 * throws ClassCastException, and only index 5 may be null.
 */
suspend fun emitSettingsState(
    flowCollector: FlowCollector<SettingsState>, values: Array<Comparable<*>?>
) = flowCollector.emit(
    SettingsState(
        values[0] as Int,
        values[1] as Boolean,
        values[2] as Boolean,
        values[3] as Boolean,
        values[4] as DecimalPrecision,
        values[5] as Uri?,
        values[6] as Boolean
    )
)

// Emits the first value that differs from Unset, or Unset when all of them are Unset.
suspend fun emitFirstNonUnset(
    flowCollector: FlowCollector<ConstraintState>, values: Array<ConstraintState>
) = flowCollector.emit(
    values.firstOrNull { it != Unset } ?: Unset
)

suspend fun runWithInput(input: e_2, block: M_2) {
    // Throws ClassCastException when input.s is not a u_2.
    block(input.s as u_2)
}
