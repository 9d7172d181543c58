/*
 * Content lambda that shows its single stored character as text through e5_2.b, after turning it
 * into a string with String.valueOf.
 */
package app.ui;

import N4.Unit;
import S.e5_2;
import b5.Function2;

public final class CharTextContent implements Function2 {
    public final char ch;

    public CharTextContent(char ch) {
        this.ch = ch;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        V.r_2 composer = (V.r_2) o;
        // When the low two bits of the second argument equal 2 and composer.y() is true, it calls
        // P() and emits no text.
        if ((((Number) o2).intValue() & 3) == 2 && composer.y()) {
            composer.P();
        } else {
            e5_2.b(String.valueOf(ch), null, 0L, A3.c_2.R(20), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 131062);
        }
        return Unit.INSTANCE;
    }
}
