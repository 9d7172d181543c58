/*
 * Shared color constant, computed once at class load and read by ThemeColors.
 */
package ui.theme;

import o0.D_2;

public abstract class ColorDefaults {
    public static final long defaultColor = D_2.d(4278233600L);
}
