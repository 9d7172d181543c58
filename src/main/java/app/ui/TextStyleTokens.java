/*
 * Holds a single e_2 constant built once from SlotLambdas.textDefault.
 */
package app.ui;

import d0.e_2;

public abstract class TextStyleTokens {
   public static final e_2 defaultStyle;

   static {
      defaultStyle = new e_2(SlotLambdas.textDefault, false, 256362750);
   }
}
