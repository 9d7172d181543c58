/*
 * Captures every input of TransactionDialogKt.transactionDialog and replays them when invoked.
 * These are the transaction id and Transaction, a date, a list, save, dismiss and delete
 * callbacks, the DecimalPrecision, two picker callbacks and a Tooltip. The first invoke argument
 * is passed as V.r_2, and the stored changed value, with its low bit set, goes through V.z_2.E.
 */
package app.ui;

import app.backup.DecimalPrecision;
import app.backup.Transaction;
import app.transactions.TransactionDialogKt;
import java.time.LocalDate;
import java.util.List;

public final class TransactionDialogContent implements b5.n_2 {

    /**
     * Integer rather than int, so it can hold null; it is forwarded as is.
     */
    public final Integer transactionId;
    public final Transaction transaction;

    public final LocalDate date;
    public final List items;

    public final b5.k_2 onSave;

    public final b5.a_2 onDismiss;

    public final b5.k_2 onDelete;
    public final DecimalPrecision precision;
    public final b5.a_2 onDatePicker;

    public final b5.a_2 onTagPicker;
    public final Tooltip tooltip;
    public final int changed;

    public TransactionDialogContent(Integer transactionId, Transaction transaction, LocalDate date, List items, b5.k_2 onSave, b5.a_2 onDismiss, b5.k_2 onDelete, DecimalPrecision precision, b5.a_2 onDatePicker, b5.a_2 onTagPicker, Tooltip tooltip, int changed) {
        this.transactionId = transactionId;
        this.transaction = transaction;
        this.date = date;
        this.items = items;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.onDelete = onDelete;
        this.precision = precision;
        this.onDatePicker = onDatePicker;
        this.onTagPicker = onTagPicker;
        this.tooltip = tooltip;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Example: a changed of 0 becomes 1 and a changed of 6 becomes 7 before V.z_2.E. The
        // stored field itself is never modified.
        int iUpdateChangedFlags = V.z_2.E(this.changed | 1);
        N4.A_2 unit = N4.A_2.a;
        TransactionDialogKt.transactionDialog(this.transactionId, this.transaction, this.date, this.items, this.onSave, this.onDismiss, this.onDelete, this.precision, this.onDatePicker, this.onTagPicker, this.tooltip, (V.r_2) obj, iUpdateChangedFlags);
        return unit;
    }
}
