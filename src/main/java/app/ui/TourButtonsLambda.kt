/*
 * For kind 0 it builds three nested groups by hand: a column padded by 16f and two rows that each
 * hold a weighted label followed by a control. Every group follows the same sequence: compute the
 * policy, read the hash from V.z_2.r, the locals from l() and the materialized modifier, call Y(),
 * then k(factory) or i0() depending on composer.S, then write policy, locals, hash and modifier
 * through V.z_2.B. Each group is matched by a p(true), with the rows closed before the column, so
 * a new child must keep that nesting balanced. Every other kind wraps a fresh kind-0 instance that
 * shares the same onNext, enabled and onClick inside O3_2.f.
 */
package app.ui

import S.O3_2
import S.e5_2
import S.k5_2
import S.l5_2
import androidx.compose.foundation.layout.LayoutWeightElement

// Composable lambda: 0 draws a card body with a title, a row with a button and a row with a toggle;
// 1 wraps variant 0 in a card.
class TourButtonsLambda(val onNext: b5.a_2, val enabled: Boolean, val onClick: b5.k_2, val kind: Int) : b5.o_2 {

    /**
     * Only kind 0 draws directly; any other value, not just 1, takes the wrapping branch.
     */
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
                    // The 16f padding applies only to the column modifier; both rows use fill
                    // instead.
                    val padding = 16f
                    val base = h0.o_2.a
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(base, padding)
                    val columnPolicy = B.s_2.a(B.i_2.c, h0.c_2.E, composer, 0)
                    val columnHash = V.z_2.r(composer)
                    val columnLocals = composer.l()
                    val columnMaterialized = h0.a_2.c(composer, columnModifier)
                    val factory = G0.j.b
                    composer.Y()
                    // composer.S picks k(factory) or i0(), but the B writes below run on both
                    // paths, so policy, locals and modifier are set either way.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.i0()
                    }
                    val setPolicy = G0.j.f
                    V.z_2.B(composer, setPolicy, columnPolicy)
                    val setLocals = G0.j.e
                    V.z_2.B(composer, setLocals, columnLocals)
                    val setHash = G0.j.g
                    // The hash is written only when composer.S is true or the value read by J()
                    // differs from columnHash, so an unchanged hash makes no call to t.a_2.j.
                    if (composer.S || composer.J() != columnHash) {
                        t.a_2.j(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = G0.j.d
                    V.z_2.B(composer, setModifier, columnMaterialized)
                    // The title resolves R.string.tour_next and takes field h of the k5_2 read
                    // through composer.j(l5_2.a) as its style.
                    e5_2.b(a.a_2.X(R.string.tour_next, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.j(l5_2.a) as k5_2).h, composer, 0, 0, 65534)
                    // Called with c_2.d(base, 8f) between the title and the first row; the second
                    // row gets the same call with 4f.
                    B.b_2.c(composer, androidx.compose.foundation.layout.c_2.d(base, 8f))

                    val fill = androidx.compose.foundation.layout.c_2.a
                    val vertical = h0.c_2.C
                    val arrangement = B.i_2.a
                    // Both rows reuse the same arrangement, vertical value and flag 48, so they
                    // differ only in their contents.
                    val firstRowPolicy = B.l0_2.a(arrangement, vertical, composer, 48)
                    val firstRowHash = V.z_2.r(composer)
                    val firstRowLocals = composer.l()
                    val firstRowMaterialized = h0.a_2.c(composer, fill)
                    composer.Y()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.i0()
                    }
                    V.z_2.B(composer, setPolicy, firstRowPolicy)
                    V.z_2.B(composer, setLocals, firstRowLocals)
                    if (composer.S || composer.J() != firstRowHash) {
                        t.a_2.j(firstRowHash, composer, firstRowHash, setHash)
                    }
                    V.z_2.B(composer, setModifier, firstRowMaterialized)
                    val skipText = a.a_2.X(R.string.tour_skip, composer)
                    if (!(1.0f > 0.0)) {
                        C.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement gets weight 1.0f clamped to Float.MAX_VALUE with fill
                    // true, so the skip label takes the row width that the button after it does
                    // not use.
                    e5_2.b(skipText, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 0L,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068)
                    // onNext goes to O3_2.d together with ComposableContent.buttonContent, placing
                    // the button after the weighted label in the first row.
                    O3_2.d(onNext, null, false, null, null, null, null, ComposableContent.buttonContent, composer, 805306368, 510)
                    // Ends the first row only; the column stays open for the second row.
                    composer.p(true)

                    B.b_2.c(composer, androidx.compose.foundation.layout.c_2.d(base, 4f))
                    val secondRowPolicy = B.l0_2.a(arrangement, vertical, composer, 48)
                    val secondRowHash = V.z_2.r(composer)
                    val secondRowLocals = composer.l()
                    val secondRowMaterialized = h0.a_2.c(composer, fill)
                    composer.Y()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.i0()
                    }
                    V.z_2.B(composer, setPolicy, secondRowPolicy)
                    V.z_2.B(composer, setLocals, secondRowLocals)
                    if (composer.S || composer.J() != secondRowHash) {
                        t.a_2.j(secondRowHash, composer, secondRowHash, setHash)
                    }
                    V.z_2.B(composer, setModifier, secondRowMaterialized)
                    val doneText = a.a_2.X(R.string.tour_done, composer)
                    if (!(1.0f > 0.0)) {
                        C.a_2.a("invalid weight; must be greater than zero")
                    }
                    e5_2.b(doneText, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 0L,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068)
                    // enabled and onClick are forwarded unchanged to material3.a_2.a, so the
                    // caller owns the toggle state and this lambda holds no copy of its own.
                    androidx.compose.material3.a_2.a(enabled, onClick, null, false, null, composer, 0, 124)
                    composer.p(true)
                    // The first p(true) above ends the second row and this one ends the column
                    // opened with the 16f padding.
                    composer.p(true)
                }
            }

            else -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as V.r_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.P()
                } else {
                    val fill = androidx.compose.foundation.layout.c_2.a
                    // A new kind-0 instance built from the same three values is passed to d0.j.d
                    // under key -863889715 on every invocation of this branch.
                    O3_2.f(fill, null, null, null,
                        d0.j.d(-863889715, TourButtonsLambda(onNext, enabled, onClick, 0), composer), composer, 196614, 30)
                }
            }
        }
        return N4.A_2.a
    }
}
