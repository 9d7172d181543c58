/*
 * Holds a single e_2 constant built once from ContentLambdas.header.
 */
package app.ui;

import d0.e_2;

public abstract class HeaderTextTokens {
   public static final e_2 headerStyle;

   static {
      headerStyle = new e_2(ContentLambdas.header, false, 1889939872);
   }
}
