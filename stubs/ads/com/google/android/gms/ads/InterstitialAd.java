// Stand-in for the Mobile Ads SDK, which is not served here: only the members this app calls.
// No ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * Always false in this stub, unlike the SDK.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
