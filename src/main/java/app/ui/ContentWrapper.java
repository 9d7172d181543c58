/*
 * Defers one of three calls until invoke, chosen by variant. 0 calls
 * SettingsScreenKt.toggleSetting, 1 calls TagComposablesKt.choiceRow, and any other value calls
 * Q2.a_2.c, each with the stored enabled flag and the first invoke argument as V.r_2.
 */
package app.ui;

import app.settings.SettingsScreenKt;

public final class ContentWrapper implements b5.n_2 {

    public final int variant;
    public final boolean enabled;

    /**
     * Declared as N4.e_2 but cast in invoke to b5.k_2 for variants 0 and 1 and to b5.n_2
     * otherwise. The object supplied must fit the chosen variant or a ClassCastException follows.
     */
    public final N4.e_2 content;

    public ContentWrapper(boolean enabled, N4.e_2 content, int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = V.z_2.E(1);
                SettingsScreenKt.toggleSetting(this.enabled, (b5.k_2) this.content, (V.r_2) obj, iUpdateChangedFlags);
                return N4.A_2.a;
            case 1:
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = V.z_2.E(49);
                TagComposablesKt.choiceRow(this.enabled, (b5.k_2) this.content, (V.r_2) obj, iUpdateChangedFlags2);
                return N4.A_2.a;
            default:
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = V.z_2.E(1);
                Q2.a_2.c(this.enabled, (b5.n_2) this.content, (V.r_2) obj, iUpdateChangedFlags3);
                return N4.A_2.a;
        }
    }
}
