/*
 * Draws text through e5_2.b in one of two modes, both using the stored colour and the same check
 * on changed and y(). Variant 0 shows a plain string with a modifier and a style taken through the
 * r_2; any other variant shows the label of a ChartItem.
 */
package app.ui;

import R0.O_2;
import S.e5_2;
import S.k5_2;
import S.l5_2;
import V.r_2;
import h0.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextComposable implements Function2 {
   public final int variant;
   /**
    * A String for variant 0 and a ChartItem for any other variant; a mismatched type throws
    * ClassCastException when invoked.
    */
   public final Object text;
   public final long textColor;

   public TitleTextComposable(final Object text, final long textColor, final int variant) {
      this.variant = variant;
      this.text = text;
      this.textColor = textColor;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      r_2 composer;
      switch (this.variant) {
         case 0:
            composer = (r_2)composerArg;
            if ((((Number)changed).intValue() & 3) != 2 || !composer.y()) {
               int horizontal = 12;
               int vertical = 8;
               // Passes 12 and 8, converted to float, together with o_2.a to a_2.l, and the
               // resulting modifier goes to e5_2.b.
               h0.r_2 modifier = androidx.compose.foundation.layout.a_2.l(o_2.a, (float)horizontal, (float)vertical);
               // The style is field l of the k5_2 that j(l5_2.a) returns at call time, not a
               // stored value.
               O_2 style = ((k5_2)composer.j(l5_2.a)).l;
               e5_2.b((String)this.text, modifier, this.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
            } else {
               composer.P();
            }

            return Unit.INSTANCE;
         default:
            composer = (r_2)composerArg;
            if ((((Number)changed).intValue() & 3) != 2 || !composer.y()) {
               // Every variant other than 0, not only 1, casts text to ChartItem here.
               ChartItem item = (ChartItem)this.text;
               e5_2.b(item.label, null, this.textColor, 0L, null, 0L, null, null, 0L, 1, false, 1, 0, null, composer, 0, 3120, 120826);
            } else {
               composer.P();
            }

            return Unit.INSTANCE;
      }
   }
}
