/*
 * Builds three e_2 values in the static initializer from ContentLambdas accent entries, and
 * exposes the first two as public constants.
 */
package app.ui;

import d0.e_2;

public abstract class AccentTextTokens {
   public static final e_2 primaryStyle;
   public static final e_2 secondaryStyle;

   static {
      primaryStyle = new e_2(ContentLambdas.accentPrimary, false, 1683184531);
      secondaryStyle = new e_2(ContentLambdas.accentSecondary, false, 2031821071);
      new e_2(ContentLambdas.accentTertiary, false, 146594484);
   }
}
