/*
 * Coroutine body that, once run, sets the dialog state holders from the transactions, the amounts
 * and the current onboarding step. invoke builds a fresh copy with create for the given
 * continuation and runs invokeSuspend on it. With no data at all, only the amount dialog's
 * visibility is set. With any data, the transaction dialog may be prepared and the step advanced,
 * and an amount-dialog step is moved on to CALENDAR_BLOCK.
 */
package app.ui;

import java.time.LocalDate;
import java.util.List;
import app.backup.Transaction;

public final class DialogStateCollector extends T4.i_2 implements b5.n_2 {
    public final List transactions;
    public final List amounts;
    public final TooltipStep tooltipStep;
    public final V.c0_2 amountDialogVisible;
    public final V.c0_2 selectedDate;
    public final V.c0_2 selectedTransaction;
    public final V.c0_2 transactionDialogVisible;
    public final V.c0_2 editing;

    public DialogStateCollector(List transactions, List amounts, TooltipStep tooltipStep, V.c0_2 amountDialogVisible, V.c0_2 selectedDate, V.c0_2 selectedTransaction, V.c0_2 transactionDialogVisible, V.c0_2 editing, R4.c_2 continuation) {
        super(2, continuation);
        this.transactions = transactions;
        this.amounts = amounts;
        this.tooltipStep = tooltipStep;
        this.amountDialogVisible = amountDialogVisible;
        this.selectedDate = selectedDate;
        this.selectedTransaction = selectedTransaction;
        this.transactionDialogVisible = transactionDialogVisible;
        this.editing = editing;
    }

    @Override
    public final R4.c_2 create(Object obj, R4.c_2 continuation) {
        return new DialogStateCollector(this.transactions, this.amounts, this.tooltipStep, this.amountDialogVisible, this.selectedDate, this.selectedTransaction, this.transactionDialogVisible, this.editing, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DialogStateCollector) create((w6.x_2) obj, (R4.c_2) obj2)).invokeSuspend(N4.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N4.a_2.e(obj);
        boolean isEmpty = this.transactions.isEmpty();
        OnboardingStage initialAmount = OnboardingStage.ADD_INITIAL_AMOUNT_DIALOG;
        // Both lists must be empty for this branch; with transactions empty but amounts not,
        // control goes to the else branch.
        if (isEmpty && this.amounts.isEmpty()) {
            this.amountDialogVisible.setValue(Boolean.valueOf(this.tooltipStep.step == initialAmount));
        } else {
            OnboardingStage initialTransaction = OnboardingStage.ADD_INITIAL_TRANSACTION_DIALOG;
            TooltipStep tooltipStep = this.tooltipStep;
            if (tooltipStep.step == initialTransaction) {
                // The selected date becomes one day before LocalDate.now(), taken from the device
                // clock.
                this.selectedDate.setValue(LocalDate.now().minusDays(1L));
                this.selectedTransaction.setValue((Transaction) O4.n_2.w0(this.transactions));
                com.google.android.gms.internal.measurement.K1_2.i(this.transactionDialogVisible, true);
                this.editing.setValue(Boolean.FALSE);
                tooltipStep.goNext.invoke();
            }
            // Reached only when some data exists, so an amount-dialog step is not shown and jumps
            // to CALENDAR_BLOCK instead; this check runs after goNext and reads step again.
            if (tooltipStep.step == initialAmount) {
                tooltipStep.goStep.invoke(OnboardingStage.CALENDAR_BLOCK);
            }
        }
        return N4.A_2.a;
    }
}
