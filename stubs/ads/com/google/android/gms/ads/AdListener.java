// Stand-in for the Mobile Ads SDK, which is not served here: only the members this app calls.
// No ad ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
