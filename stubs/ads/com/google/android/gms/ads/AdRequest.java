// Stand-in for the Mobile Ads SDK, which is not served here: only the members this app calls.
// No ad ever loads.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
