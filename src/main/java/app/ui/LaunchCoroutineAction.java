/*
 * Action that launches a coroutine on the given scope to work on the shared store: mode 0 starts a
 * PrimaryStoreCoroutine and any other mode a SecondaryStoreCoroutine.
 */
package app.ui;

import N4.Unit;
import b5.Function0;

public final class LaunchCoroutineAction implements Function0 {
    public final int mode;
    public final w6.x_2 scope;
    public final G.H_2 store;

    public LaunchCoroutineAction(int mode, G.H_2 store, w6.x_2 scope) {
        this.mode = mode;
        this.scope = scope;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // Each run builds a new coroutine with a null continuation, so repeated clicks
                    // start separate launches instead of reusing one object.
                    PrimaryStoreCoroutine coroutine = new PrimaryStoreCoroutine(store, null);
                    w6.z_2.w(scope, null, null, coroutine, 3);
                    break;
                }
            default:
                {
                    SecondaryStoreCoroutine coroutine = new SecondaryStoreCoroutine(store, null);
                    w6.z_2.w(scope, null, null, coroutine, 3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
