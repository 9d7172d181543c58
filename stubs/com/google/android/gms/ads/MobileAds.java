// Stand-in for com.google.android.gms.ads.MobileAds (play-services-ads, not served here): the ads
// SDK start-up, which has nothing to start on this host.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {}
}
