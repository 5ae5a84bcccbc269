/*
 * Runs an on-screen remote whose keys send infrared patterns looked up by view id, and whose
 * navigation buttons switch between a circle pad and two dialpad pages. onCreate inflates the
 * layout, starts the native-ad chain, binds the navigation buttons and layout fields, decides
 * hasIrBlaster, fills irCodes through buildIrPattern, and then prepares either the
 * ConsumerIrManager path or the reflective "irda" path. irSend later picks the sender that matches
 * that setup by SDK level. Both senders read irCodes and hasIrBlaster, so onCreate must have set
 * them before any key is pressed. Native ads load through a fallback chain of three ad unit
 * strings, and each success replaces the contents of one placeholder frame. The back key tries to
 * show one of three interstitials held in AdManager's static fields.
 */
package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * onClick handles only the dialpad navigation ids. Any other id, IR keys included, reaches its
 * default branch and changes nothing.
 */
public class TvDvd_Combo extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set only by initLegacyIr, so it stays null on KitKat and later, and on older devices where
     * no blaster was found. sendIrLegacy invokes irSendMethod on it.
     */
    Object irService;
    /**
     * Reflected write_irsend(String) method. If the lookup fails it stays null, and hasIrBlaster
     * is cleared at the same time, so sendIrLegacy never reaches the invoke with it.
     */
    Method irSendMethod;
    /**
     * Maps a key's view id to the comma-separated string from buildIrPattern: frequency first,
     * then the timing values. It is filled once in onCreate. An id with no entry makes both
     * senders do nothing, with no toast, when a blaster is present.
     */
    SparseArray<String> irCodes;
    /**
     * Assigned only by initConsumerIr, which onCreate calls on KitKat and later whether or not a
     * blaster is reported.
     */
    ConsumerIrManager consumerIr;
    /**
     * Boxed, so it is null until onCreate assigns it. initLegacyIr may later set it to false.
     */
    Boolean hasIrBlaster;
    /**
     * Nothing is shown unless all three AdManager ads are non-null. Among them, the first whose
     * isLoaded() returns true gets show() called; later ones are not checked.
     */
    private static void showInterstitial() {
        // Show the ad if it's ready
        if (AdManager.firstAd != null && AdManager.secondAd != null && AdManager.thirdAd != null) {
            if (AdManager.firstAd.isLoaded()) {
                AdManager.firstAd.show();
            } else if (AdManager.secondAd.isLoaded()) {
                AdManager.secondAd.show();
            }
            else if (AdManager.thirdAd.isLoaded()) {
                AdManager.thirdAd.show();
            }
        }
    }

    /**
     * Passes the stored comma-separated string unchanged to write_irsend. Below SDK 19,
     * buildIrPattern has left the timing values as plain decimals, or multiplied them by 26 on
     * HTC. irSend reaches this method only below KitKat.
     */
    private void sendIrLegacy(View v) {
        String irCodeString = irCodes.get(v.getId());
        // When the id has no code but a blaster is present, neither branch runs and the press is
        // silently ignored.
        if (irCodeString != null && hasIrBlaster) {
            try {
                // Each of the three reflection failures is printed and swallowed, so a failed call
                // just sends nothing and the activity keeps running.
                irSendMethod.invoke(irService, irCodeString);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
         }
        else if (!hasIrBlaster) {
      // Reached whenever there is no blaster, whether or not the pressed id has a code.
      Toast.makeText(getApplicationContext(), getString(R.string.Music_Id), Toast.LENGTH_LONG).show();
        }
        }


    /**
     * First link of a three-step chain. It requests a native ad from the high ad unit; on failure
     * loadMediumAd and then loadAllPricesAd are tried, and the last one stops on failure. It is
     * called from onCreate after setContentView, because the success callback looks up
     * fl_adplaceholder.
     */
    private void loadAds() {
// Loading Native ads
        AdLoader.Builder nativeAdForTv = new AdLoader.Builder(TvDvd_Combo.this, getString(R.string.native_lg_android_remote_high));
        nativeAdForTv.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
//                 Show the ad.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // Inflated with a null parent so it can be added to the frame below. The layout's
                // root must be a UnifiedNativeAdView, or this cast throws.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_remote_screen, null);
                populateNativeAd(unifiedNativeAd, adView);
                // Clearing first leaves only the newest ad in the placeholder if a later load also
                // succeeds.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });


        // Video ads start muted. The same option set is built in all three loaders.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        // Asks for multiple images and passes AdChoices placement value 2 unchanged. These options
        // take effect only through the withNativeAdOptions call below.
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(2).setRequestMultipleImages(true).build();

        nativeAdForTv.withNativeAdOptions(adOptions);
        // Only failure is handled. errorCode is ignored and the next ad unit is requested at once,
        // with no retry of this one.
        AdLoader adLoader = nativeAdForTv.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                loadMediumAd();
            }
        }).build();


        // Sends a request with default targeting. The result arrives later through the callbacks
        // above, after onCreate has moved on.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Finds the asset views inside adView, fills them from the ad, and calls setNativeAd last,
     * after every asset view has been set. All three loaders share it.
     */
    private void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
// Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

// Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // The body view is cast to TextView and the call-to-action view to Button further down, so
        // these layout ids must point to views of those types. The headline is also cast to
        // TextView.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body or call to action is hidden with INVISIBLE rather than GONE, so its view
        // keeps its space in the layout. The headline is set with no null check.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            // Visibility is set in both branches, so a view reused from an earlier ad cannot keep
            // a stale state.
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Registers the ad with the view only after all asset views and texts are in place.
        adView.setNativeAd(nativeAd);

// Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();

        // The callback is attached only when vc.hasVideoContent() returns true. Its onVideoEnd() only defers to the
        // superclass.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                            @Override
                            public void onVideoEnd() {
                                super.onVideoEnd();
                            }
                        });
        }
    }



    // View references
    LinearLayout panelA, panelB, panelC, panelD;
    /**
     * The panels and bars are toggled only by onClick. Each navigation case sets its own
     * visibility pattern, starting from whatever the layout shows at first.
     */
    LinearLayout bar1, bar2, bar3, bar4;
    LinearLayout belowBar, dialpadLayout;
    /**
     * Visible on the circle page and hidden when moving forward to the dialpad. Assigned in
     * onCreate after the click listeners are set.
     */
    RelativeLayout circleLayout;



    @Override
    public void onBackPressed() {
        // Tries an interstitial before the default back handling closes the screen. If none of the
        // three is loaded, the screen simply closes.
        showInterstitial();

        super.onBackPressed();
    }

    /**
     * Switches among three pages: the circle page (circleLayout, bar1, belowBar), dialpad page one
     * (panels A and B, bar2) and dialpad page two (panels C and D, bar3). Each case hides the old
     * page and shows the new one. bar4 ends visible on both dialpad pages and hidden on the circle
     * page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Goes back from dialpad page one to the circle page. It returns early so that bar4
            // stays hidden instead of reaching the shared line at the end.
            case R.id.btn_dialpadback2:
                dialpadLayout.setVisibility(View.GONE);
                circleLayout.setVisibility(View.VISIBLE);
                bar2.setVisibility(View.GONE);
                bar1.setVisibility(View.VISIBLE);
                belowBar.setVisibility(View.VISIBLE);
                bar4.setVisibility(View.GONE);
                return;
            // Goes back from page two to page one by swapping panels C and D for A and B, and bar3
            // for bar2. dialpadLayout stays visible.
            case R.id.btn_dialpadback3:
                dialpadLayout.setVisibility(View.VISIBLE);
                panelC.setVisibility(View.GONE);
                panelD.setVisibility(View.GONE);
                panelA.setVisibility(View.VISIBLE);
                panelB.setVisibility(View.VISIBLE);
                bar3.setVisibility(View.GONE);
                bar2.setVisibility(View.VISIBLE);
                break;
            // Goes forward from the circle page to dialpad page one, showing the first panel pair
            // and hiding belowBar together with bar1.
            case R.id.btn_dialpadfrwd1:
                circleLayout.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.VISIBLE);
                panelA.setVisibility(View.VISIBLE);
                panelB.setVisibility(View.VISIBLE);
                panelC.setVisibility(View.GONE);
                panelD.setVisibility(View.GONE);
                bar1.setVisibility(View.GONE);
                bar2.setVisibility(View.VISIBLE);
                belowBar.setVisibility(View.GONE);
                break;
            // Goes forward from page one to page two. dialpadLayout is set GONE and then VISIBLE
            // again, so it ends visible; the net change is the panel pair and the bar.
            case R.id.btn_dialpadfrwd2:
                dialpadLayout.setVisibility(View.GONE);
                panelA.setVisibility(View.GONE);
                panelB.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.VISIBLE);
                bar3.setVisibility(View.VISIBLE);
                panelC.setVisibility(View.VISIBLE);
                panelD.setVisibility(View.VISIBLE);
                bar2.setVisibility(View.GONE);
                break;
            // Other ids, including btn_dialpadback1, btn_dialpadfrwd3 and every IR key, return
            // here without changing any view.
            default:
                return;
        }
        // Reached only by the three cases that break, and all three land on a dialpad page.
        bar4.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must come before loadAds and every findViewById below, since they all look up views in
        // this layout.
        setContentView(R.layout.tv_dvd__combo_1);

        // Ad loading is asynchronous, so the rest of onCreate runs before any ad appears.
        loadAds();

        // onClick reads layout fields that are assigned further down. Clicks arrive on the main
        // thread only after onCreate returns, so those fields are set by then.
        Button btnBack1 = (Button) findViewById(R.id.btn_dialpadback1);
        Button btnBack2 = (Button) findViewById(R.id.btn_dialpadback2);
        Button btnBack3 = (Button) findViewById(R.id.btn_dialpadback3);
        Button btnForward1 = (Button) findViewById(R.id.btn_dialpadfrwd1);
        Button btnForward2 = (Button) findViewById(R.id.btn_dialpadfrwd2);
        Button btnForward3 = (Button) findViewById(R.id.btn_dialpadfrwd3);
        // Listeners are set on all six buttons, though onClick changes views for only four of
        // these ids.
        btnBack1.setOnClickListener(this);
        btnBack2.setOnClickListener(this);
        btnBack3.setOnClickListener(this);
        btnForward1.setOnClickListener(this);
        btnForward2.setOnClickListener(this);
        btnForward3.setOnClickListener(this);

        // These are plain casts. A layout without one of these ids leaves the field null, and the
        // first onClick case that uses that field would then throw.
        circleLayout = (RelativeLayout) findViewById(R.id.ll_circle);
        dialpadLayout = (LinearLayout) findViewById(R.id.ll_dialpad);
        panelA = (LinearLayout) findViewById(R.id.ll_a);
        panelB = (LinearLayout) findViewById(R.id.ll_b);
        panelC = (LinearLayout) findViewById(R.id.ll_c);
        panelD = (LinearLayout) findViewById(R.id.ll_d);
        bar1 = (LinearLayout) findViewById(R.id.llbar1);
        bar2 = (LinearLayout) findViewById(R.id.llbar2);
        bar3 = (LinearLayout) findViewById(R.id.llbar3);
        bar4 = (LinearLayout) findViewById(R.id.llbar4);
        belowBar = (LinearLayout) findViewById(R.id.llbelow_bar);




        // This must be set before any send call. Both send paths unbox this Boolean and read it
        // before touching irService, irSendMethod or consumerIr. Below KitKat no feature is
        // reported, and the "irda" service marks the blaster.
        hasIrBlaster = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? getApplicationContext().getPackageManager().
                hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR) : getSystemService("irda") != null;
        // Each code is converted once here. buildIrPattern reads the SDK level, release string and
        // manufacturer, so the stored strings already match this device.
        irCodes = new SparseArray<String>();
        // Each put maps a key's view id to its converted string. Putting an id twice into a
        // SparseArray keeps only the later value.
        irCodes.put(R.id.poweronoff_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05EF 0154 0056 0015 0E3D"));
        irCodes.put(R.id.mute_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05EF 0154 0056 0015 0E3C"));
        irCodes.put(R.id.btn1_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F0 0154 0056 0015 0E3D"));
        irCodes.put(R.id.btn2_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05EF 0154 0056 0015 0E3D"));
        irCodes.put(R.id.btn3_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F2 0154 0056 0015 0E3F"));
        irCodes.put(R.id.btn4_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0056 0015 0E3F"));
        irCodes.put(R.id.btn5_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0056 0015 0E3F"));
        irCodes.put(R.id.btn6_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0056 0015 0E3E"));
        irCodes.put(R.id.btn7_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F0 0154 0056 0015 0E3E"));
        irCodes.put(R.id.btn8_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F0 0154 0056 0015 0E3E"));
        irCodes.put(R.id.btn9_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F0 0154 0056 0015 0E3D"));
        irCodes.put(R.id.btn0_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F0 0154 0056 0015 0E3E"));
        irCodes.put(R.id.angle_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 05F1 0154 0056 0015 0E3E"));
        irCodes.put(R.id.chanlup_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0056 0015 0E3F"));
        irCodes.put(R.id.chanldown_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0056 0015 0E3F"));
        irCodes.put(R.id.volup_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0056 0015 0E3E"));
        irCodes.put(R.id.voldown_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0056 0015 0E3E"));
        irCodes.put(R.id.stop_dvdcombo, buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 069C 00AA 00AA 0015 0015 0015 0E67"));
        irCodes.put(R.id.repeat_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05F0 0154 0056 0015 0E3D"));
        irCodes.put(R.id.okleft_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0056 0015 0E3E"));
        irCodes.put(R.id.okright_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0056 0015 0E3E"));
        irCodes.put(R.id.okup_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0056 0015 0E3F"));
        irCodes.put(R.id.okdown_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0056 0015 0E3F"));
        irCodes.put(R.id.ok_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05EF 0154 0056 0015 0E3D"));
        irCodes.put(R.id.rewind_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05F0 0154 0056 0015 0E3D"));
        irCodes.put(R.id.back_dvdcombo, buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 069D 00AA 00AA 0015 0015 0015 0E68"));
        irCodes.put(R.id.pause_dvdcombo, buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 069E 00AA 00AA 0015 0015 0015 0E69"));
        irCodes.put(R.id.play_dvdcombo, buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 069E 00AA 00AA 0015 0015 0015 0E69"));
        irCodes.put(R.id.next_dvdcombo, buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 069E 00AA 00AA 0015 0015 0015 0E68"));
        irCodes.put(R.id.fastfrwrd_dvdcombo, buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 069E 00AA 00AA 0015 0015 0015 0E69"));
        irCodes.put(R.id.scan_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 05F0 0154 0056 0015 0E3D"));
        irCodes.put(R.id.sleep_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05F1 0154 0056 0015 0E3F"));
        irCodes.put(R.id.menu_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F0 0154 0056 0015 0E3E"));
        irCodes.put(R.id.arc_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 05EF 0154 0056 0015 0E3D"));
        irCodes.put(R.id.openclose_dvdcombo, buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 069D 00AA 00AA 0015 0015 0015 0E68"));
        irCodes.put(R.id.zoom_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05F1 0154 0056 0015 0E3E"));
        irCodes.put(R.id.multimedia_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05F0 0154 0056 0015 0E3E"));
        irCodes.put(R.id.subtitle_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05F0 0154 0056 0015 0E3D"));
        irCodes.put(R.id.blue_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 05F5 0154 0056 0015 0E43"));
        irCodes.put(R.id.green_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 05F3 0154 0056 0015 0E41"));
        irCodes.put(R.id.red_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 05F3 0154 0056 0015 0E40"));
        irCodes.put(R.id.yellow_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 05F4 0154 0056 0015 0E41"));
        irCodes.put(R.id.menutitle_dvdcombo, buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 069D 00AA 00AA 0015 0015 0015 0E68"));
        irCodes.put(R.id.menudisc_dvdcombo, buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 069D 00AA 00AA 0015 0015 0015 0E67"));
        irCodes.put(R.id.freeze_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 05F3 0154 0056 0015 0E41"));
        irCodes.put(R.id.program_dvdcombo, buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 069D 00AA 00AA 0015 0015 0015 0E68"));
        irCodes.put(R.id.threedsound_dvdcombo, buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 069C 00AA 00AA 0015 0015 0015 0E67"));
        irCodes.put(R.id.exit_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EF 0154 0056 0015 0E3D"));
        irCodes.put(R.id.inputscroll_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F2 0154 0056 0015 0E3F"));
        irCodes.put(R.id.inputavtv_dvdcombo, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F2 0154 0056 0015 0E3F"));
        // On KitKat and later, the ConsumerIrManager is fetched even without a blaster. Below
        // KitKat, the reflective path is set up only when the "irda" service was found.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && hasIrBlaster) {
            initLegacyIr();
        }
        }


    /**
     * Looks up a "write_irsend" method taking a single String on the "irda" system service. If the
     * lookup fails, the exception is printed, irSendMethod stays unset and hasIrBlaster is
     * cleared, so keys show the no-blaster toast.
     */
    public void initLegacyIr() {
        // Get the IR service; its 'write_irsend' method is looked up by reflection.
        irService = this.getSystemService("irda");
        // Calling getClass on a null service would throw. This relies on onCreate calling the
        // method only after its check found the same "irda" service.
        Class c = irService.getClass();
        Class[] paramTypes = new Class[1];
        //The methodName 'write_irsend' takes only 1 string param.
        paramTypes[0] = String.class;
        try {
        irSendMethod = c.getMethod("write_irsend", paramTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            hasIrBlaster = false;
        }
    }

    /**
     * Stores the ConsumerIrManager that sendIrPattern transmits through. Nothing else is prepared
     * here.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void initConsumerIr() {
        consumerIr = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        }

    /**
     * Common entry for IR keys: the view's id selects the code in irCodes, and the SDK level picks
     * the sender matching the setup in onCreate (ConsumerIrManager from KitKat on, reflective
     * "irda" below).
     */
    public void irSend(View view) {
        // Same SDK test as onCreate, so a KitKat-or-later device always goes to sendIrPattern. If
        // it has no blaster, the toast is shown there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sendIrPattern(view);
        }
        else
        {
            sendIrLegacy(view);
        }
    }

    /**
     * Turns the stored string back into numbers: element 0 is the carrier frequency, and the rest
     * form the pattern passed to transmit. For example, "38000,10,20," splits into three tokens,
     * giving frequency 38000 and pattern {10, 20}.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void sendIrPattern(View v) {
        String irCodeString = irCodes.get(v.getId());
        // Same two-way check as the legacy sender: a missing code with a blaster present does
        // nothing at all.
        if (irCodeString != null && hasIrBlaster) {
            // convert IR code string to int[]
            String[] irCodeArray = irCodeString.split(",");
            // The length is the token count minus one for the frequency. The trailing comma from
            // buildIrPattern adds no empty token, because split drops trailing empty strings.
            int[] pattern = new int[irCodeArray.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                // Pattern values are parsed outside the try below, so a malformed value would
                // throw out of this method. Each value is also logged at debug level.
                pattern[i] = Integer.parseInt(irCodeArray[i + 1]);
                //to check the original pattern in int[]
                Log.d("PATTERN",Integer.toString(pattern[i]));
            }
            // send IR pattern
            try {
                // The catch also covers a NumberFormatException from parsing the frequency,
                // because that is a subclass of IllegalArgumentException. The FREQ log runs only
                // after transmit returns.
                consumerIr.transmit(Integer.parseInt(irCodeArray[0]), pattern);
                Log.d("FREQ",irCodeArray[0]);
            } catch (IllegalArgumentException e) {
                 e.printStackTrace();
            }
        }
        else if (!hasIrBlaster) {
            // Same long toast as the legacy sender, shown when no blaster was found.
            Toast.makeText(getApplicationContext(), getString(R.string.Music_Id), Toast.LENGTH_LONG).show();
        }
    }

    // Converts the hex IR code into a comma-separated list: frequency first, then the pattern.
    protected String buildIrPattern(String irCode)
    {
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and the
        // remove calls below would throw on it.
        List<String> irCodeList = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
        // Drops the first header token. Of the first four tokens, only the second is used.
        irCodeList.remove(0);
        // The second token, read as hex, gives the frequency. For a sample token "0064" (100),
        // 1E06 / (100 * 0.241246) is about 41451.8, and the cast truncates it to 41451. A zero
        // token gives a divisor of zero and Infinity, which the int cast turns into
        // Integer.MAX_VALUE.
        int frequency = (int) (1E06 / (Integer.parseInt(irCodeList.remove(0), 16) * 0.241246));
        // Two more header tokens are removed, so only the timing values are left for the loop.
        irCodeList.remove(0);
        irCodeList.remove(0);

        for (int i = 0; i < irCodeList.size(); i++) {
            // On Android 4.4 to 4.4.2 each hex token becomes its plain decimal value ("000A" gives
            // "10"). From Android 4.4.3 on, or on any SDK when the manufacturer is HTC, the value
            // is multiplied by 26 ("000A" gives "260"). Anything else, below SDK 19, gets the
            // plain decimal value too.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0) {
                irCodeList.set(i, Integer.toString(Integer.parseInt(irCodeList.get(i), 16)));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Four hex digits give at most 65535, and 65535 * 26 = 1703910, which fits easily
                // in an int.
                irCodeList.set(i, Integer.toString(Integer.parseInt(irCodeList.get(i), 16) * 26));
            } else {
                irCodeList.set(i, Integer.toString(Integer.parseInt(irCodeList.get(i), 16)));
            }
        }
        // The frequency is added back at index 0 only after the loop, so the loop never scales it.
        irCodeList.add(0,Integer.toString(frequency));

        // Every value, including the last, is followed by a comma. For example, frequency 41451
        // with tokens "000A 0014" on Android 4.4.3 or later gives "41451,260,520,".
        String irPattern = "";
        for (Iterator<String> iterator = irCodeList.iterator(); iterator.hasNext(); ) {
            String value = iterator.next();
            irPattern += value + ",";
        }
        return irPattern;
    }

    /**
     * Second link of the ad chain. It matches loadAds except for the medium ad unit string, and
     * its failure moves on to loadAllPricesAd.
     */
    public void loadMediumAd() {
        AdLoader.Builder nativeAdForTv = new AdLoader.Builder(TvDvd_Combo.this, getString(R.string.native_lg_android_remote_medium));
        nativeAdForTv.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
//                 Show the ad.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // Same inflate, populate and replace steps as in loadAds, into the same
                // placeholder frame.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_remote_screen, null);
                populateNativeAd(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });


        // Same muted-video and image options as the first loader.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(2).setRequestMultipleImages(true).build();

        nativeAdForTv.withNativeAdOptions(adOptions);
        AdLoader adLoader = nativeAdForTv.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // errorCode is ignored here too. The chain moves on to the last ad unit.
                loadAllPricesAd();
            }
        }).build();


        // Sends the request. Success or failure is reported only through the listeners built
        // above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Last link of the chain. It uses the all-prices ad unit, and its failure handler is empty, so
     * no further request follows.
     */
    public void loadAllPricesAd() {
        AdLoader.Builder nativeAdForTv = new AdLoader.Builder(TvDvd_Combo.this, getString(R.string.native_lg_android_remote_allprices));
        nativeAdForTv.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
//                 Show the ad.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // Same inflate, populate and replace steps as the other two loaders. A success
                // here also replaces any earlier ad in the frame.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_remote_screen, null);
                populateNativeAd(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });


        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(2).setRequestMultipleImages(true).build();

        nativeAdForTv.withNativeAdOptions(adOptions);
        // The empty override ends the chain: after this failure the placeholder keeps whatever it
        // held before.
        AdLoader adLoader = nativeAdForTv.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();


        adLoader.loadAd(new AdRequest.Builder().build());
        // Runs right after the request is sent, not when an ad loads. It only marks that this last
        // step was reached.
        Log.d("log_pa_native_all" ,"pa_ad_all");
    }
}
