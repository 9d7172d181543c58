/*
 * Captures the arguments of Dialogs.showDialogContent (a modifier, a G_2, a float, a boolean and
 * two e_2 values) and replays them with the r_2 argument and fixed flags on each invocation.
 */
package app.ui;

import V.r_2;
import V.z_2;
import app.dialogs.Dialogs;
import d0.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import o0.G_2;

public final class SectionComposable implements Function2 {
   public final h0.r_2 modifier;
   public final G_2 colors;
   public final float elevation;
   public final boolean enabled;
   public final e_2 enterStyle;
   public final e_2 exitStyle;

   /**
    * The changed parameter is dropped, so only the six content arguments reach invoke.
    */
   public SectionComposable(final h0.r_2 modifier, final G_2 colors, final float elevation, final boolean enabled, final e_2 enterStyle, final e_2 exitStyle, final int changed) {
      this.modifier = modifier;
      this.colors = colors;
      this.elevation = elevation;
      this.enabled = enabled;
      this.enterStyle = enterStyle;
      this.exitStyle = exitStyle;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      r_2 composer = (r_2)composerArg;
      ((Number)changed).intValue();
      // The flags are computed from one constant, so they never vary between calls.
      int flags = z_2.E(221185);
      Dialogs.showDialogContent(this.modifier, this.colors, this.elevation, this.enabled, this.enterStyle, this.exitStyle, composer, flags);
      return Unit.INSTANCE;
   }
}
