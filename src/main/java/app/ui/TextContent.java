/*
 * Content lambda that shows the stored string as text through e5_2.b, with every other option left
 * at null, zero or false. The mode from the constructor selects one of four switch cases. Cases 0,
 * 1, 2 and the default have the same body, so every mode draws the text the same way.
 */
package app.ui;

import N4.Unit;
import S.e5_2;
import b5.Function2;

public final class TextContent implements Function2 {
    public final int mode;
    public final String text;

    /**
     * The mode is the second argument, and the fields are assigned in a different order than they
     * are passed.
     */
    public TextContent(String text, int n) {
        this.mode = n;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (mode) {
            case 0:
                {
                    V.r_2 composer = (V.r_2) o;
                    // When the low two bits of the second argument are 2 and composer.y() returns
                    // true, P() runs instead of e5_2.b; any other pattern, such as 0 or 3, draws
                    // the text.
                    if ((((Number) o2).intValue() & 3) == 2 && composer.y()) {
                        composer.P();
                    } else {
                        // Unlike CharTextContent, the fourth argument is 0L instead of
                        // A3.c_2.R(20), and the trailing int arguments are 0, 0 and 131070.
                        e5_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                131070);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    V.r_2 composer = (V.r_2) o;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.y()) {
                        composer.P();
                    } else {
                        e5_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                131070);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    V.r_2 composer = (V.r_2) o;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.y()) {
                        composer.P();
                    } else {
                        e5_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    V.r_2 composer = (V.r_2) o;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.y()) {
                        composer.P();
                    } else {
                        e5_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
