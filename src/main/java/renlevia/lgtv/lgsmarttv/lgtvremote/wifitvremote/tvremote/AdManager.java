package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import android.content.Context;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.h_2;

import java.util.ArrayList;
import java.util.List;

public class AdManager {
    private static AdManager instance;



    public static h_2 firstAd;
    public static h_2 secondAd;
    public static h_2 thirdAd;




    public static List<h_2> allAds;

    /**
     * Creates the instance on the first call; the ad fields are static, so they do not depend on
     * it.
     */
    public static AdManager getInstance() {
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }

        return AdManager.instance;
    }

    /**
     * Each call replaces all three objects and the list; allAds holds them in the order first,
     * second, third.
     */
    public static void initAds(Context context) {
        allAds = new ArrayList<>();
        firstAd = new h_2(context);
        secondAd = new h_2(context);
        thirdAd = new h_2(context);

        allAds.add(firstAd);
        allAds.add(secondAd);
        allAds.add(thirdAd);


        firstAd.a("YOUR_FIRST_AD_UNIT_ID");
        secondAd.a("YOUR_SECOND_AD_UNIT_ID");
        thirdAd.a("YOUR_THIRD_AD_UNIT_ID");


        firstAd.a(new d_2.a_2().a()); 
        secondAd.a(new d_2.a_2().a());
        thirdAd.a(new d_2.a_2().a());

    }
}
