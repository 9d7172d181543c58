/*
 * Writes a value into one shared MutableState, with index choosing how the incoming value is cast,
 * filtered or converted first. Most branches cast and store directly, so an argument of the wrong
 * type throws ClassCastException; only the key-press branch catches failures. The digit filters
 * reject a whole string rather than trimming it, so the previous value stays in place.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.round
import app.math.MathParser
import app.ui.ChartType
import app.ui.IntervalPreset
import app.ui.palette
import java.time.LocalDate

class StateSetter(private val state: MutableState<Any?>, private val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val s = p1 as String
                // Accepts at most six characters, all digits; "1234567" or "12a" is dropped and
                // the old value stays.
                if (s.length <= 6 && s.all { it.isDigit() }) state.value =
                    s
            }
            1 -> {
                val key = p1 as Char
                // Any exception from the cast, the parser or evaluation is swallowed, so invalid
                // input leaves the state as it was.
                try {
                    // The state must already hold a TextFieldValue, or this cast fails into the
                    // catch below.
                    val current = state.value as TextFieldValue
                    val s =
                        if (key == '=') {
                            // Pressing '=' replaces the text with the evaluated result, with
                            // commas read as decimal points, so "1,5+2" is parsed as "1.5+2"; any
                            // other key is appended.
                            MathParser(current.text.replace(',', '.')).evaluate().toNumber().toString()
                        } else {
                            current.text + key
                        }
                    // The cursor collapses to the end of the new text; a 4-character result gives
                    // TextRange(4, 4).
                    val cursor = s.length.let { TextRange(it, it) }
                    state.value =
                        current.copy(
                            s,
                            cursor
                        )
                } catch (e: Exception) {
                }
            }
            2 -> {
                state.value = p1 as Boolean
            }
            3 -> {
                state.value = p1 as TextFieldValue
            }
            4 -> {
                // Stores the measured size of the layout, not its position.
                state.value = (p1 as LayoutCoordinates).size
            }
            5 -> {
                state.value = p1 as Boolean
            }
            6 -> {
                state.value = p1 as Boolean
            }
            7 -> {
                state.value = p1 as String
            }
            8 -> {
                state.value = p1 as ChartType
            }
            9 -> {
                state.value = p1 as IntervalPreset
            }
            10 -> {
                // Maps 1 to true and 2 to false; any other number, including 0, sets the state to
                // null.
                state.value = when(p1 as Int){
                    1 -> true
                    2 -> false
                    else->null
                }
            }
            11 -> {
                state.value = when(p1 as Int){
                    1 -> true
                    2 -> false
                    else->null
                }
            }
            12 -> state.value = p1 as LocalDate
            13 -> state.value = p1 as LocalDate
            14 -> {
                val s = p1 as String
                // Unlike index 0 there is no length limit, so any all-digit string is stored.
                if (s.all { it.isDigit() }) state.value =
                    s
            }
            15 -> {
                val s = p1 as String
                if (s.all { it.isDigit() }) state.value =
                    s
            }
            16 -> {
                val s = p1 as String
                if (s.all { it.isDigit() }) state.value =
                    s
            }
            17 -> {
                val s = p1 as String
                if (s.all { it.isDigit() }) state.value =
                    s
            }
            18 -> {
                val s = p1 as String
                if (s.all { it.isDigit() }) state.value =
                    s
            }
            // The root position is rounded to whole pixels, giving an IntOffset.
            19 -> state.value = (p1 as LayoutCoordinates).let{
                it.positionInRoot().round()
                }
            20-> {
                val s = p1 as String
                palette
                state.value = s
                }
            21-> {
                val i = p1 as Int
                palette
                state.value = i
            }
            22-> {
                val b = p1 as Boolean
                palette
                state.value = b
            }
            // Stores p1's IntSize.
            24-> state.value = p1 as IntSize
            23-> {
                // Stores the position in the root directly; index 19 and the default branch round it.
                state.value = (p1 as LayoutCoordinates).positionInRoot()
            }
            else -> {
                // Any index not matched above, including negative ones, stores the rounded root
                // position as index 19 does.
                state.value = (p1 as LayoutCoordinates).positionInRoot().round()
            }
        }
    }
}
