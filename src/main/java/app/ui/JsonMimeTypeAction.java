/*
 * Action that calls controller.M with a one-element array holding "application/json" in mode 0,
 * and with null in any other mode.
 */
package app.ui;

import N4.Unit;
import b5.Function0;

public final class JsonMimeTypeAction implements Function0 {
    public final int mode;
    public final d.j controller;

    public JsonMimeTypeAction(d.j controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // A new array is built on each run.
                    String[] elements = {"application/json"};
                    controller.M(elements);
                    break;
                }
            default:
                controller.M(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
