/*
 * Builds a set-top-box remote screen whose buttons send infrared codes. onCreateView inflates the
 * layout, makes this fragment the click listener of every button, and fills irPatterns by turning
 * each button's hex code into a comma-separated string with convertToIrPattern. It also sets
 * hasIrSupport and prepares one sender: ConsumerIrManager from KitKat on, or a "write_irsend"
 * method found by reflection on the "irda" service below it. Every click goes through onClick,
 * which looks up the clicked view's string and sends it on the path for the API level. Two dialpad
 * buttons also swap which pair of layouts is visible.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fragment is the single listener for all of its buttons, so one onClick handles both IR sends
 * and layout swaps, and every listener it registers depends on the fields that onCreateView fills
 * before it returns.
 */
public class SetTopBoxFragment3 extends Fragment implements View.OnClickListener {

    /**
     * Maps a button's view id to its converted pattern string, filled once per onCreateView; a
     * view id with no entry yields null from get, and both send methods then skip the send.
     */
    SparseArray<String> irPatterns;
    /**
     * Boxed flag that both send methods read as a primitive in their guard, so it must be set
     * before any click; onCreateView sets it first, and initReflectiveIr may later clear it.
     */
    Boolean hasIrSupport;
    /**
     * Object returned by getSystemService("irda"), set only by initReflectiveIr below KitKat; it
     * is the target that writeIrsendMethod is invoked on.
     */
    Object irService;
    /**
     * Handle for the one-String "write_irsend" method on irService; it stays null if the lookup
     * fails, and hasIrSupport is cleared in that case.
     */
    Method writeIrsendMethod;
    /**
     * Set by initConsumerIr on KitKat and up and used only by sendIrConsumer.
     */
    ConsumerIrManager consumerIrManager;

