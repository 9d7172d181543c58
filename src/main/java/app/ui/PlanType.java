/*
 * Two constants, MANAGED and SUBSCRIPTION, with no fields or behaviour.
 */
package app.ui;

public enum PlanType {
    MANAGED,
    SUBSCRIPTION
}
