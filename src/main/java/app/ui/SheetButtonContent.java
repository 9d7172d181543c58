/*
 * Content lambda that emits a button through O3_2.m whose label is a SheetTitle built from the
 * stored title. kind 0 and any other kind differ only in constants: the U key, the ActionHolder
 * mode (5 or 6), the d0.j.d key and the SheetTitle mode (0 or 1). The click action is kept in the
 * composer and rebuilt only when onClick changes.
 */
package app.ui;

import N4.Unit;
import S.O3_2;
import b5.Function0;
import b5.Function2;

public final class SheetButtonContent implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final String title;

    public SheetButtonContent(Function0 onClick, String title, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.title = title;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0:
                {
                    V.r_2 composer = (V.r_2) o;
                    // When the low two bits of the second argument equal 2 and composer.y() is
                    // true, it calls P(), emits nothing and still returns Unit.
                    if ((((Number) o2).intValue() & 3) == 2 && composer.y()) {
                        composer.P();
                    } else {
                        composer.U(-2100651187);
                        Function0 onClick = this.onClick;
                        // The kept ActionHolder wraps onClick; checking onClick with f rebuilds
                        // the wrapper whenever a new callback arrives, so it never holds an old
                        // one.
                        boolean changed = composer.f(onClick);
                        Object o3 = composer.J();
                        if (changed || o3 == V.l_2.a) {
                            o3 = new ActionHolder(5, onClick);
                            composer.f0(o3);
                        }
                        Function0 action = (Function0) o3;
                        composer.p(false);
                        // The button gets the kept wrapper, not onClick itself, and the label
                        // lambda is wrapped by d0.j.d on every call.
                        O3_2.m(action, null, false, null, null, null,
                                d0.j.d(-917026901, new SheetTitle(title, 0), composer), composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    V.r_2 composer = (V.r_2) o;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.y()) {
                        composer.P();
                    } else {
                        composer.U(-2100644337);
                        Function0 onClick = this.onClick;
                        boolean changed = composer.f(onClick);
                        Object o3 = composer.J();
                        if (changed || o3 == V.l_2.a) {
                            o3 = new ActionHolder(6, onClick);
                            composer.f0(o3);
                        }
                        Function0 action = (Function0) o3;
                        composer.p(false);
                        O3_2.m(action, null, false, null, null, null,
                                d0.j.d(-490472403, new SheetTitle(title, 1), composer), composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
