/*
 * Renders one button through O3_2.m with the stored onClick and a content object chosen by
 * variant: ButtonLambdas.buttonLambdaG for 0, MenuTextTokens.tokenI for 1, tokenD for 2,
 * ThemeStyles.expenseStyle for 3 and incomeStyle for any other value. All five branches share the
 * same skip test on the second invoke argument and otherwise differ only in that content object.
 */
package app.ui;

import S.O3_2;

public final class IconButtonContent implements b5.n_2 {
    /**
     * Values outside 0 to 3 are not rejected; all of them render with ThemeStyles.incomeStyle.
     */
    public final int variant;
    public final b5.a_2 onClick;

    public IconButtonContent(int variant, b5.a_2 onClick) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                V.r_2 composer = (V.r_2) obj;
                // skip when the composer reports nothing changed
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.P();
                } else {
                    d0.e_2 eVar = ButtonLambdas.buttonLambdaG;
                    // Apart from onClick and the content object, every argument, including the two
                    // trailing ints, is identical across all five branches, so a change here has
                    // to be repeated in each.
                    O3_2.m(this.onClick, null, false, null, null, null, eVar, composer, 805306368, 510);
                }
                return N4.A_2.a;
            case 1:
                V.r_2 composer2 = (V.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.P();
                } else {
                    d0.e_2 eVar2 = MenuTextTokens.tokenI;
                    O3_2.m(this.onClick, null, false, null, null, null, eVar2, composer2, 805306368, 510);
                }
                return N4.A_2.a;
            case 2:
                V.r_2 composer3 = (V.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.y()) {
                    composer3.P();
                } else {
                    d0.e_2 eVar3 = MenuTextTokens.tokenD;
                    O3_2.m(this.onClick, null, false, null, null, null, eVar3, composer3, 805306368, 510);
                }
                return N4.A_2.a;
            case 3:
                V.r_2 composer4 = (V.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.y()) {
                    composer4.P();
                } else {
                    // Variants 3 and above take their content from ThemeStyles, whose two styles
                    // are built in its static initializer.
                    d0.e_2 eVar4 = ThemeStyles.expenseStyle;
                    O3_2.m(this.onClick, null, false, null, null, null, eVar4, composer4, 805306368, 510);
                }
                return N4.A_2.a;
            default:
                V.r_2 composer5 = (V.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.y()) {
                    composer5.P();
                } else {
                    d0.e_2 eVar5 = ThemeStyles.incomeStyle;
                    O3_2.m(this.onClick, null, false, null, null, null, eVar5, composer5, 805306368, 510);
                }
                return N4.A_2.a;
        }
    }
}
