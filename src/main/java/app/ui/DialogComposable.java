/*
 * Holds the ten arguments of ProgressIndicatorContent.displayAll, namely a modifier, three
 * Function0 callbacks, flags, a k_2, two strings and a colour value. Invoking it forwards them,
 * with the r_2 argument and fixed flags, in the same order.
 */
package app.ui;

import V.r_2;
import V.z_2;
import app.progress.ProgressIndicatorContent;
import b5.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogComposable implements Function2 {
   public final h0.r_2 modifier;
   public final Function0 onConfirm;
   public final Function0 onDismiss;
   public final Function0 onCancel;
   public final boolean enabled;
   public final k_2 content;
   public final String title;
   public final String message;
   public final long color;
   public final boolean dismissible;

   /**
    * The trailing changed parameter is dropped; the fields hold only what displayAll receives.
    */
   public DialogComposable(final h0.r_2 modifier, final Function0 onConfirm, final Function0 onDismiss, final Function0 onCancel, final boolean enabled, final k_2 content, final String title, final String message, final long color, final boolean dismissible, final int changed) {
      this.modifier = modifier;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
      this.onCancel = onCancel;
      this.enabled = enabled;
      this.content = content;
      this.title = title;
      this.message = message;
      this.color = color;
      this.dismissible = dismissible;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      r_2 composer = (r_2)composerArg;
      ((Number)changed).intValue();
      // Flags always come from z_2.E of the same constant, never from changed.
      int flags = z_2.E(1572865);
      ProgressIndicatorContent.displayAll(this.modifier, this.onConfirm, this.onDismiss, this.onCancel, this.enabled, this.content, this.title, this.message, this.color, this.dismissible, composer, flags);
      return Unit.INSTANCE;
   }
}
