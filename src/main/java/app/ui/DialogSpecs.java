package app.ui;

import java.util.List;

/**
 * Static tooltip step lists, built once when the class loads. Each list keeps the step order given
 * below.
 */
public abstract class DialogSpecs {
    public static final List menuSpecs;
    public static final List dialogSpecs;

    static {
        // The array length must stay equal to the eleven indices filled below.
        TooltipStep[] tooltipSteps = new TooltipStep[11];
        // The first two steps carry no tooltip and pass 126. Every step that has a tooltip passes
        // 124.
        tooltipSteps[0] = new TooltipStep(TransactionUiTag.ADD_INITIAL_AMOUNT_DIALOG, null, 126);
        tooltipSteps[1] = new TooltipStep(TransactionUiTag.ADD_INITIAL_TRANSACTION_DIALOG, null, 126);
        tooltipSteps[2] = new TooltipStep(TransactionUiTag.ENTER_INITIAL_AMOUNT, new Tooltip(AppAction.TRANSACTION_AMOUNT, 2131755133), 124);
        tooltipSteps[3] = new TooltipStep(TransactionUiTag.CALENDAR_BLOCK, new Tooltip(AppAction.CALENDAR_BLOCK, 2131755072), 124);
        tooltipSteps[4] = new TooltipStep(TransactionUiTag.ADD_TODAY_TRANSACTION, new Tooltip(AppAction.ADD_TODAY_TRANSACTION, 2131755049), 124);
        tooltipSteps[5] = new TooltipStep(TransactionUiTag.TRANSACTION_DIALOG_DATE_PICKER, new Tooltip(AppAction.TRANSACTION_DIALOG_DATE_PICKER, 2131755336), 124);
        tooltipSteps[6] = new TooltipStep(TransactionUiTag.TRANSACTION_DIALOG_SELECT_TAG, new Tooltip(AppAction.TRANSACTION_DIALOG_SELECT_TAG, 2131755338), 124);
        tooltipSteps[7] = new TooltipStep(TransactionUiTag.TRANSACTION_DIALOG_EXPENSE_SWITCH, new Tooltip(AppAction.TRANSACTION_DIALOG_EXPENSE_SWITCH, 2131755337), 124);
        // AppAction.TRANSACTION_AMOUNT is reused here with a different string resource than in
        // step 2.
        tooltipSteps[8] = new TooltipStep(TransactionUiTag.TRANSACTION_DIALOG_AMOUNT, new Tooltip(AppAction.TRANSACTION_AMOUNT, 2131755335), 124);
        tooltipSteps[9] = new TooltipStep(TransactionUiTag.TRANSACTION_CONTEXT_MENU, new Tooltip(AppAction.TRANSACTION_CONTEXT_MENU, 2131755334), 124);
        tooltipSteps[10] = new TooltipStep(TransactionUiTag.CLOSE_TRANSACTION_CHECKBOX, new Tooltip(AppAction.CLOSE_TRANSACTION_CHECKBOX, 2131755090), 124);
        dialogSpecs = O4.o_2.e0(tooltipSteps);
        menuSpecs = C2.J_2.Q(new TooltipStep(StatsMenuTag.STATS_MENU, new Tooltip(AppAction.STATS_MENU, 2131755316), 124));
    }
}
