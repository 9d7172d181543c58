/*
 * Emits text through e5_2.b, or calls only composer.P() when p3 masked by 0x11 equals 16 and
 * composer.y() returns true; kinds 0 and 1 and every other kind do the same, with the test written
 * inverted.
 */
package app.ui

import S.e5_2

class ButtonTextLambda(val text: String, val kind: Int) : Function3<B.o0_2, V.r_2, Int, Unit> {

    override operator fun invoke(p1: B.o0_2, p2: V.r_2, p3: Int) {
        when (kind) {

            0, 1 -> {
                val composer = p2
                // Example: p3 = 18 gives 18 and 0x11 = 16, so composer.y() decides; p3 = 17 gives
                // 17, so the text is always emitted.
                if ((p3 and 0x11) == 16 && composer.y()) {
                    composer.P()
                } else {
                    e5_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }

            else -> {
                val composer = p2
                if ((p3 and 0x11) != 16 || !composer.y()) {
                    e5_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.P()
                }
            }
        }
    }
}
