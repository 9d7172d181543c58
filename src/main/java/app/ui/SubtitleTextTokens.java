/*
 * Holds a single e_2 constant built once from SlotLambdas.subtitle.
 */
package app.ui;

import d0.e_2;

public abstract class SubtitleTextTokens {
   public static final e_2 subtitleStyle;

   static {
      subtitleStyle = new e_2(SlotLambdas.subtitle, false, 1405998250);
   }
}
