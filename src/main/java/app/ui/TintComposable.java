/*
 * Draws one CardContent.showCard call, passing the stored index and tint along with the enabled
 * field of the held Flags object.
 */
package app.ui;

import V.r_2;
import app.cards.CardContent;
import app.flags.Flags;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TintComposable implements Function2 {
   public final int index;
   public final Flags state;
   public final long tint;

   public TintComposable(final int index, final Flags state, final long tint) {
      this.index = index;
      this.state = state;
      this.tint = tint;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      r_2 composer = (r_2)composerArg;
      // Runs unless changed & 3 equals 2 and y() returns true; for example, changed = 2 with y()
      // true calls only P().
      if ((((Number)changed).intValue() & 3) != 2 || !composer.y()) {
         // Enabled is read at each invocation, not at construction, so later changes to the Flags
         // object are picked up.
         boolean enabled = this.state.enabled;
         CardContent.showCard(this.index, enabled, this.tint, composer, 0);
      } else {
         composer.P();
      }

      return Unit.INSTANCE;
   }
}
