/*
 * Wraps a one-argument callback as a no-argument action: each run boxes the stored char as a
 * Character and passes it to that callback.
 */
package app.ui;

import N4.Unit;
import b5.Function0;
import b5.Function1;

public final class CharClickAction implements Function0 {
    public final Function1 onChar;
    public final char value;

    public CharClickAction(Function1 onChar, char value) {
        this.onChar = onChar;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Character c = value;
        onChar.invoke(c);
        return Unit.INSTANCE;
    }
}
