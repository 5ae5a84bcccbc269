/*
 * Maps each button of the inflated Blu-ray layout to an infrared pattern and sends that pattern
 * when the button is clicked. onCreateView registers the fragment as click listener on every
 * button and decides once whether an IR emitter is present. It then converts each hard-coded hex
 * code with buildPattern into a decimal "frequency,duration,..." string kept in buttonCodes, and
 * finally sets up either the ConsumerIrManager (API 19 and above) or the reflected "irda" service.
 * On a click, onClick looks the view id up in buttonCodes and hands the string to sendConsumerIr
 * or sendLegacyIr by API level, then switches between the dial pad and circle panels for the two
 * toggle buttons. All shared state (hasIrEmitter, buttonCodes and the service handles) is written
 * in onCreateView before it returns the view, so it is in place before any click is delivered.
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
 * Blu-ray remote that sends IR codes. On API 19 and above the ConsumerIR API is used;
 * below that the legacy "irda" system service is called through reflection.
 */
public class BluRayRemoteFragment extends Fragment
        implements View.OnClickListener {

    /**
     * Legacy "irda" system service
     */
    Object irService;

    /**
     * The "write_irsend" method of the legacy service, looked up by reflection
     */
    Method writeIrsendMethod;

    /**
     * Consumer IR service used on API 19 and above
     */
    ConsumerIrManager consumerIrManager;


    /**
     * Elements related to the dialpad and the circle
     */
    LinearLayout circleLayout, dialpadLayout, bar1Layout, bar2Layout, bar3Layout;

    /**
     * View handler
     */
    View rootView;

    /**
     * Whether the device has an IR emitter
     */
    Boolean hasIrEmitter;

    /**
     * IR patterns keyed by button id
     */
    SparseArray<String> buttonCodes;


    /**
     * Send the IR code of the button through the legacy service
     *
     * @param view the clicked button
     */
    private void sendLegacyIr(View view) {

        // The clicked view's id is the key; a view with no registered pattern, such as the two
        // panel-switch buttons, yields null and is skipped by the check below. The value is the
        // decimal comma-separated string built by buildPattern, not the hex code, so this path
        // passes the same text that sendConsumerIr parses.
        String rawHex = buttonCodes.get(view.getId());

        // Unboxing hasIrEmitter relies on onCreateView having assigned it, which holds because
        // clicks only reach a view that onCreateView has already finished building.
        if (rawHex != null && hasIrEmitter) {
            try {
                // The call passes the whole pattern string as the single String argument that
                // matches the signature found in initLegacyIrService. Nothing is returned or
                // checked, so a press gives no feedback on success.
                writeIrsendMethod.invoke(irService, rawHex); //Send IR signal to TV
            } catch (IllegalArgumentException e) {
                // Each reflective failure is only printed and the press is dropped; the fragment
                // keeps running. IllegalAccessException covers a method that reflection is not
                // allowed to call.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps whatever exception write_irsend itself threw, so
                // errors inside the service also end here instead of reaching the click handler.
                e.printStackTrace();
            }
        }
    }

    /**
     * Send the IR code of the button through the ConsumerIR API.
     * The stored pattern is "frequency,duration,duration,..."
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void sendConsumerIr(View view) {
        // Same lookup as the legacy path: null for any view without a pattern, in which case
        // nothing is parsed or sent.
        String rawHex = buttonCodes.get(view.getId());
        if (rawHex != null && hasIrEmitter) {
            // String.split drops trailing empty strings, so the comma that buildPattern puts after
            // its last entry adds no empty field. For "38028,4420,4420,520,...," parts[0] is the
            // frequency and each later element is a duration.
            String[] parts = rawHex.split(",");
            // One slot fewer than parts because parts[0] is the carrier frequency, which transmit
            // takes as a separate argument. A string holding only a frequency would give an empty
            // array.
            int[] irCodePattern = new int[parts.length - 1];
            // Entry i comes from parts[i + 1], so irCodePattern[0] is the first duration after the
            // frequency and the on/off order of the code is kept.
            for (int i = 0; i < irCodePattern.length; i++) {
                // Fields are parsed as decimal, as buildPattern writes them.
                irCodePattern[i] = Integer.parseInt(parts[i + 1]);
                // One "PATTERN" log line per duration, written before anything is transmitted.
                Log.d("PATTERN", Integer.toString(irCodePattern[i]));
            }
            // NumberFormatException extends IllegalArgumentException, so a bad frequency field is
            // caught here as well as a pattern that transmit rejects; either way the press is
            // printed and dropped.
            try {
                // For the 006d codes with the ×26 scaling this sends frequency 38028 with a
                // pattern starting 4420, 4420, 520, 1664; on builds where buildPattern kept raw
                // cycle counts the same array starts 170, 170, 20, 64 instead. consumerIrManager
                // was set in onCreateView for every API 19+ run, which is the only case that
                // reaches this method.
                consumerIrManager.transmit(Integer.parseInt(parts[0]), irCodePattern);
                // Reached only when transmit returns without throwing, so a "FREQ" line marks a
                // send that was handed to the service.
                Log.d("FREQ", parts[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Convert a Pronto hex code into a comma separated list of the carrier frequency
     * followed by the burst durations
     *
     * @param rawHex Pronto hex code
     * @return comma separated pattern
     */
    protected String buildPattern(String rawHex) {
        // The ArrayList copy is required because Arrays.asList returns a fixed-size list whose
        // remove would throw UnsupportedOperationException. Tokens are split on single spaces, so
        // each code must have exactly one space between words.
        List<String> stringList = new ArrayList<>(Arrays.asList(rawHex.split(" ")));
        // The first word is removed without being parsed, so its text has no effect; the menusetup
        // code that starts with "000" is treated the same as one that starts with "0000".
        stringList.remove(0);
        // The second word is parsed as base 16, so "006d" gives 109 and "006C" gives 108, since
        // parseInt accepts either letter case. It is turned into hertz only after the loop.
        int frequency = Integer.parseInt(stringList.remove(0), 16);
        stringList.remove(0); // remove the sequence#1 length
        stringList.remove(0); // remove sequence#2 length

        // After the four header removals every remaining token is a duration word. The loop
        // rewrites each one in place as decimal text, so the list keeps its length and order, and
        // the two sequence lengths that were removed are never checked against the token count.
        for (int i = 0; i < stringList.size(); i++) {
            int current;
            // On Android 4.4 to 4.4.2, and below API 19 on other makers than HTC, the values
            // stay as plain carrier-cycle counts, for example "0014" becomes 20. From Android
            // 4.4.3 on, and on HTC devices below that, each count is multiplied by a fixed 26. This is roughly the period in microseconds of a carrier
            // near 38 kHz, so "0014" becomes 520, "0040" becomes 1664 and "00aa" becomes 4420. The
            // factor is the same for every code and is not derived from the parsed frequency.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT &&
                    Build.VERSION.RELEASE.compareTo("4.4.3") < 0)
                current = Integer.parseInt(stringList.get(i), 16);
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ||
                    Build.MANUFACTURER.equalsIgnoreCase("HTC"))//HTC device does not adhere to API
                current = Integer.parseInt(stringList.get(i), 16) * 26;
            else
                current = Integer.parseInt(stringList.get(i), 16);//pre legacy devices - decimal counts
            // set replaces the hex token at i with its decimal value, so later passes only meet
            // unconverted tokens at higher indices.
            stringList.set(i, Integer.toString(current));
        }

        // With 0x6d = 109: 109 × 0.241246 = 26.2958, and 1000000 / 26.2958 ≈ 38028.9, which the
        // int cast cuts to 38028; 0x6C = 108 gives 38380. Inserting at index 0 puts the frequency
        // ahead of the durations, the order sendConsumerIr splits on. A frequency word of 0 makes
        // the double division yield Infinity, which the cast turns into Integer.MAX_VALUE.
        stringList.add(0, Integer.toString((int) (1000000 / (((double) frequency) * 0.241246)))); // carrier frequency in Hz

        // Every entry gets a comma after it, so the result ends in one, for example
        // "38028,4420,4420,520,1664,...,95992,". The split in sendConsumerIr discards that
        // trailing empty field, and the legacy service receives the string exactly as built here.
        String pattern = "";
        for (int i = 0; i < stringList.size(); i++) {
            pattern += stringList.get(i);
            pattern += ",";
        }
        // The output depends on the SDK level, release string and manufacturer at the moment of
        // the call, because the scaling branch is re-evaluated for each token.
        return pattern;
    }

    /**
     * Chooses the transport by API level exactly as onClick does, but without the panel switching;
     * a view with no registered pattern sends nothing.
     */
    public void irSend(View view) {

        // API 19 is the same dividing line onCreateView used to choose which service to set up, so
        // the handle the chosen method uses is the one that was initialised.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) //build check
        {
            sendConsumerIr(view);
        } else {
            sendLegacyIr(view);
        }
    }

    /**
     * Send the IR code of the clicked button
     *
     * @param view
     */
    @Override
    public void onClick(View view) {

        // The send runs before the switch for every click. The two panel-switch buttons have no
        // entry in buttonCodes, so the send methods find null and return without transmitting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) //build check
        {
            sendConsumerIr(view);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            sendLegacyIr(view);
        }

        /**
         * Toggle between Numerical dial pad and the circular circular layout
         */
        switch (view.getId()) {

            // Circle to numeric pad: the circle and bar1 are hidden and the pad and bar2 shown;
            // bar3 keeps whatever visibility it had.
            case R.id.btn_dialpad1:
                circleLayout.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.VISIBLE);
                bar1Layout.setVisibility(View.GONE);
                bar2Layout.setVisibility(View.VISIBLE);
                break;
            // Numeric pad back to circle: the pad and bar2 are hidden, and the circle, bar1 and
            // bar3 shown. Ids not listed in either case leave every layout as it is.
            case R.id.btn_dialpad2:
                dialpadLayout.setVisibility(View.GONE);
                circleLayout.setVisibility(View.VISIBLE);
                bar1Layout.setVisibility(View.VISIBLE);
                bar3Layout.setVisibility(View.VISIBLE);
                bar2Layout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Initialize the LegacyIR-service
     */
    public void initLegacyIrService() {
        // onCreateView calls this only below API 19 and only after its own
        // getSystemService("irda") lookup returned non-null and set hasIrEmitter to true.
        irService = requireActivity().getSystemService("irda");
        // The method is looked up on the runtime class of the service object, not on a type known
        // at compile time.
        Class cls = irService.getClass();
        /* Prepare the method signature in Java Reflection */
        Class[] paramTypes = new Class[1];
        // With String as the only parameter type, getMethod finds write_irsend(String) and no
        // overload with other parameters; getMethod only returns public methods, inherited ones
        // included.
        paramTypes[0] = String.class;
        try {
            // If the method is not found, the failure is logged, writeIrsendMethod keeps its
            // previous value and hasIrEmitter is cleared, so no key calls it.
            writeIrsendMethod = cls.getMethod("write_irsend", paramTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            hasIrEmitter = false;
        }
    }

    /**
     * onCreateView calls this on API 19 and above whether or not an emitter was reported. The
     * handle is used only in sendConsumerIr, and only after its hasIrEmitter check passes.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void initConsumerIrService() {
        // requireActivity throws IllegalStateException when the fragment is not attached; the only
        // call here comes from onCreateView, when the fragment is attached.
        consumerIrManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Inflate the xml layout for the Blu-ray remote
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; the container only supplies layout parameters.
        rootView = inflater.inflate(R.layout.activity_blu_ray, container, false);

        // Each id below must exist in activity_blu_ray, or findViewById returns null and
        // setOnClickListener throws a NullPointerException while the view is created. All buttons
        // share this fragment as listener, so every press goes through onClick and is told apart
        // by view id.
        Button poweronoff_background = (Button) rootView.findViewById(R.id.poweronoff_bluray);
        poweronoff_background.setOnClickListener(this);
        Button audio_background = (Button) rootView.findViewById(R.id.audio_bluray);
        audio_background.setOnClickListener(this);
        Button angle_background = (Button) rootView.findViewById(R.id.angle_bluray);
        angle_background.setOnClickListener(this);
        Button btn0_background = (Button) rootView.findViewById(R.id.btn0_bluray);
        btn0_background.setOnClickListener(this);
        Button btn1_background = (Button) rootView.findViewById(R.id.btn1_bluray);
        btn1_background.setOnClickListener(this);
        Button btn2_background = (Button) rootView.findViewById(R.id.btn2_bluray);
        btn2_background.setOnClickListener(this);
        Button btn3_background = (Button) rootView.findViewById(R.id.btn3_bluray);
        btn3_background.setOnClickListener(this);
        Button btn4_background = (Button) rootView.findViewById(R.id.btn4_bluray);
        btn4_background.setOnClickListener(this);
        Button btn5_background = (Button) rootView.findViewById(R.id.btn5_bluray);
        btn5_background.setOnClickListener(this);
        Button btn6_background = (Button) rootView.findViewById(R.id.btn6_bluray);
        btn6_background.setOnClickListener(this);
        Button btn7_background = (Button) rootView.findViewById(R.id.btn7_bluray);
        btn7_background.setOnClickListener(this);
        Button btn8_background = (Button) rootView.findViewById(R.id.btn8_bluray);
        btn8_background.setOnClickListener(this);
        Button btn9_background = (Button) rootView.findViewById(R.id.btn9_bluray);
        btn9_background.setOnClickListener(this);
        Button menu_background = (Button) rootView.findViewById(R.id.menu_bluray);
        menu_background.setOnClickListener(this);
        Button search_background = (Button) rootView.findViewById(R.id.search_bluray);
        search_background.setOnClickListener(this);
        Button open_background = (Button) rootView.findViewById(R.id.open_bluray);
        open_background.setOnClickListener(this);
        Button menuhome_background = (Button) rootView.findViewById(R.id.menuhome_bluray);
        menuhome_background.setOnClickListener(this);
        Button previous_background = (Button) rootView.findViewById(R.id.previous_bluray);
        previous_background.setOnClickListener(this);
        Button next_background = (Button) rootView.findViewById(R.id.next_bluray);
        next_background.setOnClickListener(this);
        Button poweron_background = (Button) rootView.findViewById(R.id.poweron_bluray);
        poweron_background.setOnClickListener(this);
        Button poweroff_background = (Button) rootView.findViewById(R.id.poweroff_bluray);
        poweroff_background.setOnClickListener(this);
        Button stop_background = (Button) rootView.findViewById(R.id.stop_bluray);
        stop_background.setOnClickListener(this);
        Button back_background = (Button) rootView.findViewById(R.id.back_bluray);
        back_background.setOnClickListener(this);
        Button pause_background = (Button) rootView.findViewById(R.id.pause_bluray);
        pause_background.setOnClickListener(this);
        Button play_background = (Button) rootView.findViewById(R.id.play_bluray);
        play_background.setOnClickListener(this);
        Button nextmedia_background = (Button) rootView.findViewById(R.id.nextmedia_bluray);
        nextmedia_background.setOnClickListener(this);
        Button clear_background = (Button) rootView.findViewById(R.id.clear_bluray);
        clear_background.setOnClickListener(this);
        Button okup_background = (Button) rootView.findViewById(R.id.okup_bluray);
        okup_background.setOnClickListener(this);
        Button okdown_background = (Button) rootView.findViewById(R.id.okdown_bluray);
        okdown_background.setOnClickListener(this);
        Button okleft_background = (Button) rootView.findViewById(R.id.okleft_bluray);
        okleft_background.setOnClickListener(this);
        Button okright_background = (Button) rootView.findViewById(R.id.okright_bluray);
        okright_background.setOnClickListener(this);
        Button ok_background = (Button) rootView.findViewById(R.id.ok_bluray);
        ok_background.setOnClickListener(this);
        Button menusetup_background = (Button) rootView.findViewById(R.id.menusetup_bluray);
        menusetup_background.setOnClickListener(this);
        Button marker_background = (Button) rootView.findViewById(R.id.marker_bluray);
        marker_background.setOnClickListener(this);
        Button musicid_background = (Button) rootView.findViewById(R.id.musicid_bluray);
        musicid_background.setOnClickListener(this);
        Button resolution_background = (Button) rootView.findViewById(R.id.resolution_bluray);
        resolution_background.setOnClickListener(this);
        Button return_background = (Button) rootView.findViewById(R.id.return_bluray);
        return_background.setOnClickListener(this);
        Button zoom_background = (Button) rootView.findViewById(R.id.zoom_bluray);
        zoom_background.setOnClickListener(this);
        Button title_background = (Button) rootView.findViewById(R.id.title_bluray);
        title_background.setOnClickListener(this);
        Button subtitle_background = (Button) rootView.findViewById(R.id.subtitle_bluray);
        subtitle_background.setOnClickListener(this);

        // The four colour keys are registered like the rest; their patterns are added to
        // buttonCodes further down.
        Button blue_background = (Button) rootView.findViewById(R.id.blue_bluray);
        blue_background.setOnClickListener(this);
        Button green_background = (Button) rootView.findViewById(R.id.green_bluray);
        green_background.setOnClickListener(this);
        Button red_background = (Button) rootView.findViewById(R.id.red_bluray);
        red_background.setOnClickListener(this);
        Button yellow_background = (Button) rootView.findViewById(R.id.yellow_bluray);
        yellow_background.setOnClickListener(this);


        // The two panel-switch buttons also go through onClick, but because they have no pattern
        // only the switch statement there acts on them.
        Button dialpad1 = (Button) rootView.findViewById(R.id.btn_dialpad1);
        Button dialpad2 = (Button) rootView.findViewById(R.id.btn_dialpad2);

        dialpad1.setOnClickListener(this);
        dialpad2.setOnClickListener(this);

        // These layouts are kept in fields because onClick changes their visibility later; they
        // are found here before any click can arrive.
        circleLayout = (LinearLayout) rootView.findViewById(R.id.ll_circle);
        dialpadLayout = (LinearLayout) rootView.findViewById(R.id.ll_dialpad);

        LinearLayout llbelow_bar = (LinearLayout) rootView.findViewById(R.id.llbelow_bar);

        bar1Layout = (LinearLayout) rootView.findViewById(R.id.llbar1);
        bar2Layout = (LinearLayout) rootView.findViewById(R.id.llbar2);
        bar3Layout = (LinearLayout) rootView.findViewById(R.id.llbar3);

        // "android.hardware.consumerir" is the platform feature name reported for devices with an
        // IR transmitter from API 19 on; below it the "irda" service marks one. The result is
        // stored once per view creation.
        PackageManager packageManager = requireActivity().getApplicationContext().getPackageManager();
        // This must run before the service setup below, since the legacy setup is skipped when it
        // is false. Below API 19 a null "irda" service means no emitter.
        hasIrEmitter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
                : requireActivity().getSystemService("irda") != null;
        // A new SparseArray is built on every view creation, so all patterns and the device checks
        // inside buildPattern are redone each time the view is rebuilt. Keys are view ids; a
        // second put for the same id would replace the first.
        buttonCodes = new SparseArray<>();

        //power on/off
        buttonCodes.put(R.id.poweronoff_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        // Each pattern is built here once per view creation. Scaled, this code gives frequency
        // 38028 followed by 4420, 4420, 520, 1664, the same start as most 006d entries, and ends
        // with 06ad and 0e6c, which become 44434 and 95992.
        buttonCodes.put(R.id.audio_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        // This entry ends in 06ac, 1708 cycles, which scales to 44408 instead of the 44434 from
        // 06ad.
        buttonCodes.put(R.id.angle_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 06ac 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.btn1_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.btn2_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        // btn3 uses 0015 where most codes use 0014, so its short bursts become 546 rather than 520
        // when scaled (21 × 26).
        buttonCodes.put(R.id.btn3_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 06ad 00aa 00aa 0015 0015 0015 0e6c"));
        buttonCodes.put(R.id.btn4_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 06ad 00aa 00aa 0015 0015 0015 0e6c"));
        buttonCodes.put(R.id.btn5_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.btn6_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.btn7_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.btn8_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.btn9_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        // Like btn3 and btn4, this code uses 0015 bursts, giving 546 when scaled.
        buttonCodes.put(R.id.btn0_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06ad 00aa 00aa 0015 0015 0015 0e6c"));
        buttonCodes.put(R.id.menu_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.search_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.open_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        // This code uses upper-case hex and a 006C frequency word, giving a carrier of 38380. Its
        // 00AD, 0016 and 0041 words scale to 4498, 572 and 1690, and 06A4 becomes 44200.
        buttonCodes.put(R.id.menuhome_bluray, buildPattern("0000 006C 0022 0003 00AD 00AD 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 06A4 00AD 00AD 0016 0041 0016 0E6C"));
        buttonCodes.put(R.id.previous_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 06ac 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.next_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 06ac 00aa 00aa 0014 0014 0014 0e6c"));
        // poweron mixes 003e and 003f with 0016 bursts and ends in 06c3 and 0e7d; scaled these
        // give 1612, 1638, 572, 45006 and 96434, and its first word 00ab gives 4446 next to 00aa's
        // 4420.
        buttonCodes.put(R.id.poweron_bluray, buildPattern("0000 006d 0022 0003 00ab 00aa 0016 003f 0016 0014 0016 003e 0016 003f 0016 0014 0016 003e 0016 0014 0016 0014 0016 003e 0016 0014 0016 003e 0016 003f 0016 0014 0016 003e 0016 0014 0016 0014 0016 003e 0016 0014 0016 003f 0016 0014 0016 003e 0016 003e 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 003e 0016 0014 0016 0014 0016 0014 0016 003e 0016 06c3 00ab 00aa 0016 0014 0016 0e7d"));
        buttonCodes.put(R.id.poweroff_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.stop_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.back_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 06ac 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.pause_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 06ac 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.play_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.nextmedia_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 06ac 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.clear_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        // okup also uses 0015 bursts, like btn3, btn4, btn0 and title.
        buttonCodes.put(R.id.okup_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06ad 00aa 00aa 0015 0015 0015 0e6c"));
        buttonCodes.put(R.id.okdown_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.okleft_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.okright_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.ok_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        // The first word here is "000". buildPattern discards the first token without parsing it,
        // so the resulting pattern is the same as with "0000".
        buttonCodes.put(R.id.menusetup_bluray, buildPattern("000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.marker_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 06ac 00aa 00aa 0014 0014 0014 0e6c"));
        // The upper-case words 069E and 0E6A parse to 1694 and 3690, which scale to 44044 and
        // 95940, a little shorter than the 06ad and 0e6c pair of most entries.
        buttonCodes.put(R.id.musicid_bluray, buildPattern("0000 006d 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 069E 00AA 00AA 0014 0014 0014 0E6A"));
        buttonCodes.put(R.id.resolution_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.return_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        // Ends in the same 069E and 0E6A pair as musicid, so both share the 44044 and 95940
        // closing durations.
        buttonCodes.put(R.id.zoom_bluray, buildPattern("0000 006d 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 069E 00AA 00AA 0014 0014 0014 0E6A"));
        buttonCodes.put(R.id.title_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 06ad 00aa 00aa 0015 0015 0015 0e6c"));
        buttonCodes.put(R.id.subtitle_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 06ac 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.blue_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.green_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.red_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 06ac 00aa 00aa 0014 0014 0014 0e6c"));
        buttonCodes.put(R.id.yellow_bluray, buildPattern("0000 006d 0022 0003 00aa 00aa 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 06ad 00aa 00aa 0014 0014 0014 0e6c"));

        // Service setup comes last, after hasIrEmitter and buttonCodes are in place; the view is
        // not shown and cannot be clicked until this method returns.
        int sdk = Build.VERSION.SDK_INT;
        // From API 19 the consumer IR manager is fetched even when no emitter was reported. Below
        // that, the reflective setup runs only when the "irda" service was found, because
        // initLegacyIrService calls getClass on that service.
        if (sdk >= Build.VERSION_CODES.KITKAT)
            initConsumerIrService();
        else if (sdk < Build.VERSION_CODES.KITKAT && hasIrEmitter)
            initLegacyIrService();
        // The same view is also kept in rootView.
        return rootView;
    }
}