    /**
     * Pre-KitKat send path: it passes the whole stored string, with the frequency first and the
     * trailing comma, as the single String argument of the reflected method, without splitting it.
     */
    private void sendIrReflective(View v) {
        String irSignal = irPatterns.get(v.getId());

        // The null test comes first, so buttons with no pattern, such as the dialpad toggles,
        // never reach the unboxing of hasIrSupport or the invoke.
        if (irSignal != null && hasIrSupport) {

            try {
                // Each of the three reflection failures is printed and swallowed, so a failed send
                // leaves the click handler and the layout switching running normally.
                writeIrsendMethod.invoke(irService, irSignal);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * KitKat-and-up send path: it splits the stored string at commas, treats element 0 as the
     * carrier frequency and the rest as the pattern, and hands both to ConsumerIrManager.transmit.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void sendIrConsumer(View v) {
        String irSignal = irPatterns.get(v.getId());
        int[] irPattern;
        int carrierFreq;

        if (irSignal != null && hasIrSupport) {
            // String.split drops trailing empty strings, so the trailing comma that
            // convertToIrPattern appends adds no empty element; "38000,100,200," splits into three
            // parts, not four.
            String[] irSignalSplit = irSignal.split(",");
            // One slot fewer than the split parts, because part 0 is the frequency; with the three
            // parts above, the pattern has length 2.
            irPattern = new int[irSignalSplit.length - 1];
            for (int i = 0; i < irPattern.length; i++) {
                // Pattern values start at split index 1, so pattern[i] comes from part i + 1; with
                // "38000,100,200," this gives {100, 200}.
                irPattern[i] = Integer.parseInt(irSignalSplit[i + 1]);
                Log.d("PATTERN", Integer.toString(irPattern[i]));
            }

            // Integer.parseInt throws NumberFormatException, a subclass of
            // IllegalArgumentException, so a bad frequency is printed here like a transmit error;
            // the pattern values parsed in the loop above are outside this try.
            try {
                carrierFreq = Integer.parseInt(irSignalSplit[0]);
                // The frequency is parsed inside the try, just before transmit, and it is logged
                // only after transmit returns without throwing.
                consumerIrManager.transmit(carrierFreq, irPattern);
                Log.d("FREQ", irSignalSplit[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    // Converts a hex IR code into a comma-separated string: carrier frequency first, then the pulse pattern.
    protected String convertToIrPattern(String rawIrCommand) {

        // Arrays.asList gives a fixed-size list whose remove throws UnsupportedOperationException,
        // so the tokens are copied into an ArrayList before the removes and inserts below.
        List<String> irSignalData = new ArrayList<String>(Arrays.asList(rawIrCommand.split(" ")));
        // Drops the first space-separated token, so the carrier field is now at index 0.
        irSignalData.remove(0);

        // Reads the carrier field as hex and removes it; for example "0064" gives 100, which is
        // used only at the end to build the leading frequency value.
        int carrierFreq = Integer.parseInt(irSignalData.remove(0), 16);

        // These two removes drop the third and fourth original tokens, so from here on the list
        // holds only timing values, starting at index 0.
        irSignalData.remove(0);
        irSignalData.remove(0);

        // Rewrites each timing value in place from hex to a decimal string; the list keeps its
        // size, so index i stays aligned with the original token order.
        for (int i = 0; i < irSignalData.size(); i++) {
            int tempInt;

            // The Android 4.4 to 4.4.2 test must stay ahead of the HTC test, so an HTC device there
            // keeps the raw value rather than the scaled one. For "0015" (21) this writes 21 on
            // Android 4.4 to 4.4.2 and 21 * 26 = 546 from Android 4.4.3 on.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0) {
                // Android 4.4 to 4.4.2 branch: parses the hex value and leaves it unscaled.
                tempInt = Integer.parseInt(irSignalData.get(i), 16);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // From Android 4.4.3 on, and on HTC devices below KitKat, the value is multiplied
                // by 26; for "0010" (16) this writes 416.
                tempInt = Integer.parseInt(irSignalData.get(i), 16) * 26;
            } else {
                // Below API 19 on a non-HTC device the irda service takes the raw value, 21.
                tempInt = Integer.parseInt(irSignalData.get(i), 16);
            }

            // Replaces the hex token with its decimal text, so the join below produces only
            // decimal numbers.
            irSignalData.set(i, Integer.toString(tempInt));
        }

        // Prepends the frequency at index 0, which is where sendIrConsumer reads it. For a carrier
        // field of 100: 100 * 0.241246 = 24.1246, and 1000000 / 24.1246 ≈ 41451.46, which the int
        // cast truncates to 41451. A carrier field of 0 gives a double infinity, which the cast
        // turns into Integer.MAX_VALUE.
        irSignalData.add(0, Integer.toString((int) (1000000 / (carrierFreq * 0.241246))));

        // Appends a comma after every item, including the last, so the result always ends in ",",
        // for example "41451,416,1664,". The split in sendIrConsumer drops it, but the reflective
        // path receives the string with the comma intact.
        String irPatternString = "";
        for (String s : irSignalData) irPatternString += s + ",";

        return irPatternString;
    }


    /**
     * Uses the same API-level choice as the start of onClick, but without the dialpad layout
     * switching, and sends whatever pattern is mapped to the view's id.
     */
    public void irSend(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            sendIrConsumer(v);
        else
            sendIrReflective(v);
    }

    /**
     * These layouts form two pairs: circleLayout with bar1Layout, and dialpadLayout with
     * bar2Layout. onClick shows one pair and hides the other; the fields are set in onCreateView
     * before any click can reach them.
     */
    LinearLayout circleLayout, dialpadLayout, bar1Layout, bar2Layout;
    /**
     * Holds the inflated view tree that every findViewById below searches; the same view is
     * returned to the framework.
     */
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the framework attaches
        // it to the container itself.
        rootView = inflater.inflate(R.layout.set_top_box, container, false);
        // Each lookup is cast straight to Button and given this fragment as listener, so an id
        // missing from the layout throws a NullPointerException here, during view creation.
        Button power = (Button) rootView.findViewById(R.id.poweronoff_settopbox);
        power.setOnClickListener(this);
        Button mute = (Button) rootView.findViewById(R.id.mute_settopbox);
        mute.setOnClickListener(this);
        Button chnl1 = (Button) rootView.findViewById(R.id.btn1_settopbox);
        chnl1.setOnClickListener(this);
        Button chnl2 = (Button) rootView.findViewById(R.id.btn2_settopbox);
        chnl2.setOnClickListener(this);
        Button chnl3 = (Button) rootView.findViewById(R.id.btn3_settopbox);
        chnl3.setOnClickListener(this);
        Button chnl4 = (Button) rootView.findViewById(R.id.btn4_settopbox);
        chnl4.setOnClickListener(this);
        Button chnl5 = (Button) rootView.findViewById(R.id.btn5_settopbox);
        chnl5.setOnClickListener(this);
        Button chnl6 = (Button) rootView.findViewById(R.id.btn6_settopbox);
        chnl6.setOnClickListener(this);
        Button chnl7 = (Button) rootView.findViewById(R.id.btn7_settopbox);
        chnl7.setOnClickListener(this);
        Button chnl8 = (Button) rootView.findViewById(R.id.btn8_settopbox);
        chnl8.setOnClickListener(this);
        Button chnl9 = (Button) rootView.findViewById(R.id.btn9_settopbox);
        chnl9.setOnClickListener(this);
        Button chnl0 = (Button) rootView.findViewById(R.id.btn0_settopbox);
        chnl0.setOnClickListener(this);
        // Some buttons registered here, such as favourite and arc, get no irPatterns entry below,
        // so clicking them sends nothing.
        Button audio = (Button) rootView.findViewById(R.id.audio_settopbox);
        audio.setOnClickListener(this);
        Button menu = (Button) rootView.findViewById(R.id.menu_settopbox);
        menu.setOnClickListener(this);
        Button favourite = (Button) rootView.findViewById(R.id.favourite_settopbox);
        favourite.setOnClickListener(this);
        Button format = (Button) rootView.findViewById(R.id.format_settopbox);
        format.setOnClickListener(this);
        Button prevChnl = (Button) rootView.findViewById(R.id.previouschnl_settopbox);
        prevChnl.setOnClickListener(this);
        Button arc = (Button) rootView.findViewById(R.id.arc_settopbox);
        arc.setOnClickListener(this);
        Button cc = (Button) rootView.findViewById(R.id.cc_settopbox);
        cc.setOnClickListener(this);
        Button left = (Button) rootView.findViewById(R.id.okleft_settopbox);
        left.setOnClickListener(this);
        Button right = (Button) rootView.findViewById(R.id.okright_settopbox);
        right.setOnClickListener(this);
        Button up = (Button) rootView.findViewById(R.id.okup_settopbox);
        up.setOnClickListener(this);
        Button down = (Button) rootView.findViewById(R.id.okdown_settopbox);
        down.setOnClickListener(this);
        Button ok = (Button) rootView.findViewById(R.id.ok_settopbox);
        ok.setOnClickListener(this);
        Button index = (Button) rootView.findViewById(R.id.index_settopbox);
        index.setOnClickListener(this);
        Button exit = (Button) rootView.findViewById(R.id.exit_settopbox);
        exit.setOnClickListener(this);
        Button info = (Button) rootView.findViewById(R.id.info_settopbox);
        info.setOnClickListener(this);
        Button guide = (Button) rootView.findViewById(R.id.guide_settopbox);
        guide.setOnClickListener(this);
        Button blue = (Button) rootView.findViewById(R.id.blue_settopbox);
        blue.setOnClickListener(this);
        Button red = (Button) rootView.findViewById(R.id.red_settopbox);
        red.setOnClickListener(this);
        Button green = (Button) rootView.findViewById(R.id.green_settopbox);
        green.setOnClickListener(this);
        Button yellow = (Button) rootView.findViewById(R.id.yellow_settopbox);
        yellow.setOnClickListener(this);
        Button reveal = (Button) rootView.findViewById(R.id.reveal_settopbox);
        reveal.setOnClickListener(this);
        Button mix = (Button) rootView.findViewById(R.id.mix_settopbox);
        mix.setOnClickListener(this);
        Button subPage = (Button) rootView.findViewById(R.id.subpage_settopbox);
        subPage.setOnClickListener(this);
        Button text = (Button) rootView.findViewById(R.id.text_settopbox);
        text.setOnClickListener(this);
        Button signal = (Button) rootView.findViewById(R.id.signal_settopbox);
        signal.setOnClickListener(this);
        Button list = (Button) rootView.findViewById(R.id.list_settopbox);
        list.setOnClickListener(this);
        Button freeze = (Button) rootView.findViewById(R.id.freeze_settopbox);
        freeze.setOnClickListener(this);
        Button cancel = (Button) rootView.findViewById(R.id.cancel_settopbox);
        cancel.setOnClickListener(this);


        // The two toggle buttons share the fragment listener; onClick first tries a send, which
        // finds no pattern for these ids, then switches the layouts.
        Button btnDialpad = (Button) rootView.findViewById(R.id.btn_dialpad);
        Button btnDialpad1 = (Button) rootView.findViewById(R.id.btn_dialpad2);
        // Stores the four layouts in fields because onClick changes their visibility later, after
        // this method has returned.
        circleLayout = (LinearLayout) rootView.findViewById(R.id.ll_circle);
        dialpadLayout = (LinearLayout) rootView.findViewById(R.id.ll_dialpad);
        LinearLayout belowBarLayout = (LinearLayout) rootView.findViewById(R.id.llbellowbar);
        bar1Layout = (LinearLayout) rootView.findViewById(R.id.llbar1);
        bar2Layout = (LinearLayout) rootView.findViewById(R.id.llbar2);
        btnDialpad.setOnClickListener(this);
        btnDialpad1.setOnClickListener(this);


        // Read before the patterns are built and before either init runs, because both send paths
        // and the pre-KitKat init branch depend on it. Below KitKat no feature is reported, and the
        // "irda" service marks the emitter.
        hasIrSupport = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? requireActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
                : requireActivity().getSystemService("irda") != null;
        // SparseArray maps int keys without boxing them, which suits view ids used as keys.
        irPatterns = new SparseArray<String>();

        // Each code is converted once here, when the view is created, so the per-version scaling
        // in convertToIrPattern is fixed for the life of this map, and a click only has to look up
        // and split the string.
        irPatterns.put(R.id.poweronoff_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.mute_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.btn1_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.btn2_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AC 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.btn3_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.btn4_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.btn5_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.btn6_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.btn7_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.btn8_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.btn9_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AC 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.btn0_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.audio_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.menu_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FD 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.format_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 05FC 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.previouschnl_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.cc_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.okleft_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.okright_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.okdown_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.okup_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.ok_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FD 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.index_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 05FC 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.exit_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FC 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.info_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 05FC 0155 0055 0015 0E4C"));

        irPatterns.put(R.id.guide_settopbox, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 05FC 0155 0055 0015 0E4C"));

        // The four colour keys follow the same conversion as the other buttons; putting an id
        // twice would replace the earlier string, since SparseArray keeps one value per key.
        irPatterns.put(R.id.blue_settopbox, convertToIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E4E"));

        irPatterns.put(R.id.red_settopbox, convertToIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E4E"));

        irPatterns.put(R.id.green_settopbox, convertToIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4E"));

        irPatterns.put(R.id.yellow_settopbox, convertToIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));


        // The same API-level test also picks the send method in onClick, so the sender set up here
        // is always the one that the later clicks use.
        int currentapiVersion = Build.VERSION.SDK_INT;
        // On KitKat and up the ConsumerIrManager is fetched whether or not hasIrSupport is set.
        // Below KitKat the reflective lookup runs only when the "irda" service exists; otherwise
        // irService and writeIrsendMethod stay null, and the hasIrSupport check in
        // sendIrReflective keeps them from being used.
        if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {
            // Runs whenever the SDK level is KitKat or higher, even if hasIrSupport is false; the
            // send methods still skip transmission when the flag is false.
            initConsumerIr();
        } else if (currentapiVersion < Build.VERSION_CODES.KITKAT && hasIrSupport) {
            // The repeated below-KitKat test is already implied by the else; hasIrSupport being
            // true here means getSystemService("irda") returned a non-null object.
            initReflectiveIr();
        }


        // Returned after all listeners, patterns and senders are set, so no click on this view can
        // see those fields unset.
        return rootView;
    }

    /**
     * Every click first tries a send and then handles layout toggles, so the order is: IR send,
     * then visibility changes. Buttons without a pattern just pass through the send step.
     */
    @Override
    public void onClick(View v) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        // Chooses the send path by API level only; support and null checks happen inside the
        // chosen method.
        if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {
            sendIrConsumer(v);
        } else if (currentapiVersion < Build.VERSION_CODES.KITKAT) {
            sendIrReflective(v);
        }
        // Only the two dialpad toggles have cases; every other id matches nothing and ends after
        // the send attempt.
        switch (v.getId()) {
            case R.id.btn_dialpad:
                // Hides the circle and bar1 pair and shows the dialpad and bar2 pair, so exactly
                // one pair is visible after this toggle.
                bar1Layout.setVisibility(View.GONE);
                circleLayout.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.VISIBLE);
                bar2Layout.setVisibility(View.VISIBLE);
                break;

            case R.id.btn_dialpad2:
                // Reverses the swap above: the dialpad pair is hidden and the circle pair becomes
                // visible again.
                dialpadLayout.setVisibility(View.GONE);
                bar2Layout.setVisibility(View.GONE);
                circleLayout.setVisibility(View.VISIBLE);
                bar1Layout.setVisibility(View.VISIBLE);

                break;
        }
    }

    public void initReflectiveIr() {
        // Fetches the "irda" service again rather than reusing the lookup made for hasIrSupport;
        // onCreateView calls this only when that lookup returned non-null, so getClass below has
        // an object to work on.
        irService = requireActivity().getSystemService("irda");
        // Looks up a public "write_irsend" method taking one String on the object returned for
        // "irda". If it is absent, the exception is logged, writeIrsendMethod stays null and
        // hasIrSupport is cleared, so no key calls it.
        Class irServiceClass = irService.getClass();
        // getMethod matches on the exact parameter list, so the array holds String.class in its
        // one slot and finds only a public method that takes exactly one String.
        Class[] parameterTypes = new Class[1];
        parameterTypes[0] = String.class;

        try {
            writeIrsendMethod = irServiceClass.getMethod("write_irsend", parameterTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            // Clearing the flag makes both guards in sendIrReflective fail from then on, so invoke
            // is never reached with a null method.
            hasIrSupport = false;
        }
    }

    /**
     * Casts the system service for CONSUMER_IR_SERVICE and stores it for sendIrConsumer;
     * onCreateView calls this only on KitKat and up.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void initConsumerIr() {
        consumerIrManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

}
