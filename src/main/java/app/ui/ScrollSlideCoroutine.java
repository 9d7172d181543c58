/*
 * Coroutine body that picks an offset target from the container height, the two insets and an
 * alignment, then hands an AnimateOffsetCoroutine toward that target to w6.z_2.w with the stored
 * scope. invoke makes a fresh copy through create and runs invokeSuspend on it.
 */
package app.ui;

public final class ScrollSlideCoroutine extends T4.i_2 implements b5.n_2 {
    public final float startInset;
    public final float endInset;
    public final int alignment;
    public final w6.x_2 scope;
    public final V.g0_2 containerHeight;
    public final u.c_2 offset;

    public ScrollSlideCoroutine(float startInset, float endInset, int alignment, w6.x_2 scope, V.g0_2 containerHeight, u.c_2 offset, R4.c_2 continuation) {
        super(2, continuation);
        this.startInset = startInset;
        this.endInset = endInset;
        this.alignment = alignment;
        this.scope = scope;
        this.containerHeight = containerHeight;
        this.offset = offset;
    }

    @Override
    public final R4.c_2 create(Object obj, R4.c_2 continuation) {
        return new ScrollSlideCoroutine(this.startInset, this.endInset, this.alignment, this.scope, this.containerHeight, this.offset, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollSlideCoroutine) create((w6.x_2) obj, (R4.c_2) obj2)).invokeSuspend(N4.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N4.a_2.e(obj);
        V.g0_2 containerHeight = this.containerHeight;
        // A height of zero or below starts nothing.
        if (containerHeight.f() > 0.0f) {
            // Example: height 100, startInset 10 and endInset 20 give end 70 and center 40, so
            // alignments 0, 1 and 2 target 10, 40 and 70.
            float end = (containerHeight.f() - this.endInset) - this.startInset;
            float target = this.startInset;
            // center is the midpoint of startInset and end, not of the full height.
            float center = (end + target) / 2.0f;
            int alignment = this.alignment;
            // 0 keeps the start, 1 centers, anything else goes to the end
            if (alignment != 0) {
                target = alignment != 1 ? end : center;
            }
            w6.z_2.w(this.scope, null, null, new AnimateOffsetCoroutine(this.offset, target, null), 3);
        }
        return N4.A_2.a;
    }
}
