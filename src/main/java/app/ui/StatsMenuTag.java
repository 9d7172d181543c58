/*
 * Enum with exactly one constant, STATS_MENU, so it has a single instance.
 */
package app.ui;

public enum StatsMenuTag
{
    STATS_MENU;
    
    private StatsMenuTag() {
    }
}
