/*
 * Three constants, AVAILABLE, OWNED and ACTIVE, with no fields or behaviour.
 */
package app.ui;

public enum AvailabilityState {
    AVAILABLE,
    OWNED,
    ACTIVE
}
