package app.ui;

import N4.Unit;
import b5.Function0;

/**
 * Resets state to false, then runs action. All modes behave the same way.
 */
public final class ClickCallbackAction implements Function0 {
    public final int mode;
    public final Function0 action;
    public final V.c0_2 state;

    public ClickCallbackAction(Function0 action, V.c0_2 state, int mode) {
        this.mode = mode;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // The reset comes first, so any change the action makes to state is not
                    // overwritten afterwards.
                    y0.c_2.e(state, false);
                    action.invoke();
                    break;
                }
            case 1:
                {
                    y0.c_2.e(state, false);
                    action.invoke();
                    break;
                }
            default:
                {
                    y0.c_2.e(state, false);
                    action.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
