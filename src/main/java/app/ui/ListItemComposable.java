/*
 * Forwards a PaywallState and its callbacks to Dialogs.showListItemDialog when invoked. It passes
 * the r_2 argument and the stored flags after setting their lowest bit.
 */
package app.ui;

import V.r_2;
import V.z_2;
import app.billing.PaywallState;
import app.dialogs.Dialogs;
import b5.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemComposable implements Function2 {
   public final PaywallState item;
   public final Function0 onSelect;
   public final k_2 header;
   public final Function0 footer;
   public final h0.r_2 modifier;
   public final boolean selected;
   /**
    * Unlike most of these wrappers, this one keeps the caller's flags, and invoke derives its
    * flags from this value.
    */
   public final int flags;

   public ListItemComposable(final PaywallState item, final Function0 onSelect, final k_2 header, final Function0 footer, final h0.r_2 modifier, final boolean selected, final int flags) {
      this.item = item;
      this.onSelect = onSelect;
      this.header = header;
      this.footer = footer;
      this.modifier = modifier;
      this.selected = selected;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      r_2 composer = (r_2)composerArg;
      ((Number)changed).intValue();
      // The lowest bit is forced on before z_2.E: for example, flags = 6 becomes 7, while flags =
      // 7 stays 7.
      int updatedFlags = z_2.E(this.flags | 1);
      Dialogs.showListItemDialog(this.item, this.onSelect, this.header, this.footer, this.modifier, this.selected, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
