/*
 * Shows the text of a stored string resource id: invoke resolves textRes through a.a_2.X and
 * passes the result to e5_2.b. When the second invoke argument's low two bits equal 2 and y() is
 * true, only P() runs instead.
 */
package app.ui;

import S.e5_2;

public final class TextContent3 implements b5.n_2 {

    public final int variant;
    public final int textRes;

    public TextContent3(int textRes, int variant) {
        this.variant = variant;
        this.textRes = textRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                V.r_2 composer = (V.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.P();
                } else {
                    String strX0 = a.a_2.X(this.textRes, composer);
                    e5_2.b(strX0, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return N4.A_2.a;
            // Both variants run identical code, so every variant value gives the same output.
            default:
                V.r_2 composer2 = (V.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.P();
                } else {
                    String strX02 = a.a_2.X(this.textRes, composer2);
                    e5_2.b(strX02, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return N4.A_2.a;
        }
    }
}
