/*
 * Draws one field of a LinkItem. Variant 0 passes item.label to e5_2.b, and any other variant
 * passes item.info to k2_2.b, both behind the same check on changed and y().
 */
package app.ui;

import S.e5_2;
import S.k2_2;
import V.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemComposable implements Function2 {
   public final int variant;
   public final LinkItem item;

   public ItemComposable(final LinkItem item, final int variant) {
      this.variant = variant;
      this.item = item;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      r_2 composer;
      switch (this.variant) {
         case 0:
            composer = (r_2)composerArg;
            // The call runs unless changed & 3 equals 2 and y() returns true; in that case only
            // P() is called.
            if ((((Number)changed).intValue() & 3) != 2 || !composer.y()) {
               e5_2.b(this.item.label, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
            } else {
               composer.P();
            }

            return Unit.INSTANCE;
         // Every variant other than 0 lands here, not just 1.
         default:
            composer = (r_2)composerArg;
            if ((((Number)changed).intValue() & 3) != 2 || !composer.y()) {
               k2_2.b(this.item.info, null, null, 0L, composer, 48, 12);
            } else {
               composer.P();
            }

            return Unit.INSTANCE;
      }
   }
}
