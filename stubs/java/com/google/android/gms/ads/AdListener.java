// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no ad network
// is reached, every request fails at once with no fill, and nothing is shown.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
