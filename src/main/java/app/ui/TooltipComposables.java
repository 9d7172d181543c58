/*
 * Builds four shared d0.e_2 constants once in its static initializer. Three ComposableSingletons
 * entries and the PaywallButtonSlot primaryButton are each paired with false and their own fixed
 * integer, so every reader gets the same instances.
 */
package app.ui;

public abstract class TooltipComposables {
    public static final d0.e_2 RESOURCE_TITLE;
    public static final d0.e_2 PRIMARY_BUTTON;
    public static final d0.e_2 CONFIRM_BUTTON_LABEL;
    public static final d0.e_2 COOKIE_ICON;

    static {
        ComposableSingletons resourceTitle = ComposableSingletons.ResourceTitle;
        RESOURCE_TITLE = new d0.e_2(resourceTitle, false, -1990612310);
        PaywallButtonSlot primaryButton = PaywallButtonSlot.primaryButton;
        PRIMARY_BUTTON = new d0.e_2(primaryButton, false, 2011146947);
        ComposableSingletons confirmButtonLabel = ComposableSingletons.ConfirmButtonLabel;
        CONFIRM_BUTTON_LABEL = new d0.e_2(confirmButtonLabel, false, -965091523);
        ComposableSingletons cookieIcon = ComposableSingletons.CookieIcon;
        COOKIE_ICON = new d0.e_2(cookieIcon, false, 423102393);
    }
}
