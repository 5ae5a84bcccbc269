// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no ad network
// is reached, every request fails at once with no fill, and nothing is shown.
package com.google.android.gms.ads;

public class AdRequest {
    /** The SDK's error code for a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
