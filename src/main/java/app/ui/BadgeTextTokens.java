/*
 * Holds six e_2 constants, tokenA to tokenF. The static initializer builds each one once, from a
 * lambda entry, a false flag and a fixed integer.
 */
package app.ui;

import d0.e_2;

public abstract class BadgeTextTokens {
   public static final e_2 tokenA;
   public static final e_2 tokenB;
   public static final e_2 tokenC;
   public static final e_2 tokenD;
   public static final e_2 tokenE;
   public static final e_2 tokenF;

   static {
      // Sources alternate between classes: tokens A, E and F come from SlotLambdas, and B, C and D
      // come from ContentLambdas.
      tokenA = new e_2(SlotLambdas.badgeTokenA, false, 1135573356);
      tokenB = new e_2(ContentLambdas.badgeTokenB, false, -983243762);
      tokenC = new e_2(ContentLambdas.badgeTokenC, false, 1321696005);
      tokenD = new e_2(ContentLambdas.badgeTokenD, false, 1361765796);
      tokenE = new e_2(SlotLambdas.badgeTokenE, false, -1390400387);
      tokenF = new e_2(SlotLambdas.badgeTokenF, false, 417110058);
   }
}
