/*
 * Serves three different UI calls through one Function2. Each constructor fixes variant and stores
 * its arguments in the shared untyped target and value fields, and invoke casts them back by
 * variant. It then calls Dialogs.showSelectDialog, Dialogs.showDialogAction or
 * TransactionUiHelpers.showDismissibleDialog with the r_2 argument.
 */
package app.ui;

import V.r_2;
import V.z_2;
import app.billing.BillingViewModel;
import app.dialogs.Dialogs;
import app.tasks.TransactionUiHelpers;
import b5.k_2;
import d0.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModeComposable implements Function2 {
   public final int variant;
   /**
    * The type depends on variant: an h0.r_2 for 0, a PurchaseOptionUi for 1 and a Function0 for 2.
    */
   public final Object target;
   /**
    * A BillingViewModel for variant 0, a k_2 for 1 and an e_2 for 2.
    */
   public final Object value;
   public final boolean enabled;

   /**
    * Selects variant 1. In all three constructors the changed parameter is dropped, and they
    * differ in parameter order as well as types.
    */
   public ModeComposable(final PurchaseOptionUi target, final boolean enabled, final k_2 value, final int changed) {
      this.variant = 1;
      this.target = target;
      this.enabled = enabled;
      this.value = value;
   }

   public ModeComposable(final h0.r_2 target, final BillingViewModel value, final boolean enabled, final int changed) {
      this.variant = 0;
      this.target = target;
      this.value = value;
      this.enabled = enabled;
   }

   public ModeComposable(final boolean enabled, final Function0 target, final e_2 value, final int changed) {
      this.variant = 2;
      this.enabled = enabled;
      this.target = target;
      this.value = value;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      h0.r_2 modifier;
      BillingViewModel viewModel;
      r_2 composer;
      int flags;
      // Variant is final and set only by the constructors, to 0, 1 or 2, so the default branch
      // handles exactly variant 2. Each case's casts match what its constructor stored.
      switch (this.variant) {
         case 0:
            modifier = (h0.r_2)this.target;
            viewModel = (BillingViewModel)this.value;
            composer = (r_2)composerArg;
            ((Number)changed).intValue();
            // Variants 0 and 1 both use z_2.E(1); changed is unboxed above but never feeds the
            // flags.
            flags = z_2.E(1);
            Dialogs.showSelectDialog(modifier, viewModel, this.enabled, composer, flags);
            break;
         case 1:
            PurchaseOptionUi option = (PurchaseOptionUi)this.target;
            k_2 onValue = (k_2)this.value;
            composer = (r_2)composerArg;
            ((Number)changed).intValue();
            flags = z_2.E(1);
            Dialogs.showDialogAction(option, this.enabled, onValue, composer, flags);
            break;
         default:
            Function0 onDismiss = (Function0)this.target;
            e_2 content = (e_2)this.value;
            composer = (r_2)composerArg;
            ((Number)changed).intValue();
            // The third variant uses a different fixed constant from the other two.
            flags = z_2.E(433);
            TransactionUiHelpers.showDismissibleDialog(this.enabled, onDismiss, content, composer, flags);
      }

      return Unit.INSTANCE;
   }
}
