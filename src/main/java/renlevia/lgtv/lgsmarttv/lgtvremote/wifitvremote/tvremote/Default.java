/*
 * Builds the main device-picker screen and keeps a native ad in its placeholder frame. onCreate
 * inflates the layout, asks AdManager to set up its ads, starts the native ad chain and wires
 * every device tile to onClick. The native ad is tried from the high unit, then the medium unit on
 * failure, then the all-prices unit, and each success fills the same fl_adplaceholder frame
 * through populateAdView. Tapping a tile opens that device's screen and then tries one of
 * AdManager's three interstitials. A separate interstitialAd is loaded here and reloaded on
 * failure.
 */
package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote.WifiTv;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class Default extends Activity implements View.OnClickListener {

        /**
         * Created and first loaded in onCreate, then reloaded by its own listener after each
         * failed load; showInterstitialAd reads the AdManager ads, not this field.
         */
        InterstitialAd interstitialAd;


        /**
         * Binds one loaded native ad to an inflated ad view: it registers the media, headline,
         * body and call-to-action views found by id, fills their text, then hands the ad to the
         * view. The headline view must be a TextView and the call-to-action view a Button in the
         * layout, or the casts below throw ClassCastException.
         */
        private void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body is hidden with INVISIBLE rather than GONE, so its space is kept and the
        // rest of the ad layout does not shift.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        // Same rule for the call to action: null hides the button but keeps its space, and any
        // text is written into the Button.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }


        // Called only after every asset view is registered and filled, so the ad is bound to a
        // complete view.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getVideoController();

        // The callback is attached only when vc.hasVideoContent() is true. It does nothing beyond super, so no
        // video events are acted on here.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

    }

        /**
         * First link of the native ad chain, and the only one onCreate calls. Only one unit is in
         * flight at a time, because the next one is requested only from the failure callback of
         * the one before.
         */
        private void loadHighNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_lg_android_main_high));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                // The frame is looked up each time an ad arrives, so this needs the layout set in
                // onCreate to be in place when the callback runs.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // Inflated with no parent, so the root's layout_ attributes are not applied and
                // addView gives it the FrameLayout's default parameters.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_wifi_list_flash, null);
                populateAdView(nativeAd, adView);
                // Clearing first makes each loaded ad replace the one shown before instead of
                // stacking beside it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });

        // Video ads start muted. The same options are built in each of the three loaders.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setAdChoicesPlacement(2)
                .setRequestMultipleImages(true)
                .build();

        builder.withNativeAdOptions(adOptions);

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Fall back to the medium ad unit
                loadMediumAd();
            }

        });

        AdLoader adLoader = builder.build();

        // Loading is asynchronous: the method returns at once, and the listeners above decide
        // whether an ad is shown or the medium unit is tried.
        adLoader.loadAd(new AdRequest.Builder().build());

    }


        /**
         * Reads only the three AdManager ads, not the interstitialAd field. All three must be
         * non-null; if any is null, nothing is shown even when another is ready. They are checked
         * in order, and at most one show() runs per call.
         */
        private static void showInterstitialAd() {
        if (AdManager.firstAd != null && AdManager.secondAd != null && AdManager.thirdAd != null) {
            if (AdManager.firstAd.isLoaded()) {
                AdManager.firstAd.show();
            } else if (AdManager.secondAd.isLoaded()) {
                AdManager.secondAd.show();
            } else if (AdManager.thirdAd.isLoaded()) {
                AdManager.thirdAd.show();
            }
        }
    }


        /**
         * Last link of the chain, reached from loadMediumAd after the medium unit fails. On
         * success it fills the placeholder the same way as the other two loaders.
         */
        public void loadAllPricesAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_lg_android_main_allprices));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_wifi_list_flash, null);
                populateAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setAdChoicesPlacement(2)
                .setRequestMultipleImages(true)
                .build();

        builder.withNativeAdOptions(adOptions);

        // The failure callback is empty, so the chain stops here. If the high, medium and
        // all-prices units all fail, the placeholder keeps whatever it held before.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

        });

        AdLoader adLoader = builder.build();

        adLoader.loadAd(new AdRequest.Builder().build());

        // Logged right after the request is sent, not when an ad arrives, so it marks an attempt,
        // not a success.
        Log.d("log_pa_native_all", "pa_ad_all");

    }


        /**
         * Middle link, reached only when the high unit fails. It passes its own failure on to
         * loadAllPricesAd, so the order is high, then medium, then all-prices.
         */
        public void loadMediumAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_lg_android_main_medium));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_wifi_list_flash, null);
                populateAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setAdChoicesPlacement(2)
                .setRequestMultipleImages(true)
                .build();

        builder.withNativeAdOptions(adOptions);

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Fall back to the all-prices ad unit
                loadAllPricesAd();
            }

        });

        AdLoader adLoader = builder.build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }


        /**
         * Order matters here: setContentView must come before any findViewById, and before a
         * native ad callback can look up fl_adplaceholder.
         */
        protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_activity_fs);
        // Runs before any tile can be tapped, so that by the time onClick calls
        // showInterstitialAd, AdManager has had the chance to fill its three ad fields.
        AdManager.initAds(this);

        loadHighNativeAd();
        // Each of these ids must exist in main_activity_fs, since setOnClickListener below would
        // throw on a null view.
        FrameLayout tvTile = findViewById(R.id.fl_irtv);
        FrameLayout smartTvTile = findViewById(R.id.fl_smart_tv);
        FrameLayout tvDvdTile = findViewById(R.id.fl_tvdvd);
        FrameLayout setTopBoxTile = findViewById(R.id.fl_stb);
        FrameLayout bluRayTile = findViewById(R.id.fl_bluray);
        FrameLayout acTile = findViewById(R.id.fl_ac);
        FrameLayout avSystemTile = findViewById(R.id.fl_avsystem);
        FrameLayout dvdTile = findViewById(R.id.fl_dvd);
        FrameLayout homeTheaterTile = findViewById(R.id.fl_ht);
        FrameLayout ipodTile = findViewById(R.id.fl_ipod);
        FrameLayout mediaPlayerTile = findViewById(R.id.fl_mp);
        FrameLayout projectorTile = findViewById(R.id.fl_projector);
        FrameLayout soundBarTile = findViewById(R.id.fl_soundsystem);
        FrameLayout videoAdTile = findViewById(R.id.fl_videoAd);

        // All fourteen tiles share this activity as their listener, and onClick tells them apart
        // by view id.
        tvTile.setOnClickListener(this);
        smartTvTile.setOnClickListener(this);
        acTile.setOnClickListener(this);
        bluRayTile.setOnClickListener(this);
        avSystemTile.setOnClickListener(this);
        dvdTile.setOnClickListener(this);
        homeTheaterTile.setOnClickListener(this);
        ipodTile.setOnClickListener(this);
        mediaPlayerTile.setOnClickListener(this);
        projectorTile.setOnClickListener(this);
        setTopBoxTile.setOnClickListener(this);
        soundBarTile.setOnClickListener(this);
        tvDvdTile.setOnClickListener(this);
        videoAdTile.setOnClickListener(this);

        // The ad unit id is set before loadAd, which needs it to make the request.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_LG_android_new));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Apart from onAdFailedToLoad, every override only calls super and adds nothing.
        interstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                super.onAdClosed();
            }

            // Each failure starts a fresh request at once, with no count or delay, so requests go
            // on for as long as loads keep failing.
            public void onAdFailedToLoad(int errorCode) {
                // Request a new ad if ad is failed to load
                AdRequest genericAdRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(genericAdRequest);
            }

            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            public void onAdLoaded() {
                super.onAdLoaded();
            }

            public void onAdOpened() {
                super.onAdOpened();
            }

        });

    }


    /**
     * Routes a tile tap by view id. Every tile except fl_videoAd starts its device activity and
     * then calls showInterstitialAd. An id with no case falls through the switch and does nothing.
     */
    public void onClick(View v) {

        Intent i;

        switch (v.getId()) {



            case R.id.fl_bluray:
                i = new Intent(this, BluRay_Models.class);
                startActivity(i);
                // Comes after startActivity, so the device screen is requested whether or not an
                // interstitial is ready. If no AdManager ad is loaded, nothing more happens.
                showInterstitialAd();

                break;

            case R.id.fl_irtv:
                i = new Intent(this, TvRemote.class);
                startActivity(i);
                showInterstitialAd();

                break;
            case R.id.fl_smart_tv:
                i = new Intent(this, WifiTv.class);
                startActivity(i);
                showInterstitialAd();

                break;

            case R.id.fl_dvd:
                i = new Intent(this, DVD_Models.class);
                startActivity(i);
                showInterstitialAd();

                break;
            case R.id.fl_stb:
                i = new Intent(this, SetTopBox_Models.class);
                startActivity(i);
                showInterstitialAd();

                break;
            case R.id.fl_soundsystem:
                i = new Intent(this, SoundBar.class);
                startActivity(i);
                showInterstitialAd();

                break;

            case R.id.fl_tvdvd:
                i = new Intent(this, TvDvd_Combo.class);
                startActivity(i);
                showInterstitialAd();


                break;

            case R.id.fl_ipod:
                i = new Intent(this, IPOD.class);
                startActivity(i);
                showInterstitialAd();

                break;
            case R.id.fl_ac:
                i = new Intent(this, AC_Models.class);
                startActivity(i);
                showInterstitialAd();

                break;

            case R.id.fl_avsystem:
                i = new Intent(this, AvSystem_Models.class);
                startActivity(i);
                showInterstitialAd();

                break;
            case R.id.fl_mp:
                i = new Intent(this, MediaManager.class);
                startActivity(i);
                showInterstitialAd();

                break;

            case R.id.fl_ht:
                i = new Intent(this, HomeTheater_Models.class);
                startActivity(i);
                showInterstitialAd();

                break;

            case R.id.fl_projector:
                i = new Intent(this, Projector_Models.class);
                startActivity(i);
                showInterstitialAd();

                break;
            // This tile opens no screen and only tries an interstitial. If all three AdManager ads
            // are null or none is loaded, the tap has no visible effect.
            case R.id.fl_videoAd:
                showInterstitialAd();

                break;


        }

    }



}
