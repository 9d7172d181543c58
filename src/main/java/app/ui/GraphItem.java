package app.ui;

public final class GraphItem {

    public final long date;
    public final float value;

    public final long color;

    public GraphItem(long date, float value, long color) {
        this.date = date;
        this.value = value;
        this.color = color;
    }

    /**
     * value is compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. Colours
     * are compared through o0.q_2.c.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphItem)) {
            return false;
        }
        GraphItem graphItem = (GraphItem) obj;
        if (this.date != graphItem.date) {
            return false;
        }
        if (Float.compare(this.value, graphItem.value) != 0) {
            return false;
        }
        return o0.q_2.c(this.color, graphItem.color);
    }

    @Override
    public final int hashCode() {
        // date and value are combined through t.a_2.a with multiplier 31. The colour's hash is
        // then added without a further multiply.
        int iA = t.a_2.a(this.value, Long.hashCode(this.date) * 31, 31);
        int i = o0.q_2.l;
        return Long.hashCode(this.color) + iA;
    }

    @Override
    public final String toString() {
        String strI = o0.q_2.i(this.color);
        return "GraphItem(date=" + this.date + ", value=" + this.value + ", color=" + strI + ")";
    }
}
