/*
 * Holds thirteen e_2 constants, tokenA to tokenM, each built once in the static initializer from a
 * lambda entry, a false flag and a fixed integer. Fields are assigned in declaration order, one
 * per line below.
 */
package app.ui;

import d0.e_2;

public abstract class MenuTextTokens {
   public static final e_2 tokenA;
   public static final e_2 tokenB;
   public static final e_2 tokenC;
   public static final e_2 tokenD;
   public static final e_2 tokenE;
   public static final e_2 tokenF;
   public static final e_2 tokenG;
   public static final e_2 tokenH;
   public static final e_2 tokenI;
   public static final e_2 tokenJ;
   public static final e_2 tokenK;
   public static final e_2 tokenL;
   public static final e_2 tokenM;

   static {
      tokenA = new e_2(SlotLambdas.menuTokenA, false, 1187900079);
      tokenB = new e_2(SlotLambdas.menuTokenB, false, -184246010);
      tokenC = new e_2(SlotLambdas.menuTokenC, false, 1805712182);
      tokenD = new e_2(SlotLambdas.menuTokenD, false, -336148296);
      tokenE = new e_2(ContentLambdas.menuTokenE, false, 875632381);
      tokenF = new e_2(ContentLambdas.menuTokenF, false, 270117485);
      tokenG = new e_2(ContentLambdas.menuTokenG, false, 726023396);
      tokenH = new e_2(SlotLambdas.menuTokenH, false, 178511523);
      tokenI = new e_2(SlotLambdas.menuTokenI, false, -1952839199);
      tokenJ = new e_2(ContentLambdas.menuTokenJ, false, -994813572);
      tokenK = new e_2(ContentLambdas.menuTokenK, false, -1026437108);
      tokenL = new e_2(ContentLambdas.menuTokenL, false, 179967541);
      tokenM = new e_2(ContentLambdas.menuTokenM, false, -56650284);
   }
}
