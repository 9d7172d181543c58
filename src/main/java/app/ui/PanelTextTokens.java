/*
 * Holds five e_2 constants built once from ContentLambdas, SlotLambdas and PanelLambdas entries,
 * each with a false flag and a fixed integer.
 */
package app.ui;

import d0.e_2;

public abstract class PanelTextTokens {
   public static final e_2 tokenA;
   public static final e_2 tokenB;
   public static final e_2 tokenC;
   public static final e_2 tokenD;
   public static final e_2 tokenE;

   static {
      tokenA = new e_2(ContentLambdas.panelTokenA, false, -1107918055);
      tokenB = new e_2(SlotLambdas.panelTokenB, false, 685905550);
      // The last three tokens, C to E, all come from PanelLambdas.
      tokenC = new e_2(PanelLambdas.tokenC, false, 92829571);
      tokenD = new e_2(PanelLambdas.tokenD, false, -1182914978);
      tokenE = new e_2(PanelLambdas.tokenE, false, 1928596757);
   }
}
