/*
 * Deferred action whose three Object fields hold different things depending on the constructor
 * used. When built with a tag and two state holders, invoking it stores the tag in the first
 * holder and TRUE in the second. When built with the three-argument form, invoking it returns a
 * new u5.g made from its objects instead of N4.A_2.a.
 */
package app.ui;

import java.util.List;
import app.backup.TagDb;

public final class SetValuesAction implements b5.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Pass kind 0 or 1 here; any other kind sends these objects down the branch that casts them to
     * the second constructor's types.
     */
    public SetValuesAction(TagDb tag, V.c0_2 selectedState, V.c0_2 visibleState, int kind) {
        this.kind = kind;
        this.first = tag;
        this.second = selectedState;
        this.third = visibleState;
    }

    public SetValuesAction(u5.h_2 container, g6.n_2 node, app.reflect.model.N_2 item) {
        this.kind = 2;
        this.first = node;
        this.second = item;
        this.third = container;
    }

    @Override
    public final Object invoke() {
        N4.A_2 unit = N4.A_2.a;
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        switch (kind) {
            case 0:
                // reading the palette makes sure its class is initialised
                List list = TagComposablesKt.palette;
                V.c0_2 selectedState = (V.c0_2) second;
                TagDb tag = (TagDb) first;
                selectedState.setValue(tag);
                ((V.c0_2) third).setValue(Boolean.TRUE);
                return unit;
            case 1:
                List list2 = TagComposablesKt.palette;
                V.c0_2 selectedState2 = (V.c0_2) second;
                TagDb tag2 = (TagDb) first;
                selectedState2.setValue(tag2);
                ((V.c0_2) third).setValue(Boolean.TRUE);
                return unit;
            default:
                return new u5.g((u5.h_2) third, (g6.n_2) first, (app.reflect.model.N_2) second);
        }
    }
}
