/*
 * Stores the twelve arguments of TransactionUiHelpers.TransactionListScreen. Invoking it with an
 * r_2 and an int forwards them unchanged, together with that r_2 and a flags value computed by
 * z_2.E.
 */
package app.ui;

import V.r_2;
import V.z_2;
import app.backup.DecimalPrecision;
import app.tasks.TransactionUiHelpers;
import b5.k_2;
import java.time.LocalDate;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CalendarComposable implements Function2 {
   public final List items;
   public final LocalDate date;
   public final List dates;
   public final k_2 onPrevious;
   public final k_2 onNext;
   public final Function2 header;
   public final k_2 footer;
   public final k_2 leading;
   public final DecimalPrecision colors;
   public final Function0 onSelect;
   public final Function0 onDismiss;
   public final Tooltip config;

   /**
    * The trailing changed parameter is accepted but never stored, so whatever a caller passes
    * there has no effect on the later call.
    */
   public CalendarComposable(final List items, final LocalDate date, final List dates, final k_2 onPrevious, final k_2 onNext, final Function2 header, final k_2 footer, final k_2 leading, final DecimalPrecision colors, final Function0 onSelect, final Function0 onDismiss, final Tooltip config, final int changed) {
      this.items = items;
      this.date = date;
      this.dates = dates;
      this.onPrevious = onPrevious;
      this.onNext = onNext;
      this.header = header;
      this.footer = footer;
      this.leading = leading;
      this.colors = colors;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.config = config;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      r_2 composer = (r_2)composerArg;
      ((Number)changed).intValue();
      // Flags come from z_2.E applied to a fixed constant rather than to changed or a stored
      // value, so every invocation passes the same flags.
      int flags = z_2.E(113467399);
      TransactionUiHelpers.TransactionListScreen(this.items, this.date, this.dates, this.onPrevious, this.onNext, this.header, this.footer, this.leading, this.colors, this.onSelect, this.onDismiss, this.config, composer, flags);
      return Unit.INSTANCE;
   }
}
