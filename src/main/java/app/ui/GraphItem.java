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
     * are compared as their long values.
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
        return this.color == graphItem.color;
    }

    @Override
    public final int hashCode() {
        // date and value are combined with multiplier 31. The colour's hash is then added without
        // a further multiply.
        int dateValueHash = (Long.hashCode(this.date) * 31 + Float.hashCode(this.value)) * 31;
        return Long.hashCode(this.color) + dateValueHash;
    }

    @Override
    public final String toString() {
        return "GraphItem(date=" + this.date + ", value=" + this.value + ", color=" + Long.toHexString(this.color) + ")";
    }
}
