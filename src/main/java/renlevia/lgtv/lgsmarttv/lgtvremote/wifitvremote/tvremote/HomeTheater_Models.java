/*
 * Shows home theater models in four tabbed series pages, with a native ad above them and an
 * interstitial offered on back press. onCreate sets the tab layout, starts the native ad chain,
 * adds four tabs and connects them to a ViewPager driven by FourPagePagerAdapter. The native ad
 * uses the remote-screen ad units and layout, tried high, then medium, then all-prices, with each
 * success replacing the content of fl_adplaceholder. This class never calls AdManager.initAds, so
 * interstitials appear only if AdManager's three ads are already set when back is pressed.
 */
package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.tabs.TabLayout;

public class HomeTheater_Models extends AppCompatActivity {

        /**
         * Set in onCreate. Its tab count sizes the adapter, and its listener moves the pager.
         */
        private TabLayout tabLayout;

        /**
         * Built once in onCreate from the fragment manager and the tab count of four.
         */
        FourPagePagerAdapter pagerAdapter;


        /**
         * Registers the four asset views by id, fills headline, body and call-to-action text, then
         * binds the ad. The layout's headline must be a TextView and its call to action a Button
         * for the casts to hold.
         */
        private void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // INVISIBLE, not GONE, keeps the hidden body's space so the ad layout does not jump when
        // an ad has no body.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }


        // Bound last, once all asset views are registered and filled.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getVideoController();

        // The callback is attached only for video ads, and its only action is the super call.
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
         * Start of the native ad chain, called from onCreate. The medium unit is tried only when
         * this one fails, so only one request is pending at a time.
         */
        private void loadHighNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_lg_android_remote_high));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // Inflated with no parent, so the root's layout_ attributes are dropped and the
                // frame's default parameters apply when it is added below.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_remote_screen, null);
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

        // On failure the chain moves to the medium unit. On success nothing more is requested.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Fall back to the medium ad unit
                loadMediumAd();
            }

        });

        AdLoader adLoader = builder.build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

        /**
         * Shows at most one ad per call: firstAd if loaded, else secondAd, else thirdAd. If any of
         * the three is null, nothing is shown, even when another is ready.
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
         * show() is requested before the normal back handling runs, and the back handling goes
         * ahead whether or not an ad was shown.
         */
        @Override
        public void onBackPressed() {
        showInterstitialAd();
        super.onBackPressed();
    }

        /**
         * End of the chain, reached after the medium unit fails. Its empty failure callback means
         * nothing further is tried, and the placeholder keeps its earlier content.
         */
        public void loadAllPricesAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_lg_android_remote_allprices));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_remote_screen, null);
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
            }

        });

        AdLoader adLoader = builder.build();

        adLoader.loadAd(new AdRequest.Builder().build());

        // Logged when the request is sent, not when an ad arrives.
        Log.d("log_pa_native_all", "pa_ad_all");

    }


        /**
         * Reached only from the high unit's failure. Its own failure passes on to loadAllPricesAd.
         */
        public void loadMediumAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_lg_android_remote_medium));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_remote_screen, null);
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
         * getSharedPreferences is called before super.onCreate. The later values read from
         * preferences and the package manager are not used in this method.
         */
        protected void onCreate(Bundle savedInstanceState) {
        final SharedPreferences prefs = getSharedPreferences("SelectThemePrefsFile", Context.MODE_PRIVATE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabslayout_activity);

        // Called after setContentView, so fl_adplaceholder exists when an ad callback looks it up.
        loadHighNativeAd();
        Boolean irAvailable = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences mpref = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        int getnoAdsState = mpref.getInt("noAds_KEY", 0);

        tabLayout = findViewById(R.id.tab_layout);
        // Tabs are added in a fixed order, so each tab's position is its page index: BH 0, DH 1,
        // FB 2, LFD 3.
        TabLayout.Tab firstTab = tabLayout.newTab();
        firstTab.setText("BH Series");
        tabLayout.addTab(firstTab); // add  the tab at in the TabLayout
        TabLayout.Tab secondTab = tabLayout.newTab();
        secondTab.setText("DH Series");
        tabLayout.addTab(secondTab);

        TabLayout.Tab thirdTab = tabLayout.newTab();
        thirdTab.setText("FB Series");
        tabLayout.addTab(thirdTab); // add  the tab at in the TabLayout

        TabLayout.Tab fourTab = tabLayout.newTab();
        fourTab.setText("LFD Series");
        tabLayout.addTab(fourTab); // add  the tab at in the TabLayout


        // The four tabs share the full width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        //Creating our pager adapter

        //Adding adapter to pager

        final ViewPager viewPager = findViewById(R.id.pager);
        // All four tabs are added before this line, so getTabCount() passes 4. Built before the
        // tabs were added, it would get 0.
        pagerAdapter = new FourPagePagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // Keep the selected tab in sync with the swiped page
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // This covers the other direction: selecting a tab moves the pager. Only onTabSelected acts, setting
        // the page from tab.getPosition(). Together with the pager listener above, the tabs and pages stay
        // in step both ways.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as the page index: selecting "FB Series" at
                // position 2 shows page 2.
                viewPager.setCurrentItem(tab.getPosition());
            }
        });




    }


}
