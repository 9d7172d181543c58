/*
 * Holds three e_2 constants, each built once in the static initializer from a ContentLambdas tab
 * entry, a false flag and a fixed integer.
 */
package app.ui;

import d0.e_2;

public abstract class TabTextTokens {
   public static final e_2 selectedStyle;
   public static final e_2 unselectedStyle;
   public static final e_2 disabledStyle;

   static {
      selectedStyle = new e_2(ContentLambdas.tabSelected, false, -517674866);
      unselectedStyle = new e_2(ContentLambdas.tabUnselected, false, -1263726979);
      disabledStyle = new e_2(ContentLambdas.tabDisabled, false, 1289016476);
   }
}
