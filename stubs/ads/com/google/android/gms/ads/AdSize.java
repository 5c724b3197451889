// Stand-in for the Mobile Ads SDK, which is not served here: only the members this app calls.
// No ad ever loads.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
