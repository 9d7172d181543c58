package app.ui;

import java.util.List;

/**
 * Static tooltip step lists, built once when the class loads. Each list keeps the step order given
 * below.
 */
public abstract class DialogSpecs {
    public static final List<Step> statisticsScreenTooltips;
    public static final List<Step> homeScreenTooltips;

    static {
        // The array length must stay equal to the eleven indices filled below.
        Step[] tooltipSteps = new Step[11];
        // The first two steps carry no tooltip.
        tooltipSteps[0] = new Step(TransactionUiTag.ADD_INITIAL_AMOUNT_DIALOG, null);
        tooltipSteps[1] = new Step(TransactionUiTag.ADD_INITIAL_TRANSACTION_DIALOG, null);
        tooltipSteps[2] = new Step(TransactionUiTag.ENTER_INITIAL_AMOUNT, new Tooltip(AppAction.TRANSACTION_AMOUNT, 2131755133));
        tooltipSteps[3] = new Step(TransactionUiTag.CALENDAR_BLOCK, new Tooltip(AppAction.CALENDAR_BLOCK, 2131755072));
        tooltipSteps[4] = new Step(TransactionUiTag.ADD_TODAY_TRANSACTION, new Tooltip(AppAction.ADD_TODAY_TRANSACTION, 2131755049));
        tooltipSteps[5] = new Step(TransactionUiTag.TRANSACTION_DIALOG_DATE_PICKER, new Tooltip(AppAction.TRANSACTION_DIALOG_DATE_PICKER, 2131755336));
        tooltipSteps[6] = new Step(TransactionUiTag.TRANSACTION_DIALOG_SELECT_TAG, new Tooltip(AppAction.TRANSACTION_DIALOG_SELECT_TAG, 2131755338));
        tooltipSteps[7] = new Step(TransactionUiTag.TRANSACTION_DIALOG_EXPENSE_SWITCH, new Tooltip(AppAction.TRANSACTION_DIALOG_EXPENSE_SWITCH, 2131755337));
        // AppAction.TRANSACTION_AMOUNT is reused here with a different string resource than in
        // step 2.
        tooltipSteps[8] = new Step(TransactionUiTag.TRANSACTION_DIALOG_AMOUNT, new Tooltip(AppAction.TRANSACTION_AMOUNT, 2131755335));
        tooltipSteps[9] = new Step(TransactionUiTag.TRANSACTION_CONTEXT_MENU, new Tooltip(AppAction.TRANSACTION_CONTEXT_MENU, 2131755334));
        tooltipSteps[10] = new Step(TransactionUiTag.CLOSE_TRANSACTION_CHECKBOX, new Tooltip(AppAction.CLOSE_TRANSACTION_CHECKBOX, 2131755090));
        homeScreenTooltips = java.util.Arrays.asList(tooltipSteps);
        statisticsScreenTooltips = java.util.Collections.singletonList(new Step(StatsMenuTag.STATS_MENU, new Tooltip(AppAction.STATS_MENU, 2131755316)));
    }
}
