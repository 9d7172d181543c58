/*
 * Constraints result that carries an integer reason. Two instances are equal exactly when their
 * reasons match, and hashCode and toString depend only on that field.
 */
package app.constraints;

public final class ConstraintsNotMet extends ConstraintsResult {

    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConstraintsNotMet)) return false;
        final ConstraintsNotMet that; {
            that = (ConstraintsNotMet) obj;
        }
        return reason == that.reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(reason);
    }

    @Override
    public final String toString() {
        return "ConstraintsNotMet(reason=" + reason + ')';
    }
}
