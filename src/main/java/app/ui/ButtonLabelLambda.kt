/*
 * Draws one text label for one of two variants, taking its color from one of two fields, b or q,
 * of the value read through S.q0_2.a. Variant 0 uses b when highlighted and q otherwise. Every
 * other variant inverts that, so the same flag gives opposite colors in the two variants.
 */
package app.ui

import S.e5_2

class ButtonLabelLambda(@JvmField val highlighted: Boolean, @JvmField val variant: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                p1 as B.o0_2
                val composer = p2 as V.r_2
                val changed = (p3 as Number).toInt()
                // Skip test: with changed = 16 the masked value is 16, so composer.P() runs if
                // composer.y() is true; with changed = 17 the mask gives 17 and the label is
                // drawn.
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.P()
                } else {
                    val label = a.a_2.X(2131755134, composer)
                    val color: Long
                    if (highlighted) {
                        composer.U(773312253)
                        color = (composer.j(S.q0_2.a) as S.o0_2).b
                        composer.p(false)
                    } else {
                        composer.U(773314077)
                        color = (composer.j(S.q0_2.a) as S.o0_2).q
                        composer.p(false)
                    }
                    e5_2.b(label, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                }
            }
            else -> {
                p1 as B.o0_2
                val composer = p2 as V.r_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.P()
                } else {
                    val label = a.a_2.X(2131755166, composer)
                    val color: Long
                    // The test is negated here, so highlighted = false selects field b, the
                    // reverse of variant 0.
                    if (!highlighted) {
                        composer.U(773328221)
                        color = (composer.j(S.q0_2.a) as S.o0_2).b
                        composer.p(false)
                    } else {
                        composer.U(773330045)
                        color = (composer.j(S.q0_2.a) as S.o0_2).q
                        composer.p(false)
                    }
                    e5_2.b(label, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                }
            }
        }
        return Unit
    }
}
