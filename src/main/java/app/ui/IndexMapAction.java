package app.ui;

/**
 * Deferred action that maps the stored index and passes the result, boxed, to onIndex: 0 gives 1,
 * 1 gives 2, and any other index, such as 5 or -1, gives 0.
 */
public final class IndexMapAction implements b5.a_2 {
    public final int index;
    public final b5.k_2 onIndex;

    public IndexMapAction(int index, b5.k_2 onIndex) {
        this.index = index;
        this.onIndex = onIndex;
    }

    @Override
    public final Object invoke() {
        int mapped;
        int index = this.index;
        if (index == 0) {
            mapped = 1;
        } else if (index != 1) {
            mapped = 0;
        } else {
            mapped = 2;
        }
        this.onIndex.invoke(Integer.valueOf(mapped));
        return N4.A_2.a;
    }
}
