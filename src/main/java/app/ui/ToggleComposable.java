/*
 * Captures the arguments of Switches.showToggle (a modifier, two booleans, a k_2 and two Function0
 * callbacks) and replays them with the r_2 argument on each invocation.
 */
package app.ui;

import V.r_2;
import V.z_2;
import app.switches.Switches;
import b5.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
   public final h0.r_2 modifier;
   public final boolean enabled;
   public final k_2 onValue;
   public final boolean checked;
   public final Function0 onA;
   public final Function0 onB;

   /**
    * The changed parameter is accepted but not kept; only the six toggle arguments are stored.
    */
   public ToggleComposable(final h0.r_2 modifier, final boolean enabled, final k_2 onValue, final boolean checked, final Function0 onA, final Function0 onB, final int changed) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.onValue = onValue;
      this.checked = checked;
      this.onA = onA;
      this.onB = onB;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      r_2 composer = (r_2)composerArg;
      ((Number)changed).intValue();
      // Flags always come from z_2.E(1), whatever changed held.
      int flags = z_2.E(1);
      Switches.showToggle(this.modifier, this.enabled, this.onValue, this.checked, this.onA, this.onB, composer, flags);
      return Unit.INSTANCE;
   }
}
