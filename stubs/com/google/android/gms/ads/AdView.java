// Stand-in for com.google.android.gms.ads.AdView (play-services-ads, not served here): a plain
// banner-sized view that loads nothing and shows an empty grey strip where the ad would be.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    /**
     * Skips the SDK's check that ad size and unit ID are set, where it throws
     * IllegalStateException.
     */
    public void loadAd(AdRequest request) {}

    public void resume() {}

    public void pause() {}

    public void destroy() {}

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = adSize == null ? 0 : (int) (adSize.getHeight() * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), height);
    }
}
