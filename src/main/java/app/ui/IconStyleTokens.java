/*
 * Holds a single e_2 constant built once from SlotLambdas.icon.
 */
package app.ui;

import d0.e_2;

public abstract class IconStyleTokens {
   public static final e_2 iconStyle;

   static {
      iconStyle = new e_2(SlotLambdas.icon, false, -325470520);
   }
}
