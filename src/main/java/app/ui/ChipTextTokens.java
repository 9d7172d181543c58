/*
 * Holds five e_2 constants that the static initializer builds once, drawing from ContentLambdas
 * for the first two, ChipLambdas for the next two and SlotLambdas for the last.
 */
package app.ui;

import d0.e_2;

public abstract class ChipTextTokens {
   public static final e_2 boldStyle;
   public static final e_2 italicStyle;
   public static final e_2 mediumStyle;
   public static final e_2 lightStyle;
   public static final e_2 monoStyle;

   static {
      boldStyle = new e_2(ContentLambdas.chipBold, false, 712648994);
      italicStyle = new e_2(ContentLambdas.chipItalic, false, -1633624281);
      mediumStyle = new e_2(ChipLambdas.medium, false, -1924556361);
      lightStyle = new e_2(ChipLambdas.light, false, 1531114642);
      monoStyle = new e_2(SlotLambdas.chipMono, false, 311124044);
   }
}
