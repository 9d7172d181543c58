/*
 * Contract exposing an icon, a tag and a text id, plus a show step.
 */
package app.ui;

import app.navigation.LockViewModel;

public interface TooltipSource {
    u0.f_2 getIcon();

    String getTag();

    int getTextId();

    void show(LockViewModel lockViewModel, V.r_2 composer);
}
