/*
 * Builds both fixed tooltip tours once, when the class loads: an eleven-step list for the home
 * screen and a one-step list for the statistics screen. Each Step pairs a UI tag with an optional
 * Tooltip, which in turn pairs an AppAction with a string resource.
 */
package app.ui;

import de.cytedex.kyamt.R;
import java.util.List;

public abstract class TourSteps {
    public static final List<Step> statisticsScreenTooltips;
    public static final List<Step> homeScreenTooltips;

    static {
        // The array size must match the eleven assignments below, and index order becomes list
        // order.
        Step[] tooltipSteps = new Step[11];
        // The first two steps carry no tooltip.
        tooltipSteps[0] = new Step(TransactionUiTag.ADD_INITIAL_AMOUNT_DIALOG, null);
        tooltipSteps[1] = new Step(TransactionUiTag.ADD_INITIAL_TRANSACTION_DIALOG, null);
        // From here on, each step has a tooltip whose action mostly mirrors its tag. Steps 2 and 8
        // both use TRANSACTION_AMOUNT, each with its own text.
        tooltipSteps[2] = new Step(TransactionUiTag.ENTER_INITIAL_AMOUNT, new Tooltip(AppAction.TRANSACTION_AMOUNT, R.string.tour_tooltip_initial_amount));
        tooltipSteps[3] = new Step(TransactionUiTag.CALENDAR_BLOCK, new Tooltip(AppAction.CALENDAR_BLOCK, R.string.tour_tooltip_calendar_block));
        tooltipSteps[4] = new Step(TransactionUiTag.ADD_TODAY_TRANSACTION, new Tooltip(AppAction.ADD_TODAY_TRANSACTION, R.string.tour_tooltip_add_today));
        tooltipSteps[5] = new Step(TransactionUiTag.TRANSACTION_DIALOG_DATE_PICKER, new Tooltip(AppAction.TRANSACTION_DIALOG_DATE_PICKER, R.string.tour_tooltip_date_picker));
        tooltipSteps[6] = new Step(TransactionUiTag.TRANSACTION_DIALOG_SELECT_TAG, new Tooltip(AppAction.TRANSACTION_DIALOG_SELECT_TAG, R.string.tour_tooltip_select_tag));
        tooltipSteps[7] = new Step(TransactionUiTag.TRANSACTION_DIALOG_EXPENSE_SWITCH, new Tooltip(AppAction.TRANSACTION_DIALOG_EXPENSE_SWITCH, R.string.tour_tooltip_expense_switch));
        tooltipSteps[8] = new Step(TransactionUiTag.TRANSACTION_DIALOG_AMOUNT, new Tooltip(AppAction.TRANSACTION_AMOUNT, R.string.tour_tooltip_dialog_amount));
        tooltipSteps[9] = new Step(TransactionUiTag.TRANSACTION_CONTEXT_MENU, new Tooltip(AppAction.TRANSACTION_CONTEXT_MENU, R.string.tour_tooltip_context_menu));
        tooltipSteps[10] = new Step(TransactionUiTag.CLOSE_TRANSACTION_CHECKBOX, new Tooltip(AppAction.CLOSE_TRANSACTION_CHECKBOX, R.string.tour_tooltip_close_checkbox));
        // Arrays.asList gives a fixed-size list backed by this array. Calling add or remove on
        // homeScreenTooltips throws, while set writes through to the array.
        homeScreenTooltips = java.util.Arrays.asList(tooltipSteps);
        // singletonList is immutable, so the statistics tour has exactly this one step.
        statisticsScreenTooltips = java.util.Collections.singletonList(new Step(StatsMenuTag.STATS_MENU, new Tooltip(AppAction.STATS_MENU, R.string.stats_tooltip_menu)));
    }
}
