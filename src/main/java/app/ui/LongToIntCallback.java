/*
 * Deferred action that, when invoked, passes the stored color through o0.D_2.x and hands the
 * result to callback.
 */
package app.ui;

public final class LongToIntCallback implements b5.a_2 {
    public final b5.k_2 callback;
    public final long color;

    public LongToIntCallback(long color, b5.k_2 callback) {
        this.callback = callback;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        long color = this.color;
        this.callback.invoke(o0.D_2.x(color));
        return N4.A_2.a;
    }
}
