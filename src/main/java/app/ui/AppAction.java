/*
 * Enumerates the app's named UI actions, from UNKNOWN through transaction, calendar, dialog and
 * statistics controls.
 */
package app.ui;

public enum AppAction {
    UNKNOWN,
    TRANSACTION_AMOUNT,
    CALENDAR_BLOCK,
    ADD_TODAY_TRANSACTION,
    TRANSACTION_CONTEXT_MENU,
    CLOSE_TRANSACTION_CHECKBOX,
    TRANSACTION_DIALOG_DATE_PICKER,
    TRANSACTION_DIALOG_SELECT_TAG,
    TRANSACTION_DIALOG_EXPENSE_SWITCH,
    STATS_MENU;
}
