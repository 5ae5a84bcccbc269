/*
 * Hosts a tabbed pager of remote pages and a single native ad slot. onCreate sets the layout,
 * starts the ad request, adds one tab per name from tabNames and only then builds the adapter from
 * the tab count, so tabNames and createPagerAdapter together decide the pages. Ad loading is
 * asynchronous: each unit's failure listener starts the next request, and any success replaces the
 * slot's content. Pressing back shows the first ready interstitial held in AdManager's static
 * fields before the usual back handling runs.
 */
package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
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

/**
 * Screen for BluRay models with one pager page per tab. It also shows one native ad in
 * fl_adplaceholder, trying the high, medium and all-prices ad units in turn. SetTopBox_Models and
 * the screens that extend it are this screen with their own tabs and pages.
 */
public class BluRay_Models extends AppCompatActivity {

    /**
     * Assigned in onCreate; its tab count, read after every name is added, becomes the page count
     * handed to the adapter.
     */
    private TabLayout tabLayout;
    FragmentStatePagerAdapter pagerAdapter;

    /** The names of this screen's tabs, one per page, in page order. */
    protected String[] tabNames() {
        // Two names, so onCreate adds two tabs and createPagerAdapter receives a page count of 2;
        // the count passed to the adapter always equals this array's length.
        return new String[]{"BluRay-Generic", "BluRay-1"};
    }

    /** The adapter that builds this screen's pages. */
    protected FragmentStatePagerAdapter createPagerAdapter(int pageCount) {
        // Called once from onCreate with the tab count; the adapter is tied to this activity's
        // support fragment manager.
        return new BluRayPagerAdapter(getSupportFragmentManager(), pageCount);
    }

    /**
     * Binds one loaded ad into an inflated ad view by registering the layout's asset views,
     * copying the ad's text into them, and then handing the ad to the view. All three loaders
     * share it, so the ad looks the same whichever unit supplied it.
     */
    private void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Asset views are registered first so the getters below return them and setNativeAd can
        // tie them to the ad.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A null body hides the view with INVISIBLE, which keeps its layout space, so the rest of
        // the ad does not shift.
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
        // Set after every asset is registered and filled, so the view holds its final content when
        // the ad is attached.
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getVideoController();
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
     * First of the three units. The request is sent here, and the outcome arrives later through
     * the listeners below.
     */
    private void loadHighNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(BluRay_Models.this, getString(R.string.native_lg_android_remote_high));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // Inflated without a parent, so the view is attached only by the addView below.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_remote_screen, null);
                populateNativeAd(nativeAd, adView);
                // Clears any ad already in the slot, so a later success replaces it rather than
                // stacking a second ad.
                frameLayout.removeAllViews();

                frameLayout.addView(adView);
            }
        });
        // Video ads start muted; the same options are built in each of the three loaders.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(2).setRequestMultipleImages(true).build();
        builder.withNativeAdOptions(adOptions);
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

                // On any failure, whatever the error code, the chain moves on to the medium unit.
                loadMediumAd();
            }
        });
        AdLoader adLoader = builder.build();
        // Sends the request; this method returns before any listener runs.
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    // Shows the first of the three interstitial ads that is ready
    private static void showInterstitialAd() {
        // All three must be non-null; if any is missing, nothing is shown even when another one is
        // loaded.
        if (AdManager.firstAd != null && AdManager.secondAd != null && AdManager.thirdAd != null) {

            // Checked in a fixed order, so if the second and third are both loaded, only the
            // second is shown, and at most one ad appears per back press.
            if (AdManager.firstAd.isLoaded()) {
                AdManager.firstAd.show();
            } else if (AdManager.secondAd.isLoaded()) {
                AdManager.secondAd.show();
            } else if (AdManager.thirdAd.isLoaded()) {
                AdManager.thirdAd.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Called before super.onBackPressed, which by default finishes the activity.
        showInterstitialAd();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        SharedPreferences themesapp = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);

        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, and the ad callbacks look up
        // fl_adplaceholder in it.
        setContentView(R.layout.tabslayout_activity);
        // Starts the ad chain; the tabs are set up without waiting for the result.
        loadHighNativeAd();
        Boolean isCIRPresent = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences noAdsPrefs = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        noAdsPrefs.getInt("noAds_KEY", 0);

            tabLayout = findViewById(R.id.tab_layout);

            // Tabs must be added before the adapter is built, because it takes the tab count at
            // construction.
            for (String tabName : tabNames()) {
                tabLayout.addTab(tabLayout.newTab().setText(tabName));
            }

            // Fill gravity lets the tabs take the bar's full width.
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

            // Final because the tab listener below captures it.
            final ViewPager viewPager = findViewById(R.id.pager);


            //Creating our pager adapter
            pagerAdapter = createPagerAdapter(tabLayout.getTabCount());
            //Adding adapter to pager
            viewPager.setAdapter(pagerAdapter);

            //Adding onTabSelectedListener to swipe views
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            // Together with the page-change listener above, this keeps the tabs and pages in step
            // in both directions. Only onTabSelected moves the pager; the other two do nothing.
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tab position maps straight to page index: selecting BluRay-1, at position 1,
                    // shows page 1.
                    viewPager.setCurrentItem(tab.getPosition());
                }
            });
        }


    /**
     * Last unit in the chain. It is built the same way as the high unit apart from the unit id and
     * the failure listener.
     */
    public void loadAllPricesAd() {
        AdLoader.Builder builder = new AdLoader.Builder(BluRay_Models.this, getString(R.string.native_lg_android_remote_allprices));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                           @Override
                           public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                               FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                               UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_remote_screen, null);
                               populateNativeAd(nativeAd, adView);
                               frameLayout.removeAllViews();

                               frameLayout.addView(adView);


                           }
                       });
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(2).setRequestMultipleImages(true).build();
        builder.withNativeAdOptions(adOptions);
        builder.withAdListener(new AdListener() {
            // The empty failure handler ends the chain: if this unit also fails, the placeholder
            // is left as it is.
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

        // Logged as soon as the request is sent, before its outcome is known.
        Log.d("log_pa_native_all", "pa_ad_all" );
    }


    /**
     * Second unit, called here from the high unit's failure listener.
     */
    public void loadMediumAd() {
        AdLoader.Builder builder = new AdLoader.Builder(BluRay_Models.this, getString(R.string.native_lg_android_remote_medium));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_remote_screen, null);

                populateNativeAd(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);


            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(2).setRequestMultipleImages(true).build();
        builder.withNativeAdOptions(adOptions);
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

                // A failure here falls through to the all-prices unit, the last step.
                loadAllPricesAd();

            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }
}
