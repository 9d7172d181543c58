/*
 * Runs when a LocalDate is picked: stores it in selectedDate, passes pickerVisible and true to
 * K1_2.i, then sets confirmed.
 */
package app.ui

import androidx.compose.runtime.MutableState
import java.time.LocalDate

class DateSelectedAction(
    private val branch: Int,
    private val selectedDate: MutableState<Any?>,
    private val pickerVisible: MutableState<Any?>,
    private val confirmed: MutableState<Any?>
) : Function1<LocalDate, Unit> {
    override fun invoke(date: LocalDate) {
        selectedDate.value = date
        com.google.android.gms.internal.measurement.K1_2.i(pickerVisible, true)
        confirmed.value = true
    }
}
