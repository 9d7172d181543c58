/*
 * Function0 that acts on a c0_2 according to variant. Most variants write true or false to it, 4
 * and 5 go through MiscHelpers.setFlag, and 7 reads its current value instead of writing.
 */
package app.ui;

import V.c0_2;
import app.util2.MiscHelpers;
import d1.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
   public final int variant;
   public final c0_2 state;

   public StateAction(final c0_2 state, final int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Variants 0 to 3 and any value other than 4 through 8 set true; 6 and 8 set false.
      switch (this.variant) {
         case 0:
            this.state.setValue(true);
            break;
         case 1:
            this.state.setValue(true);
            break;
         case 2:
            this.state.setValue(true);
            break;
         case 3:
            this.state.setValue(true);
            break;
         case 4:
            MiscHelpers.setFlag(this.state, false);
            break;
         case 5:
            MiscHelpers.setFlag(this.state, true);
            break;
         case 6:
            this.state.setValue(false);
            break;
         case 7:
            // This is the only case that returns something other than Unit: a new l_2 built from
            // field a of the current value, which must be an l_2 or a ClassCastException is
            // thrown.
            return new l_2(((l_2)this.state.getValue()).a);
         case 8:
            this.state.setValue(false);
            break;
         default:
            this.state.setValue(true);
      }

      return Unit.INSTANCE;
   }
}
