/*
 * Builds seven shared d0.e_2 values once, in the static initializer. Each one pairs a singleton
 * from ComposableSingletons or PaywallButtonSlot with false and its own fixed integer, and callers
 * read these public constants instead of building new ones.
 */
package app.ui;

public abstract class ButtonComposables {
    public static final d0.e_2 OPEN_DATE_PICKER_BUTTON;
    public static final d0.e_2 NEW_LABEL;
    public static final d0.e_2 ADD_CIRCLE_OUTLINE_ICON;
    public static final d0.e_2 SECONDARY_BUTTON;
    public static final d0.e_2 ACTION_BUTTON;
    public static final d0.e_2 TEXT_ACTION_BUTTON;
    public static final d0.e_2 LINK_BUTTON;

    static {
        ComposableSingletons openDatePickerButton = ComposableSingletons.OpenDatePickerButton;
        OPEN_DATE_PICKER_BUTTON = new d0.e_2(openDatePickerButton, false, 345028433);
        ComposableSingletons newLabel = ComposableSingletons.NewLabel;
        NEW_LABEL = new d0.e_2(newLabel, false, -198416216);
        ComposableSingletons addCircleOutlineIcon = ComposableSingletons.AddCircleOutlineIcon;
        ADD_CIRCLE_OUTLINE_ICON = new d0.e_2(addCircleOutlineIcon, false, -758428693);
        PaywallButtonSlot secondaryButton = PaywallButtonSlot.secondaryButton;
        SECONDARY_BUTTON = new d0.e_2(secondaryButton, false, 875531656);
        PaywallButtonSlot actionButton = PaywallButtonSlot.actionButton;
        ACTION_BUTTON = new d0.e_2(actionButton, false, 1323352571);
        PaywallButtonSlot textActionButton = PaywallButtonSlot.textActionButton;
        TEXT_ACTION_BUTTON = new d0.e_2(textActionButton, false, -1480244336);
        PaywallButtonSlot linkButton = PaywallButtonSlot.linkButton;
        LINK_BUTTON = new d0.e_2(linkButton, false, -1116777838);
    }
}
