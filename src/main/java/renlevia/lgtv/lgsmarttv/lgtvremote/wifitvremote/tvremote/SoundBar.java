/*
 * Shows a sound-bar remote screen that sends infrared codes and hosts native and interstitial ads.
 * onCreate sets the layout, starts a native-ad request, wires six page buttons to onClick, detects
 * an IR blaster, fills irCodes with strings built by parseIrCode, and then prepares either
 * ConsumerIrManager (API 19 and up) or a reflected "irda" method (below 19). irSend takes a
 * pressed view, looks up its code by view id and hands it to sendConsumerIr or sendLegacyIr; both
 * read the shared hasIrBlaster flag and show the same toast when it is false. Native ads try three
 * ad units in turn (high, medium, all prices), and each success fills fl_adplaceholder through
 * populateAdView. Pressing back shows at most one loaded interstitial before the default back
 * handling runs.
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
import java.util.List;

/**
 * The activity itself is the click listener for the six page buttons registered in onCreate;
 * onClick switches on their view ids, while IR sending goes through irSend, which takes the
 * pressed View directly.
 */
public class SoundBar extends AppCompatActivity implements View.OnClickListener  {

    /**
     * Assigned only by initConsumerIr, which onCreate calls only on API 19 and up; sendConsumerIr
     * uses it only after the hasIrBlaster check passes.
     */
    ConsumerIrManager mCIR;
    /**
     * Object returned for the "irda" system service below API 19; irSendMethod is invoked on it
     * with one String argument.
     */
    Object irService;
    /**
     * Reflective handle to write_irsend(String), found by initLegacyIr. If the lookup fails it
     * stays null and hasIrBlaster is cleared in the same catch, so sendLegacyIr's hasIrBlaster
     * check keeps it from being invoked.
     */
    Method irSendMethod;

    /**
     * Maps a button's R.id value to the string parseIrCode built for it: carrier frequency first,
     * then timing values, all comma-joined with a trailing comma. Filled once in onCreate; irSend
     * looks entries up by the pressed view's id.
     */
    SparseArray<String> irCodes;
    /**
     * Boxed flag assigned in onCreate before the maps and the init step; both send methods unbox
     * it, so it must be set before any send. initLegacyIr can turn it off after the first check.
     */
    Boolean hasIrBlaster;


    /**
     * Layout groups looked up in onCreate and shown or hidden by onClick to page between the
     * circular pad and two dialpad pages.
     */
    LinearLayout llDialpad, llC, llD, llBar1, llBar2, llBar3, llBar4, llBelowBar;
    RelativeLayout llA, llB, llCircle;




