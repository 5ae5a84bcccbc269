/*
 * Holds three interstitial ads from the Google Mobile Ads SDK in static fields and in one list.
 * initAds creates them with the given context, adds them to allAds in that order, sets each ad
 * unit id and starts loading each. The fields stay null until initAds runs, and another call
 * replaces all three ads and the list.
 */
package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class AdManager {
    private static AdManager instance;



    public static InterstitialAd firstAd;
    public static InterstitialAd secondAd;
    public static InterstitialAd thirdAd;




    public static List<InterstitialAd> allAds;

    /**
     * Lazily creates one shared instance; that object carries no state of its own, since every
     * field of the class is static.
     */
    public static AdManager getInstance() {
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }

        return AdManager.instance;
    }

    public static void initAds(Context context) {
        allAds = new ArrayList<>();
        firstAd = new InterstitialAd(context);
        secondAd = new InterstitialAd(context);
        thirdAd = new InterstitialAd(context);

        allAds.add(firstAd);
        allAds.add(secondAd);
        allAds.add(thirdAd);


        firstAd.setAdUnitId("YOUR_FIRST_AD_UNIT_ID");
        secondAd.setAdUnitId("YOUR_SECOND_AD_UNIT_ID");
        thirdAd.setAdUnitId("YOUR_THIRD_AD_UNIT_ID");


        firstAd.loadAd(new AdRequest.Builder().build()); 
        secondAd.loadAd(new AdRequest.Builder().build());
        thirdAd.loadAd(new AdRequest.Builder().build());

    }
}
