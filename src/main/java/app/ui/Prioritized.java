/*
 * Single-method contract for objects that report an integer priority.
 */
package app.ui;

public interface Prioritized {
    int getPriority();
}
