/*
 * Runs a remote-control screen that sends infrared codes when its buttons are pressed, and also
 * loads native ads and shows interstitials. onCreate fills patternMap by passing each button's hex
 * code string through buildPattern, which yields a comma-separated list: a carrier frequency
 * first, then durations. It then sets up the sender that irSend will use: ConsumerIrManager from
 * API 19, or the reflected write_irsend method of the "irda" service below it. irSend picks its
 * path by the same version check, looks up the pressed view's id and transmits, or shows a toast
 * when hasConsumerIr is false. Native ads load in a chain from the high unit to medium to
 * all-prices, and each loader fills the same placeholder through populateAdView.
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

public class IPOD extends AppCompatActivity {
  /**
   * Keyed by button view id. Each value is buildPattern output, ending in a trailing comma. When
   * the emitter is present, a view id with no entry sends nothing and shows no toast.
   */
  SparseArray<String> patternMap;
  /**
   * Set by initConsumerIr in onCreate from API 19 on, and transmitConsumerIr is reached only on
   * those versions.
   */
  ConsumerIrManager consumerIrManager;
  /**
   * Filled by initIrda below API 19. sendIrdaCommand calls irsendMethod on this object with the
   * whole pattern string.
   */
  Object irdaService;
  Method irsendMethod;
  /**
   * Gates both send paths: when false, a key press shows the Music_Id toast instead of sending. It
   * is set in onCreate before any key press, and initIrda can clear it.
   */
  Boolean hasConsumerIr;

  /**
   * Static, so it reads only the shared AdManager fields and no state of this activity.
   */
  private static void showInterstitialAd() {
    // Nothing is shown unless all three ads are non-null. They are checked in order, and at most
    // one gets show() on each call.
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
   * Gives an interstitial a chance to show, then runs the default back handling.
   */
  @Override
  public void onBackPressed() {
    showInterstitialAd();
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ipod);
    // The ad request completes later, and its callbacks look up the placeholder in the layout set
    // just above.
    loadNativeAd();
    // Below API 19 no feature is reported, and the "irda" service marks the emitter.
    hasConsumerIr =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
            ? getApplicationContext()
                .getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
            : getSystemService("irda") != null;

    // Map pushed button id to IR pattern
    patternMap = new SparseArray<>();

    // Each code is converted once here, so buildPattern's version checks run at creation and the
    // stored strings are ready to send as they are.
    patternMap.put(
        R.id.poweronoff_ipod,
        buildPattern(
            "0000 006D 0022 0003 00AB 00AB 0016 0015 0015 0016 0015 0016 0015 0015 0016 0040 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0040 0016 0040 0015 0040 0016 0015 0015 0016 0015 0015 0016 0040 0015 0015 0016 0015 0015 0016 0015 0016 0015 0040 0015 0040 0016 0040 0015 0747 00AB 00AB 0015 0040 0016 0747"));
    patternMap.put(
        R.id.eqbass_ipod,
        buildPattern(
            "0000 006D 0022 0003 00AB 00AB 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0040 0015 0041 0015 0040 0015 0040 0016 0040 0015 0040 0015 0016 0015 0040 0015 0748 00AB 00AB 0016 0040 0015 0748"));
    patternMap.put(
        R.id.mute_ipod,
        buildPattern(
            "0000 006D 0022 0003 00AB 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0040 0016 0040 0015 0040 0015 0040 0016 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0040 0015 0040 0016 0747 00AA 00AC 0015 0040 0015 0E1C"));
    patternMap.put(
        R.id.next_ipod,
        buildPattern(
            "0000 006D 0022 0003 00AB 00AB 0015 0016 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0040 0015 0015 0016 0015 0015 0016 0015 0040 0015 0040 0016 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0040 0016 0040 0015 0040 0015 0040 0016 0746 00AB 00AC 0015 0040 0015 0746"));
    patternMap.put(
        R.id.previous_ipod,
        buildPattern(
            "0000 006D 0022 0003 00AB 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0016 0040 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0040 0016 0040 0015 0040 0015 0040 0016 0040 0015 0746 00AB 00AB 0015 0040 0016 0746"));
    patternMap.put(
        R.id.function_ipod,
        buildPattern(
            "0000 006D 0022 0003 00AB 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0015 0016 0040 0015 0040 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0040 0016 0040 0015 0040 0016 0040 0015 0040 0015 0747 00AB 00AB 0016 0040 0015 0747"));
    patternMap.put(
        R.id.play_ipod,
        buildPattern(
            "0000 006D 0022 0003 00AB 00AB 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0016 0015 0015 0040 0016 0040 0015 0040 0015 0041 0015 0040 0015 0748 00AB 00AB 0015 0040 0016 0748"));
    patternMap.put(
        R.id.pause_ipod,
        buildPattern(
            "0000 006D 0022 0003 00AB 00AB 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0016 0015 0015 0040 0016 0040 0015 0040 0015 0041 0015 0040 0015 0748 00AB 00AB 0015 0040 0016 0748"));
    patternMap.put(
        R.id.inputscroll_ipod,
        buildPattern(
            "0000 006D 0022 0003 00AB 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0015 0016 0040 0015 0040 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0040 0016 0040 0015 0040 0016 0040 0015 0040 0015 0747 00AB 00AB 0016 0040 0015 0747"));
    patternMap.put(
        R.id.volup_ipod,
        buildPattern(
            "0000 006D 0022 0003 00AB 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0015 0016 0015 0015 0016 0015 0040 0016 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0015 0040 0016 0746 00AA 00AC 0015 0040 0015 0E1E"));
    patternMap.put(
        R.id.voldown_ipod,
        buildPattern(
            "0000 006D 0022 0003 00AB 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0015 0040 0015 0016 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0015 0040 0016 0748 00AA 00AC 0015 0040 0015 0E1E"));

    int version = Build.VERSION.SDK_INT;

    // This version split must match irSend, which also switches at API 19. That keeps
    // consumerIrManager set whenever transmitConsumerIr runs. Below 19, the irda service is looked
    // up only when it exists.
    if (version >= Build.VERSION_CODES.KITKAT) {
      initConsumerIr();
    } else if (version < Build.VERSION_CODES.KITKAT) {
      if (hasConsumerIr) {
        initIrda();
      }
    }
  }

  /**
   * Looks up write_irsend(String) on the "irda" service object by reflection. If the method is not
   * found, the trace is printed, irsendMethod keeps its previous value and hasConsumerIr is
   * cleared, so keys show the no-emitter toast.
   */
  public void initIrda() {
    irdaService = getSystemService("irda");
    Class irdaClass = irdaService.getClass();
    // getMethod matches on parameter types, so this one-element array selects the overload taking
    // a single String.
    Class params[] = new Class[1];
    params[0] = String.class;
    try {
      irsendMethod = irdaClass.getMethod("write_irsend", params);
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
      hasConsumerIr = false;
    }
  }

  /**
   * Stores the system IR manager. transmitConsumerIr uses it without a null check, so this must
   * run before any key press on API 19 and up.
   */
  @TargetApi(Build.VERSION_CODES.N)
  public void initConsumerIr() {
    // get Systemservice for IR
    consumerIrManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
  }

  /**
   * Last unit in the fallback chain, reached from loadMediumAd's failure listener. Its own failure
   * listener is empty, so no further request follows. On success it replaces whatever the
   * placeholder holds.
   */
  public void loadAllPricesAd() {
    // Instantiate an AdLoader.Builder object, passing in an Activity context
    // and the ad unit ID of your native ad unit.
    AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_lg_android_remote_allprices));

    // Register a UnifiedNativeAd.OnUnifiedNativeAdLoadedListener implementation to be notified when
    // a native ad has loaded and is ready to display.
    builder.forUnifiedNativeAd(
        new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
          @Override
          public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
            // Show the ad.

            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
            UnifiedNativeAdView adView =
                (UnifiedNativeAdView)
                    getLayoutInflater()
                        .inflate(R.layout.ad_unified_remote_screen, null);
            populateAdView(unifiedNativeAd, adView);
            // Clearing first means a newly loaded ad replaces an earlier one instead of stacking
            // beside it.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
          }
        });

    // Configure the ad options you'd like to use
    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

    // Same options as the other two loaders: video starts muted and multiple images may be
    // requested.
    NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
    adOptions.setVideoOptions(videoOptions);
    adOptions.setAdChoicesPlacement(2);
    adOptions.setRequestMultipleImages(true);

    builder.withNativeAdOptions(adOptions.build());

    AdLoader adLoader =
        builder
            .withAdListener(
                new AdListener() {
                  @Override
                  public void onAdFailedToLoad(int errorCode) {}
                })
            .build();

    adLoader.loadAd(new AdRequest.Builder().build());

    // Logged right after the request is sent, before any result arrives.
    Log.d("log_pa_native_all", "pa_ad_all");
  }

  /**
   * First unit tried, from onCreate. On failure it hands off to loadMediumAd, which falls back to
   * loadAllPricesAd, so one screen can issue up to three requests in sequence.
   */
  private void loadNativeAd() {
    AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_lg_android_remote_high));
    builder.forUnifiedNativeAd(
        new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
          @Override
          public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
            UnifiedNativeAdView adView =
                (UnifiedNativeAdView)
                    getLayoutInflater().inflate(R.layout.ad_unified_remote_screen, null);
            populateAdView(unifiedNativeAd, adView);
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
          }
        });

    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

    NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions);
    adOptions.setAdChoicesPlacement(2);
    adOptions.setRequestMultipleImages(true);
    builder.withNativeAdOptions(adOptions.build());

    AdLoader adLoader =
        builder
            .withAdListener(
                new AdListener() {
                  @Override
                  public void onAdFailedToLoad(int errorCode) {
                    // Fall back to the medium ad unit.
                    loadMediumAd();
                  }
                })
            .build();

    adLoader.loadAd(new AdRequest.Builder().build());
  }

  /**
   * Second step of the chain. In this class it is called only from loadNativeAd's failure
   * listener.
   */
  public void loadMediumAd() {
    // Instantiate an AdLoader.Builder object, passing in an Activity context
    // and the ad unit ID of your native ad unit.
    AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_lg_android_remote_medium));

    // Register a UnifiedNativeAd.OnUnifiedNativeAdLoadedListener implementation to be notified when
    // a native ad has loaded and is ready to display.
    builder.forUnifiedNativeAd(
        new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
          @Override
          public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
            UnifiedNativeAdView adView =
                (UnifiedNativeAdView)
                    getLayoutInflater().inflate(R.layout.ad_unified_remote_screen, null);
            populateAdView(unifiedNativeAd, adView);
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
          }
        });

    // Configure the ad options you'd like to use
    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

    NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
    adOptions.setVideoOptions(videoOptions);
    adOptions.setAdChoicesPlacement(2);
    adOptions.setRequestMultipleImages(true);

    builder.withNativeAdOptions(adOptions.build());

    AdLoader adLoader =
        builder
            .withAdListener(
                new AdListener() {
                  @Override
                  public void onAdFailedToLoad(int errorCode) {
                    // Failure here moves on to the last ad unit.
                    loadAllPricesAd();
                  }
                })
            .build();
    adLoader.loadAd(new AdRequest.Builder().build());
  }

  /**
   * Registers the asset views on adView before filling them, then hands the ad over with
   * setNativeAd. The headline is always set. Body and call-to-action are hidden with INVISIBLE
   * when absent, which keeps their space in the layout.
   */
  private void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
    adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
    adView.setBodyView(adView.findViewById(R.id.ad_body));
    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

    ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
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

    // Called after the text is filled, once every asset view has been registered.
    adView.setNativeAd(nativeAd);

    VideoController vc = nativeAd.getVideoController();

    // Callbacks are attached only when the ad carries video, and the end callback just defers to
    // the default.
    if (vc.hasVideoContent()) {
      vc.setVideoLifecycleCallbacks(
          new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
              super.onVideoEnd();
            }
          });
    }
  }

  /**
   * Takes a space-separated hex code and returns a comma-separated string: the computed frequency
   * first, then each remaining word converted to decimal and possibly scaled. On Android 4.4.3 or
   * later, "0000 0064 0000 0001 0010 0020" gives "41451,416,832,". A word that is not valid hex
   * throws NumberFormatException, and input with fewer than four words throws from remove.
   */
  protected String buildPattern(String irCode) {
    // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the removals
    // below would throw.
    List<String> patternList = new ArrayList<>(Arrays.asList(irCode.split(" ")));
    // Remove the header words.
    patternList.remove(0); // remove data part
    // frequency:
    int frequency = Integer.parseInt(patternList.remove(0), 16);
    // Two unknown numbers.
    patternList.remove(0);
    // After these four removals index 0 is the first duration, so the loop converts only
    // durations.
    patternList.remove(0);
    // Convert the rest to decimal.
    for (int i = 0; i < patternList.size(); i++) {

      // On Android 4.4 to 4.4.2, durations are converted from hex to decimal without scaling.
      // From Android 4.4.3 on each is multiplied by 26, so a word of 0x10 (16) becomes 416. Below
      // API 19 only HTC devices get that scaling; the others take the decimal counts.
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT
          && Build.VERSION.RELEASE.compareTo("4.4.3") < 0) {
        patternList.set(i, Integer.toString(Integer.parseInt(patternList.get(i), 16)));
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        patternList.set(i, Integer.toString(Integer.parseInt(patternList.get(i), 16) * 26));
      } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
        // The comparison ignores case, so any casing of HTC takes the scaled branch.
        if (Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
          patternList.set(i, Integer.toString(Integer.parseInt(patternList.get(i), 16) * 26));
        } else {
          patternList.set(i, Integer.toString(Integer.parseInt(patternList.get(i), 16)));
        }
      }
    }
    // Inserted after the loop, so the frequency is never scaled. Example: a frequency word 0064
    // gives 100, then 100 × 0.241246 = 24.1246 and 1000000 / 24.1246 ≈ 41451.46, which the cast
    // truncates to 41451. A frequency word of zero divides by zero in double arithmetic, giving
    // Infinity, which casts to Integer.MAX_VALUE.
    patternList.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));

    // Convert the String List to a String
    String pattern = "";
    for (String patternElement : patternList) {
      // Every element, including the last, gets a comma after it, so the result always ends with a
      // comma.
      pattern = pattern + patternElement + ",";
    }

    // Return the pattern
    return pattern;
  }

  /**
   * Takes the pressed view, whose id selects the pattern. The API 19 split matches onCreate, so
   * each path uses the sender that was set up for it.
   */
  public void irSend(View v) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      transmitConsumerIr(v);
    } else {
      sendIrdaCommand(v);
    }
  }

  private void sendIrdaCommand(View v) {
    // Below API 19 the whole comma-separated string, trailing comma included, is passed to
    // write_irsend unchanged.
    String pattern = patternMap.get(v.getId());
    if (pattern != null && hasConsumerIr) {
      try {
        // Errors from the reflected call or from access checks are printed and swallowed, so the
        // user sees no message.
        irsendMethod.invoke(irdaService, pattern);
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      } catch (InvocationTargetException e) {
        e.printStackTrace();
      }
    } else {
      // A missing pattern with a working emitter falls through silently. Only an absent emitter
      // shows the toast.
      if (!hasConsumerIr) {
        Toast.makeText(
                getApplicationContext(), getString(R.string.Music_Id), Toast.LENGTH_LONG)
            .show();
      }
    }
  }

  @TargetApi(Build.VERSION_CODES.N)
  private void transmitConsumerIr(View v) {
    // Get corresponding pattern
    String pattern = patternMap.get(v.getId());
    if (pattern != null && hasConsumerIr) {
      // Transmit
      String[] pat = pattern.split(",");
      // One less than the field count because pat[0] is the frequency. String.split has already
      // dropped the empty field after the trailing comma. For "41451,416,832," pat has three
      // fields and patint becomes {416, 832}.
      int[] patint = new int[pat.length - 1];
      for (int j = 0; j < patint.length; j++) {
        patint[j] = Integer.parseInt(pat[j + 1]);
        Log.d("PATTERN", Integer.toString(patint[j]));
      }
      try {
        // Sends with the frequency from the first field and the duration array. An
        // IllegalArgumentException here is printed and otherwise ignored.
        consumerIrManager.transmit(Integer.parseInt(pat[0]), patint);
        Log.d("FREQ", pat[0]);
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
      }
    } else {
      if (!hasConsumerIr) {
        Toast.makeText(
                getApplicationContext(), getString(R.string.Music_Id), Toast.LENGTH_LONG)
            .show();
      }
    }
  }
}
