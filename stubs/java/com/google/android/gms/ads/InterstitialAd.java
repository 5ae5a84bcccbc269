// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no ad network
// is reached, every request fails at once with no fill, and nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** No ad network answers here: the request fails at once with no fill. */
    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    /** Never loaded, so never shown. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
