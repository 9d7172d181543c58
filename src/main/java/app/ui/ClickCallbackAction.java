/*
 * Click handler that first sets the shared boolean state to false and then runs the wrapped
 * action.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickCallbackAction implements Function0<Unit> {
    public final int mode;
    public final Function0 action;
    public final androidx.compose.runtime.MutableState<Boolean> state;

    public ClickCallbackAction(Function0 action, androidx.compose.runtime.MutableState<Boolean> state, int mode) {
        this.mode = mode;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        // Mode 0, mode 1 and every other value take the same steps, so mode does not change what
        // happens here.
        switch (mode) {
            case 0:
                {
                    // The state is written before the action runs, so code inside the action
                    // already reads false.
                    state.setValue(false);
                    action.invoke();
                    break;
                }
            case 1:
                {
                    state.setValue(false);
                    action.invoke();
                    break;
                }
            default:
                {
                    state.setValue(false);
                    action.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
