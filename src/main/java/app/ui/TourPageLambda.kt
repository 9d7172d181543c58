/*
 * The fields are typed Any and Any?, so one class serves two constructor shapes: the string
 * constructor accepts any kind, while the LocalDate constructor fixes kind 2 and stores a
 * DayStatistic and a V.c0_2 in format and value. invoke casts the fields back to the types its
 * branch expects, so a kind that does not match the constructor used fails with
 * ClassCastException; a string-built object with kind 2 fails, for example, on the LocalDate cast.
 * The day-cell branch first records the size of the day text through SizeRecorder, then uses that
 * recorded size as the height of every indicator it draws.
 */
package app.ui

import S.O3_2
import S.e5_2
import S.k5_2
import S.l5_2
import app.backup.DayStatistic
import app.backup.TagStatistic
import app.util.SizeRecorder
import app.widget.ColorIndicator
import java.time.LocalDate

// Composable lambda with three variants: 0 draws a card body with a title and a formatted line,
// 1 wraps variant 0 in a card, 2 draws a day cell with one color indicator per tag.
class TourPageLambda : b5.o_2 {
    /**
     * Kinds 0 and 1 come from the string constructor; any value other than 0 or 1 reaches the
     * day-cell branch.
     */
    val kind: Int
    val text: Any
    val format: Any?
    val value: Any
    /**
     * In kind 0 number is the second format argument; in the day cell it is the third argument of
     * e5_2.b.
     */
    val number: Long

    constructor(text: String, format: String, value: String, number: Long, kind: Int) {
        this.kind = kind
        this.text = text
        this.format = format
        this.value = value
        this.number = number
    }

    /**
     * format may be null, and then the day cell draws only the day number with no indicators.
     */
    constructor(text: LocalDate, number: Long, format: DayStatistic?, value: V.c0_2) {
        kind = 2
        this.text = text
        this.number = number
        this.format = format
        this.value = value
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as B.v_2
                val composer = p2 as V.r_2
                val changed = (p3 as Number).toInt()
                // Skips when the inputs are unchanged since the last composition.
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.P()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.k(h0.o_2.a, 16f)
                    val title = text as String
                    val formatText = format as String
                    val argument = value as String
                    val columnPolicy = B.s_2.a(B.i_2.c, h0.c_2.E, composer, 0)
                    val hash = V.z_2.r(composer)
                    val locals = composer.l()
                    val materialized = h0.a_2.c(composer, modifier)
                    val factory = G0.j.b
                    composer.Y()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.i0()
                    }
                    V.z_2.B(composer, G0.j.f, columnPolicy)
                    V.z_2.B(composer, G0.j.e, locals)
                    val setHash = G0.j.g
                    if (composer.S || composer.J() != hash) {
                        t.a_2.j(hash, composer, hash, setHash)
                    }
                    V.z_2.B(composer, G0.j.d, materialized)
                    val typographyLocal = l5_2.a
                    val titleStyle = (composer.j(typographyLocal) as k5_2).f
                    e5_2.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65534)
                    // String.format uses the default locale and receives argument then number: a
                    // format of "%s: %d" with "Tags" and 3 gives "Tags: 3", while a format that
                    // needs more than two arguments throws MissingFormatArgumentException.
                    val line = String.format(formatText, argument, number)
                    val lineStyle = (composer.j(typographyLocal) as k5_2).k
                    // The line passes field s of the S.o0_2 read from S.q0_2.a as its third
                    // argument, where the title passes 0L.
                    e5_2.b(line, null, (composer.j(S.q0_2.a) as S.o0_2).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, lineStyle,
                        composer, 0, 0, 65530)
                    composer.p(true)
                }
            }

            1 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as V.r_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.P()
                } else {
                    // Each invocation builds a kind-0 copy with the same four fields under key
                    // -1703361756.
                    O3_2.f(androidx.compose.foundation.layout.c_2.a, null, null, null,
                        d0.j.d(-1703361756,
                            TourPageLambda(text as String, format as String, value as String, number, 0), composer), composer,
                        196614, 30)
                }
            }

            else -> {
                p1 as B.P
                val composer = p2 as V.r_2
                val changed = (p3 as Number).toInt()
                // value is cast before the skip check, so a wrong type throws even when the branch
                // skips.
                val sizeState = value as V.c0_2
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.P()
                } else {
                    val background = o0.q_2.j_2
                    val shape = o0.D_2.a
                    val modifier = androidx.compose.foundation.a_2.a(h0.o_2.a, background, shape)
                    composer.U(-689831515)
                    var remembered = composer.J()
                    // SizeRecorder is created only when the slot holds V.l_2.a, so it stays bound
                    // to the first sizeState seen.
                    if (remembered === V.l_2.a) {
                        remembered = SizeRecorder(sizeState, 4)
                        composer.f0(remembered)
                    }
                    val onSize = remembered as b5.k_2
                    composer.p(false)
                    // onSize is added to the background-and-shape modifier, and the result is
                    // applied only to the day text.
                    val measured = androidx.compose.ui.layout.a_2.d(modifier, onSize)
                    // dayOfMonth has no padding, so the fifth day of a month gives "5", not "05".
                    val day = (text as LocalDate).dayOfMonth.toString()
                    val weight = V0.k_2(500)
                    val size: V.a1_2 = sizeState
                    e5_2.b(day, measured, number, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196656, 0, 131032)
                    val statistic = format as DayStatistic?
                    val sorted: Iterable<*>? = if (statistic != null) {
                        // Tag statistics are sorted through O4.n_2.T0 with
                        // TagStatisticComparator(0), so the indicators follow that order rather
                        // than the stored list.
                        O4.n_2.T0(TagStatisticComparator(0), statistic.tagStatistics)
                    } else {
                        null
                    }
                    if (sorted != null) {
                        for (item in sorted) {
                            // A tag with no tagDb falls back to 0xFFFFFF; the height keeps the low
                            // 32 bits of field a of the d1.l_2 in size, so 0x0000006400000028
                            // yields 40.
                            val tagStatistic = item as TagStatistic
                            // The indicator height is the measured height of the day text.
                            ColorIndicator(7f, o0.D_2.c(tagStatistic.tagDb?.color ?: 0xFFFFFF),
                                ((size.value as d1.l_2).a and 0xffffffffL).toInt(), composer, 6)
                        }
                    }
                }
            }
        }
        return N4.A_2.a
    }
}