    /**
     * Passes the whole stored string, trailing comma included, as the single argument of
     * write_irsend. A view id with no entry sends nothing and shows nothing while a blaster is
     * present; the toast appears only when hasIrBlaster is false, for any id.
     */
    private void sendLegacyIr(View v) {
        String irCode = irCodes.get(v.getId());
        if(irCode!=null && hasIrBlaster) {
            try {
                // On this path hasIrBlaster is true only if initLegacyIr found the method, so
                // irSendMethod is set here.
                irSendMethod.invoke(irService, irCode);
            } catch (IllegalArgumentException e) {
                // Every failure, including an exception thrown inside write_irsend and wrapped in
                // InvocationTargetException, is only printed; the user sees no message and the
                // press is dropped.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        else if(!hasIrBlaster){
            // Shown with LENGTH_LONG using the R.string.Music_Id text; sendConsumerIr shows the
            // same toast for the same case.
            Toast.makeText(getApplicationContext(), getString(R.string.Music_Id), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * String.split drops the empty item left by parseIrCode's final comma, so a code
     * "41451,260,520," gives three parts: str[0] = "41451" and a two-slot pattern. The method runs
     * only from irSend on API 19 and up.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void sendConsumerIr(View v) {
        String irCode = irCodes.get(v.getId());
        if(irCode!=null && hasIrBlaster) {
            // first entry is the carrier frequency, the rest is the on/off pattern
            String[] str = irCode.split(",");
            // One slot fewer than the parts because str[0] is the frequency; with the example,
            // pattern has length 2. A code holding only a frequency would give an empty pattern.
            int[] pattern = new int[str.length-1];
            for(int i = 0; i<pattern.length; i++) {
                // Filled from str[1] onward, so the example yields pattern [260, 520]. Every
                // stored value comes from Integer.toString in parseIrCode, so it parses back to an
                // int.
                pattern[i] = Integer.parseInt(str[i+1]);
                // Each timing value is logged under the PATTERN tag, one line per value, before
                // transmitting.
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }
            try {
                // transmit takes the carrier in hertz and alternating on and off durations in
                // microseconds. An IllegalArgumentException from transmit, or a
                // NumberFormatException from parsing str[0], is caught here, printed, and the
                // press is dropped without a message.
                mCIR.transmit(Integer.parseInt(str[0]), pattern);
                Log.d("FREQ", str[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        else if(!hasIrBlaster){
            Toast.makeText(getApplicationContext(), getString(R.string.Music_Id), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Registers the asset views from the inflated ad layout, fills headline, body and
     * call-to-action from the ad, and attaches the ad with setNativeAd only after those views are
     * in place. The casts require ad_media to be a MediaView, ad_headline a TextView and
     * ad_call_to_action a Button in R.layout.ad_unified_remote_screen.
     */
    private void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        // The registration calls come before any getter below, because getHeadlineView,
        // getBodyView and getCallToActionView return what was set here.
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // INVISIBLE, not GONE, so the ad layout keeps the same size whether or not getBody() returns
        // null. The call-to-action below follows the same rule.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        // Same visibility handling as the body: the view stays in the layout and only its text is
        // filled when a call-to-action exists.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }


        // Called last so the ad is bound to views that already hold its text.
        adView.setNativeAd(nativeAd);

        // A controller is read for every ad, but callbacks are attached only when hasVideoContent
        // reports video.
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
     * First step of a fallback chain: failure here calls loadMediumAd, whose failure calls
     * loadAllPricesAd, whose failure listener does nothing. Each unit id comes from a string
     * resource, and each success replaces fl_adplaceholder's contents with a freshly inflated ad
     * view.
     */
    private void loadNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this,
                getString(R.string.native_lg_android_remote_high));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                // Looked up when the ad arrives; loadNativeAd is started after setContentView, so
                // the placeholder is part of the current layout by then.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // Inflated with no parent and then added to the FrameLayout; removeAllViews first
                // means the placeholder holds only the newest ad view.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_remote_screen, null);
                populateAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // Video ads in this unit start muted.
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();

        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);
        adOptions.setAdChoicesPlacement(2);
        // The same video and native options are built again in loadMediumAd and loadAllPricesAd,
        // so a change here must be repeated there to keep all three units alike.
        adOptions.setRequestMultipleImages(true);

        builder.withNativeAdOptions(adOptions.build());

        // on failure fall back to the medium ad unit
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                loadMediumAd();
            }
        });
        AdLoader adLoader = builder.build();
        // loadAd returns before any ad arrives; onCreate carries on, and either the loaded
        // listener or the failure listener runs later.
        adLoader.loadAd(new AdRequest.Builder().build());

    }
    //To parse to Consumer IR pattern from raw IR recording
    protected String parseIrCode(String raw) {
        // Input is space-separated four-digit hex words. The copy into an ArrayList is required
        // because Arrays.asList is fixed-size and the remove calls below would throw on it.
        // Example: "0000 0064 0001 0001 000A 0014" drops its first word here.
        List<String> nums = new ArrayList<String>(Arrays.asList(raw.split(" ")));
        nums.remove(0);
        // The next word is read as hex, so "0064" gives freq = 100 in the example.
        int freq = Integer.parseInt(nums.remove(0), 16);
        // Two more words are discarded, so only timing words remain; the example list is now
        // [000A, 0014].
        nums.remove(0);
        nums.remove(0);
        // Rewrites each remaining word in place as a decimal string. The branch depends only on
        // the device, not on the word, so every word gets the same treatment.
        for(int i = 0; i<nums.size(); i++) {
            int val;
            // Android 4.4 to 4.4.2 keep the parsed value as is, even on HTC devices. Android 4.4.3
            // and up, and HTC devices below 19, multiply each value by 26, so "000A" becomes 260.
            if(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0) {
                val = Integer.parseInt(nums.get(i), 16);
            }
            else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || Build.MANUFACTURER.equalsIgnoreCase("HTC")){
                val = Integer.parseInt(nums.get(i), 16) * 26;
            }
            else {
                // Below API 19 on devices other than HTC, sendLegacyIr passes on the parsed value.
                val = Integer.parseInt(nums.get(i), 16);
            }

            // With the example on API 19 from 4.4.3 up, [000A, 0014] becomes ["260", "520"].
            nums.set(i, Integer.toString(val));
        }
        // With freq 100 this is 1000000 / 24.1246 ≈ 41451.46, and the cast below truncates it to
        // 41451. A freq of 0 gives infinity, which the int cast turns into Integer.MAX_VALUE.
        double frequency = 1000000/(freq*0.241246);
        // The frequency goes in front, giving the order sendConsumerIr expects: [41451, 260, 520].
        nums.add(0, Integer.toString((int) frequency));
        // Every item is followed by a comma, so the result ends in one: "41451,260,520,". The
        // split in sendConsumerIr ignores it; sendLegacyIr passes it on unchanged.
        String irCode = "";
        for(String s : nums) {
            irCode = irCode+s+",";
        }
        return irCode;
    }

    /**
     * Entry point for a pressed key view: the code is found by the view's id, and the API level
     * picks the path, ConsumerIrManager from 19 and the reflected irda method below it. This must
     * match the init choice made at the end of onCreate, which uses the same boundary.
     */
    public void irSend(View v) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sendConsumerIr(v);
        }
        else {
            sendLegacyIr(v);
        }
    }

    // shows the first interstitial that has finished loading
    private static void showInterstitial() {
        // Nothing is shown unless all three AdManager slots are non-null. Then at most one is
        // shown, checked in the order first, second, third, and none if none has loaded yet.
        if (AdManager.firstAd != null && AdManager.secondAd != null && AdManager.thirdAd != null) {
            if (AdManager.firstAd.isLoaded()) {
                AdManager.firstAd.show();
            } else {
                if (AdManager.secondAd.isLoaded()) {
                    AdManager.secondAd.show();
                } else if (AdManager.thirdAd.isLoaded()) {
                    AdManager.thirdAd.show();
                }
            }
        }
    }



    @Override
    public void onBackPressed() {
        // Runs before super.onBackPressed, whose default handling finishes the activity, so the
        // interstitial opens as this screen closes.
        showInterstitial(); // admob full screen ad call
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {

        // Each case sets a fixed group of views, so what is visible depends on the last button
        // pressed and on what earlier cases left set.
        switch (v.getId()) {


            // Circle page to the first dialpad page. llA and llB are not touched here, so they
            // keep whatever state earlier presses left; the btn_dialpadback3 case sets them back
            // to VISIBLE.
            case R.id.btn_dialpadfrwd1:
                SoundBar.this.llCircle.setVisibility(View.GONE);
                SoundBar.this.llDialpad.setVisibility(View.VISIBLE);
                SoundBar.this.llC.setVisibility(View.GONE);
                SoundBar.this.llD.setVisibility(View.GONE);
                SoundBar.this.llBar1.setVisibility(View.GONE);
                SoundBar.this.llBar2.setVisibility(View.VISIBLE);
                llBelowBar.setVisibility(View.GONE);
                llBar4.setVisibility(View.VISIBLE);

                break;

            // Back to the circle page: llBelowBar returns and llBar4, shown on every dialpad page,
            // is hidden.
            case R.id.btn_dialpadback2:
                SoundBar.this.llCircle.setVisibility(View.VISIBLE);
                SoundBar.this.llDialpad.setVisibility(View.GONE);
                SoundBar.this.llBar2.setVisibility(View.GONE);
                SoundBar.this.llBar1.setVisibility(View.VISIBLE);
                llBelowBar.setVisibility(View.VISIBLE);
                llBar4.setVisibility(View.GONE);

                break;


            // First dialpad page to the second: llA and llB give way to llC and llD, and llBar3
            // replaces llBar2.
            case R.id.btn_dialpadfrwd2:
                SoundBar.this.llDialpad.setVisibility(View.VISIBLE);
                SoundBar.this.llA.setVisibility(View.GONE);
                SoundBar.this.llB.setVisibility(View.GONE);
                SoundBar.this.llC.setVisibility(View.VISIBLE);
                SoundBar.this.llD.setVisibility(View.VISIBLE);
                SoundBar.this.llBar3.setVisibility(View.VISIBLE);
                SoundBar.this.llBar2.setVisibility(View.GONE);
                llBar4.setVisibility(View.VISIBLE);

                break;


            // Second dialpad page back to the first, reversing the btn_dialpadfrwd2 case; llBar4
            // stays visible on both dialpad pages.
            case R.id.btn_dialpadback3:
                SoundBar.this.llDialpad.setVisibility(View.VISIBLE);
                SoundBar.this.llBar3.setVisibility(View.GONE);
                SoundBar.this.llC.setVisibility(View.GONE);
                SoundBar.this.llD.setVisibility(View.GONE);
                SoundBar.this.llA.setVisibility(View.VISIBLE);
                SoundBar.this.llB.setVisibility(View.VISIBLE);
                SoundBar.this.llBar2.setVisibility(View.VISIBLE);

                llBar4.setVisibility(View.VISIBLE);

                break;

        }

    }


    /**
     * Order matters: setContentView comes before every findViewById here and in the ad callbacks,
     * and irCodes plus hasIrBlaster must be ready before the IR init step at the end and before
     * any send.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sound_bar);


        // Starts the high, medium, all-prices chain; its result arrives later in fl_adplaceholder
        // while the rest of onCreate runs.
        loadNativeAd();

        Button buttonBack1 = findViewById(R.id.btn_dialpadback1);
        Button buttonBack2 = findViewById(R.id.btn_dialpadback2);
        Button buttonBack3 = findViewById(R.id.btn_dialpadback3);
        Button buttonForward1 = findViewById(R.id.btn_dialpadfrwd1);
        Button buttonForward2 = findViewById(R.id.btn_dialpadfrwd2);
        Button buttonForward3 = findViewById(R.id.btn_dialpadfrwd3);
        // All six page buttons route their clicks to onClick in this activity.
        buttonBack1.setOnClickListener(this);
        buttonBack2.setOnClickListener(this);
        buttonBack3.setOnClickListener(this);
        buttonForward1.setOnClickListener(this);
        buttonForward2.setOnClickListener(this);
        buttonForward3.setOnClickListener(this);

        // These fields are read by onClick to switch pages.
        llCircle = findViewById(R.id.ll_circle);
        llDialpad = findViewById(R.id.ll_dialpad);
        llA = findViewById(R.id.ll_a);
        llB = findViewById(R.id.ll_b);
        llC = findViewById(R.id.ll_c);
        llD = findViewById(R.id.ll_d);
        llBar1 = findViewById(R.id.llbar1);
        llBar2 = findViewById(R.id.llbar2);
        llBar3 = findViewById(R.id.llbar3);
        llBar4 = findViewById(R.id.llbar4);
        llBelowBar = findViewById(R.id.llbelow_bar);


        // Read before any send can happen, and before the legacy init, which depends on it. Below
        // API 19 no feature is reported, and the "irda" service marks the blaster.
        hasIrBlaster = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
                : getSystemService("irda") != null;
        // Built once per onCreate. parseIrCode runs for every entry here, so each stored string
        // already carries the device-specific scaling and the computed frequency.
        irCodes = new SparseArray<>();
        // Each entry keys a button id to one raw hex code; a button whose id is missing from this
        // map sends nothing when pressed.
        irCodes.put(R.id.poweronoff_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.mute_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.menu_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.sleep_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 06F5 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.stop_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.volup_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.voldown_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.subtitle_soundbar, parseIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        irCodes.put(R.id.clear_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.okleft_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.okright_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.okup_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.okdown_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.ok_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.rewind_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.back_soundbar, parseIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        irCodes.put(R.id.pause_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.play_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.next_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.fastfrwrd_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.tvchnlup_soundbar, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F4 0156 0056 0015 0E43"));
        irCodes.put(R.id.tvchnldown_soundbar, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F4 0156 0056 0015 0E43"));
        irCodes.put(R.id.tvvolup_soundbar, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F4 0156 0056 0015 0E43"));
        irCodes.put(R.id.tvvoldown_soundbar, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F4 0156 0056 0015 0E43"));
        irCodes.put(R.id.btn1_soundbar, parseIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        irCodes.put(R.id.btn2_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.btn3_soundbar, parseIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        irCodes.put(R.id.btn4_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.btn5_soundbar, parseIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        irCodes.put(R.id.btn6_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.btn7_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.btn8_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.btn9_soundbar, parseIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        irCodes.put(R.id.btn0_soundbar, parseIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        irCodes.put(R.id.openclose_soundbar, parseIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        irCodes.put(R.id.speakerlevel_soundbar, parseIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        irCodes.put(R.id.blue_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.red_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.green_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.yellow_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.inputoptical_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.inputscroll_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.menudisc_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.menuhome_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.menupopup_soundbar, parseIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.modenight_soundbar, parseIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        // On API 19 and up the manager is fetched even when hasIrBlaster is false, and sends still
        // stop at that check. Below 19 the legacy lookup runs only when the "irda" check above
        // found the service.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initConsumerIr();
        }
        else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && hasIrBlaster) {
            initLegacyIr();
        }
    }



    // older devices expose the IR blaster through a hidden "irda" service
    public void initLegacyIr() {
        // Fetched again here; onCreate calls this only after its own getSystemService("irda") call
        // returned non-null.
        irService = getSystemService("irda");
        // getMethod searches public methods of the runtime class, inherited ones included, and
        // matches the parameter list exactly.
        Class irServiceClass = irService.getClass();
        Class[] paramTypes= new Class[1];
        paramTypes[0] = String.class;
        try {
            // The method must take exactly one String parameter. If it is not found, the error is
            // printed, irSendMethod stays null and hasIrBlaster is cleared, so keys show the toast.
            irSendMethod = irServiceClass.getMethod("write_irsend", paramTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            hasIrBlaster = false;
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    public void initConsumerIr() {
        // Only fetches the manager; whether sending happens is decided by hasIrBlaster, which on
        // this path comes from the consumer IR feature flag read in onCreate.
        mCIR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }



    /**
     * Last step of the ad fallback chain, entered in this activity only from loadMediumAd's
     * failure listener. Options and placeholder handling match loadNativeAd, but the failure
     * listener is empty, so a failed load leaves the placeholder as it was.
     */
    public void loadAllPricesAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this,
                getString(R.string.native_lg_android_remote_allprices));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // Inflated with no parent and swapped in after removeAllViews, just as in
                // loadNativeAd.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_remote_screen, null);
                populateAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();

        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);
        adOptions.setAdChoicesPlacement(2);
        adOptions.setRequestMultipleImages(true);

        builder.withNativeAdOptions(adOptions.build());

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

        // Logged right after the request is sent, before any result, so it marks an attempt, not a
        // loaded ad.
        Log.d("log_pa_native_all", "pa_ad_all");
    }


    /**
     * Second step of the chain, entered from loadNativeAd's failure listener; on success it fills
     * fl_adplaceholder the same way loadNativeAd does.
     */
    public void loadMediumAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this,
                getString(R.string.native_lg_android_remote_medium));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_remote_screen, null);
                populateAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();

        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);
        adOptions.setAdChoicesPlacement(2);
        adOptions.setRequestMultipleImages(true);

        builder.withNativeAdOptions(adOptions.build());

        // on failure fall back to the all-prices ad unit
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                loadAllPricesAd();
            }
        });
        AdLoader adLoader = builder.build();
        // Each step builds a fresh AdRequest; no unit is retried, so the chain makes at most three
        // requests per call to loadNativeAd.
        adLoader.loadAd(new AdRequest.Builder().build());
    }


}
