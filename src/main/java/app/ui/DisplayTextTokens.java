/*
 * Builds two e_2 constants once, both from ContentLambdas display entries.
 */
package app.ui;

import d0.e_2;

public abstract class DisplayTextTokens {
   public static final e_2 titleStyle;
   public static final e_2 bodyStyle;

   static {
      titleStyle = new e_2(ContentLambdas.displayTitle, false, -589703669);
      bodyStyle = new e_2(ContentLambdas.displayBody, false, -133152894);
   }
}
