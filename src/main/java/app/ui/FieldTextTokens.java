/*
 * Holds five e_2 constants built once in the static initializer: labelStyle from ContentLambdas,
 * and the other four from SlotLambdas field entries.
 */
package app.ui;

import d0.e_2;

public abstract class FieldTextTokens {
   public static final e_2 labelStyle;
   public static final e_2 valueStyle;
   public static final e_2 hintStyle;
   public static final e_2 errorStyle;
   public static final e_2 captionStyle;

   static {
      labelStyle = new e_2(ContentLambdas.fieldLabel, false, -645635712);
      valueStyle = new e_2(SlotLambdas.fieldValue, false, -1376575354);
      hintStyle = new e_2(SlotLambdas.fieldHint, false, 662159855);
      errorStyle = new e_2(SlotLambdas.fieldError, false, 273052063);
      captionStyle = new e_2(SlotLambdas.fieldCaption, false, -1574591540);
   }
}
