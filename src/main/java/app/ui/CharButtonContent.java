/*
 * When invoked with a composer, either skips or draws one button for a single character. The click
 * action handed to O3_2.j is a CharClickAction that is kept across passes and rebuilt only when
 * the callback or the character differs from what the composer holds.
 */
package app.ui;

import S.O3_2;

public final class CharButtonContent implements b5.n_2 {
    public final b5.k_2 onChar;
    public final char character;

    public CharButtonContent(b5.k_2 onChar, char character) {
        this.onChar = onChar;
        this.character = character;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b5.a_2 action;
        V.r_2 composer = (V.r_2) obj;
        // When the low two bits of the second argument equal 2 and composer.y() is true, only
        // composer.P() runs and nothing is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.P();
        } else {
            h0.r_2 modifier = androidx.compose.foundation.layout.c_2.l(h0.o_2.a, 40.0f);
            composer.U(-1646363979);
            b5.k_2 onChar = this.onChar;
            boolean callbackChanged = composer.f(onChar);
            // compares the character with the one stored in the current slot and stores it when it differs
            Object previous = composer.B();
            char character = this.character;
            boolean characterChanged;
            if (previous instanceof Character && character == ((Character) previous).charValue()) {
                characterChanged = false;
            } else {
                composer.g0(character);
                characterChanged = true;
            }
            boolean changed = callbackChanged | characterChanged;
            Object remembered = composer.J();
            // A new CharClickAction is built when either input changed, or when J() returns the
            // V.l_2.a marker as on the first pass; otherwise the stored one is reused.
            if (changed || remembered == V.l_2.a) {
                remembered = new CharClickAction(onChar, character);
                composer.f0(remembered);
            }
            action = (b5.a_2) remembered;
            composer.p(false);
            O3_2.j(action, modifier, false, null, d0.j.d(1559829349, new CharTextContent(character), composer), composer, 196656, 28);
        }
        return N4.A_2.a;
    }
}
