/*
 * Sends a fixed value to the stored callback when invoked: "home" for 0 and 3, "about" for 1,
 * "purchases" for 2, Boolean.TRUE for 4 and Boolean.FALSE for any other variant.
 */
package app.ui;

public final class NavigationAction implements b5.a_2 {
    public final int variant;
    public final b5.k_2 callback;

    public NavigationAction(int variant, b5.k_2 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        N4.A_2 unit = N4.A_2.a;
        switch (this.variant) {
            case 0:
                this.callback.invoke("home");
                return unit;
            case 1:
                this.callback.invoke("about");
                return unit;
            case 2:
                this.callback.invoke("purchases");
                return unit;
            case 3:
                this.callback.invoke("home");
                return unit;
            case 4:
                // Variants 4 and up pass Booleans rather than strings, so the callback given with
                // them must accept a Boolean. Variant 5 and any larger value send FALSE.
                this.callback.invoke(Boolean.TRUE);
                return unit;
            default:
                this.callback.invoke(Boolean.FALSE);
                return unit;
        }
    }
}
