/*
 * Value type pairing an AppAction with a text id, with equality, hashing and a string form built
 * from both.
 */
package app.ui;

public final class Tooltip {
    public final AppAction controlId;
    public final int textId;

    public Tooltip(AppAction controlId, int textId) {
        this.controlId = controlId;
        this.textId = textId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Tooltip)) {
                return false;
            }
            Tooltip tooltip = (Tooltip) other;
            // controlId is compared by reference, not with equals.
            if (this.controlId != tooltip.controlId || this.textId != tooltip.textId) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // For a controlId hashing to h and a textId of 5, this gives 31h + 5; a null controlId
        // makes it throw NullPointerException.
        return Integer.hashCode(this.textId) + (this.controlId.hashCode() * 31);
    }

    public String toString() {
        return "Tooltip(controlId=" + this.controlId + ", textId=" + this.textId + ")";
    }
}
