/*
 * Runs one of five branches chosen by kind, and each branch casts the single captured payload to
 * the type it needs, so a payload of the wrong type for its kind fails with ClassCastException.
 * Every branch reads the third argument as an Int bit field and calls composer.P() instead of
 * drawing only when that field and composer.y() both allow it. Kinds 1 and 3 keep a callback
 * object in the composer between invocations: they read it back with J() and store a new one with
 * f0().
 */
package app.ui

import S.e5_2
import S.k4_2
import app.backup.StatsDb
import app.navigation.StateSetter

// Composable lambda whose content depends on kind; payload holds the captured value.
class ContentLambda(val payload: Any?, val kind: Int) : b5.o_2 {

    /**
     * Each branch casts p1 even where it is unused afterwards, so an argument of the wrong type
     * throws before anything is drawn; p2 is always the composer and p3 a Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as V.r_2
                // Masking with 0x11 keeps bits 0 and 4: changed = 0x10 gives 16 and may skip,
                // while 0x11 or 0x01 give 17 or 1 and always draw.
                val changed = (p3 as Number).toInt()
                // Skips when the inputs are unchanged since the last composition.
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.P()
                } else {
                    // For kind 0 the payload must be a k4_2; it is passed with a null first
                    // argument and zero flags.
                    com.google.android.gms.internal.measurement.Q1_2.d(null, payload as k4_2, composer, 0)
                }
            }

            1 -> {
                val composer = p2 as V.r_2
                val changed = (p3 as Number).toInt()
                val onClick = payload as b5.a_2
                p1 as androidx.compose.foundation.lazy.a_2
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.P()
                } else {
                    composer.U(789102193)
                    // A new ClickAction is built when composer.f(onClick) returns true or when the
                    // slot still holds the V.l_2.a sentinel; otherwise the stored one is reused.
                    val clickChanged = composer.f(onClick)
                    var remembered = composer.J()
                    if (clickChanged || remembered === V.l_2.a) {
                        remembered = ClickAction(0, onClick)
                        composer.f0(remembered)
                    }
                    val click = remembered as b5.a_2
                    // Paired with the U(789102193) call above, bracketing the cached read and
                    // write.
                    composer.p(false)
                    val modifier = androidx.compose.foundation.a_2.d(h0.o_2.a, null, click, 7)
                    S.q2_2.a(ComposableContent.itemHeadline, modifier, ComposableContent.itemSupporting, null, 0.0f, 0.0f, composer, 24582)
                }
            }

            2 -> {
                p1 as B.v_2
                val composer = p2 as V.r_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.P()
                } else {
                    S.x1.b(payload as S.y1_2, null, null, null, null, false, null, composer, 0)
                }
            }

            3 -> {
                p1 as B.v_2
                val composer = p2 as V.r_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.P()
                } else {
                    composer.U(1556251772)
                    val state = payload as V.c0_2
                    var remembered = composer.J()
                    // A StateSetter with code 20 is created only when the slot holds the V.l_2.a
                    // sentinel, so the first object built from this payload is reused on later
                    // invocations.
                    if (remembered === V.l_2.a) {
                        remembered = StateSetter(state, 20)
                        composer.f0(remembered)
                    }
                    val dismiss = remembered as b5.a_2
                    composer.p(false)
                    com.google.android.gms.internal.measurement.Q1_2.e(dismiss, composer, 6)
                }
            }

            else -> {
                // This branch covers every kind outside 0 to 3, negatives included; the payload
                // must be a StatsDb, and only its name is passed on, with a modifier built from
                // 16f.
                p1 as B.v_2
                val composer = p2 as V.r_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.P()
                } else {
                    e5_2.b((payload as StatsDb).name, androidx.compose.foundation.layout.a_2.k(h0.o_2.a, 16f), 0L, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068)
                }
            }
        }
        return N4.A_2.a
    }
}
