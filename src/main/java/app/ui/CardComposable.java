/*
 * Captures the ten arguments of TransactionUiHelpers.TransactionRow, including a Transaction and a
 * long, and replays them with the supplied r_2 whenever invoked. The flags are always computed
 * from one fixed constant.
 */
package app.ui;

import V.r_2;
import V.z_2;
import app.backup.DecimalPrecision;
import app.backup.Transaction;
import app.tasks.TransactionUiHelpers;
import b5.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardComposable implements Function2 {
   public final Transaction state;
   public final long elevation;
   public final k_2 onFirst;
   public final k_2 onSecond;
   public final Function2 content;
   public final k_2 trailing;
   public final DecimalPrecision shape;
   public final Function0 onClick;
   public final Function0 onLongClick;
   public final Tooltip config;

   /**
    * The final changed parameter is dropped rather than stored; only the ten row arguments survive
    * into invoke.
    */
   public CardComposable(final Transaction state, final long elevation, final k_2 onFirst, final k_2 onSecond, final Function2 content, final k_2 trailing, final DecimalPrecision shape, final Function0 onClick, final Function0 onLongClick, final Tooltip config, final int changed) {
      this.state = state;
      this.elevation = elevation;
      this.onFirst = onFirst;
      this.onSecond = onSecond;
      this.content = content;
      this.trailing = trailing;
      this.shape = shape;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.config = config;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      r_2 composer = (r_2)composerArg;
      ((Number)changed).intValue();
      // The flags derive from the constant 7 passed to z_2.E, so they are identical on every call
      // no matter what changed held.
      int flags = z_2.E(7);
      TransactionUiHelpers.TransactionRow(this.state, this.elevation, this.onFirst, this.onSecond, this.content, this.trailing, this.shape, this.onClick, this.onLongClick, this.config, composer, flags);
      return Unit.INSTANCE;
   }
}
