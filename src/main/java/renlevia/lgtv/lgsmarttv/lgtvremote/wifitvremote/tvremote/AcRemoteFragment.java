/*
 * Shows a keypad of eleven buttons and sends an infrared pattern when one is tapped. onCreateView
 * inflates the layout, makes this fragment the click listener of each button, converts one
 * space-separated hex string per button through buildIrCode into a comma-separated
 * frequency-plus-durations string, and obtains a sender for the device's API level. onClick then
 * looks up the tapped view's string and passes it to sendViaConsumerIr on API 19 and up or to
 * sendViaIrda below it, and for four other view ids it swaps which panels are visible. The pattern
 * map, irAvailable and the sender fields are all set in onCreateView, so it must run before any
 * click is handled.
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

public class AcRemoteFragment extends Fragment implements View.OnClickListener {
    View rootView;
    LinearLayout firstPanel, secondPanel,thirdPanel,fourthPanel,fifthPanel,sixthPanel;
    /**
     * Keyed by view id and holding buildIrCode output. Filled once in onCreateView and read by
     * both send paths; ids with no entry give null, so those views send nothing.
     */
    SparseArray<String> irPatternsByViewId;
    /**
     * Boxed and null until onCreateView runs; initIrdaService may clear it when the reflected
     * method is missing.
     */
    Boolean irAvailable;
    /**
     * Set only by initIrdaService below API 19; irsendMethod is invoked on this object.
     */
    Object irdaService;
    Method irsendMethod;
    /**
     * Set only by initConsumerIr on API 19 and up, and used by sendViaConsumerIr.
     */
    ConsumerIrManager consumerIrManager;

    /**
     * The whole comma-separated string, with the frequency first and a trailing comma, goes to the
     * reflected method in a single call. Reflection failures are printed and the press is dropped,
     * with no retry.
     */
    private void sendViaIrda(View view) {
        String pattern = irPatternsByViewId.get(view.getId());
        if(pattern != null && irAvailable) {
            try {
                // Passing the String directly matches the single String parameter looked up in
                // initIrdaService.
                irsendMethod.invoke(irdaService, pattern);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private void sendViaConsumerIr(View view) {
        // buildIrCode output splits back into the frequency followed by the durations.
        String pattern = irPatternsByViewId.get(view.getId());

        if(pattern != null && irAvailable) {
            // Split pattern by comma.  The first value is the carrier frequency,
            // and the subsequent values are the IR pattern.
            String[] pattern_arr = pattern.split(",");

            // Convert string array to int array.
            int[] pattern_arr_int = new int[pattern_arr.length - 1];
            // The int array is one shorter than the split result, since index 0 of the split is
            // the frequency. A string holding only a frequency gives an empty array and the loop
            // does not run.
            for(int i = 0; i < pattern_arr_int.length; i++) {
                // The offset i + 1 skips the frequency. A non-numeric piece throws
                // NumberFormatException here, outside the try below.
                pattern_arr_int[i] = Integer.parseInt(pattern_arr[i + 1]);
                Log.d("PATTERN", Integer.toString(pattern_arr_int[i]));
            }

            try {
                // NumberFormatException from parsing the frequency extends
                // IllegalArgumentException, so the catch below also covers it.
                consumerIrManager.transmit(Integer.parseInt(pattern_arr[0]), pattern_arr_int);
                Log.d("FREQ",pattern_arr[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false the view is only returned; the fragment system attaches it.
        rootView = inflater.inflate(R.layout.activity_ac, container, false);
        Button poweronoff = (Button) rootView.findViewById(R.id.poweronoff_ac);
        // Each of the eleven buttons routes to onClick, which chooses the send path and looks up
        // the pattern by the button's id.
        poweronoff.setOnClickListener(this);
        Button cf = (Button) rootView.findViewById(R.id.cf_ac);
        cf.setOnClickListener(this);
        Button swing = (Button) rootView.findViewById(R.id.swing_ac);
        swing.setOnClickListener(this);
        Button tempup = (Button) rootView.findViewById(R.id.tempup_ac);
        tempup.setOnClickListener(this);
        Button tempdown = (Button) rootView.findViewById(R.id.tempdown_ac);
        tempdown.setOnClickListener(this);
        Button fanup = (Button) rootView.findViewById(R.id.fanup_ac);
        fanup.setOnClickListener(this);
        Button fandown = (Button) rootView.findViewById(R.id.fandown_ac);
        fandown.setOnClickListener(this);
        Button fanmode = (Button) rootView.findViewById(R.id.fanmode_ac);
        fanmode.setOnClickListener(this);
        Button coolmode = (Button) rootView.findViewById(R.id.coolmode_ac);
        coolmode.setOnClickListener(this);
        Button dry = (Button) rootView.findViewById(R.id.drymode_ac);
        dry.setOnClickListener(this);
        Button time = (Button) rootView.findViewById(R.id.time_ac);
        time.setOnClickListener(this);
        // Below API 19 no feature is reported, and the "irda" service marks the emitter. Every
        // send checks this flag, so a device without it sends nothing on either path.
        irAvailable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
                : getActivity().getSystemService("irda") != null;
        // Every pattern is converted now, so buildIrCode's API-level and manufacturer choice is
        // fixed once per view creation, not per press.
        irPatternsByViewId = new SparseArray<String>();
        // Specify IR patterns to associate with each button.

        irPatternsByViewId.put(R.id.poweronoff_ac, buildIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0155 0055 0016 0621"));
        irPatternsByViewId.put(R.id.cf_ac, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0621 0155 0055 0016 0621"));
        irPatternsByViewId.put(R.id.swing_ac, buildIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0157 0055 0015 0622"));
        irPatternsByViewId.put(R.id.tempup_ac, buildIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0016 0623"));
        irPatternsByViewId.put(R.id.tempdown_ac, buildIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0622 0155 0055 0016 0622"));
        irPatternsByViewId.put(R.id.fanup_ac, buildIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0620 0155 0055 0016 0620"));
        irPatternsByViewId.put(R.id.fandown_ac, buildIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0015 0015 0016 0016 0016 0015 0015 0041 0015 0015 0016 0015 0016 0015 0015 0041 0015 0041 0015 0041 0015 0016 0016 0015 0016 0040 0016 0040 0016 003F 0016 0016 0016 0040 0016 0040 0016 0040 0015 0017 0015 0015 0016 0015 0016 0016 0015 0041 0015 0015 0016 0016 0016 0015 0015 0041 0015 0041 0015 0041 0015 0040 0015 0626 0156 0056 0016 0626"));
        irPatternsByViewId.put(R.id.fanmode_ac, buildIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0157 0055 0015 0622"));
        irPatternsByViewId.put(R.id.coolmode_ac, buildIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0016 0623"));
        irPatternsByViewId.put(R.id.drymode_ac, buildIrCode("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0016 0623"));
        irPatternsByViewId.put(R.id.time_ac, buildIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 003F 0016 0622 0156 0055 0016 0622"));

        // Get reference to ConsumerIrManager based on API level.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // The manager is fetched even when irAvailable is false, but every send is still gated
            // by the flag.
            initConsumerIr();
        } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT && irAvailable) {
            // Below API 19 the vendor service is looked up only when it exists.
            initIrdaService();
        }

        return rootView;
    }

    /**
     * Turns a space-separated hex string into "frequency,d1,d2,...,". It drops the first token,
     * reads the second as the hex frequency code, drops the next two, and converts every remaining
     * token to a decimal duration.
     */
    protected String buildIrCode(String irString) {
        // Declare variables
        int freq, i;
        // Arrays.asList is fixed-size, so it is copied into an ArrayList to allow remove and add.
        // A doubled space yields an empty token, which parseInt rejects.
        List<String> durations = new ArrayList<String>(Arrays.asList(irString.split(" ")));

        // Remove the first item, we don't need it
        durations.remove(0);

        // Extract the frequency code, and then remove that item
        freq = Integer.parseInt(durations.remove(0), 16);

        // Discard the next 2 items
        durations.remove(0);
        // After these four removals index 0 holds the first duration. Input with fewer than four
        // tokens throws IndexOutOfBoundsException.
        durations.remove(0);

        // Parse the remaining values as hex and convert them to decimal durations
        for (i = 0; i < durations.size(); i++) {
            // Durations are converted in place by index. On Android 4.4 to 4.4.2, and on the IrDA
            // path below API 19, the hex count is kept as a plain decimal count. From Android
            // 4.4.3 on or on HTC devices each count is multiplied by 26, so 0x0010 (16) becomes
            // 416 microseconds.
            int duration;
            // RELEASE is compared as a string. "4.4" and "4.4.2" sort before "4.4.3" and keep raw
            // counts, while "4.4.4" does not and falls to the times-26 branch.
            if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.RELEASE.compareTo("4.4.3") < 0) {
                // Android 4.4 to 4.4.2 take the raw pulse counts
                duration = Integer.parseInt(durations.get(i), 16);
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Pulse count times 26 gives the duration in microseconds
                duration = Integer.parseInt(durations.get(i), 16) * 26;
            } else {
                // Older non-HTC devices take the decimal pulse counts
                duration = Integer.parseInt(durations.get(i), 16);
            }
            // Replacing in place keeps the size unchanged, so each index is converted exactly
            // once.
            durations.set(i, Integer.toString(duration));
        }

        // Add the carrier frequency in Hz to the beginning of the list, followed by the IR pattern.
        // It will be split back out later.
        durations.add(0, Integer.toString((int)(1000000.0/((double)freq * 0.241246))));
        // The frequency just inserted is 1000000 / (code × 0.241246), truncated by the int cast.
        // For a code of 100 this gives 1000000 / 24.1246 ≈ 41451.46, so "41451" is stored.
        String s = "";

        // Convert array to a comma-separated string
        for (i = 0; i < durations.size(); i++) {s += durations.get(i) + ","; }

        // Each value is followed by a comma, including the last. String.split drops trailing empty
        // strings, so sendViaConsumerIr gets the frequency plus exactly one entry per duration.
        return s;
    }

    /**
     * Uses the same API-level dispatch as onClick but does not change any panels.
     */
    public void irSend(View v) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            sendViaConsumerIr(v);
        } else {
            sendViaIrda(v);
        }
    }

    @Override
    public void onClick(View v) {
        // Sending runs first for every clicked view. Ids with no pattern fall through both send
        // methods silently before the panel switch runs.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            sendViaConsumerIr(v);
        } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            sendViaIrda(v);
        }
        // Switch between the dialpad panels
        switch(v.getId()) {
            // Each case hides one pair of panels and shows another: the forward cases step from
            // the first and third panels to the second and fourth, then on to the fifth and sixth,
            // and the back cases reverse each step.
            case R.id.btn_dialpadfrwd1:
                firstPanel.setVisibility(View.GONE);
                secondPanel.setVisibility(View.VISIBLE);
                thirdPanel.setVisibility(View.GONE);
                fourthPanel.setVisibility(View.VISIBLE);

                break;
            case R.id.btn_dialpadfrwd2:
                secondPanel.setVisibility(View.GONE);
                sixthPanel.setVisibility(View.VISIBLE);
                fifthPanel.setVisibility(View.VISIBLE);
                fourthPanel.setVisibility(View.GONE);
                break;
            case R.id.btn_dialpadback2:
                secondPanel.setVisibility(View.GONE);
                firstPanel.setVisibility(View.VISIBLE);
                fourthPanel.setVisibility(View.GONE);
                thirdPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_dialpadback3:
                sixthPanel.setVisibility(View.GONE);
                secondPanel.setVisibility(View.VISIBLE);
                fifthPanel.setVisibility(View.GONE);
                fourthPanel.setVisibility(View.VISIBLE);
                break;
            // Keypad buttons land here, so for them only the transmission above happens.
            default:
                break;
        }

    }

    public void initIrdaService() {
        // Called only below API 19 when irAvailable is true, which already required this service
        // to be non-null.
        irdaService = getActivity().getSystemService("irda");
        // The "irda" service has no public type, so its write_irsend(String) method is found by
        // reflection. If the method is absent, the exception is printed, irsendMethod keeps its
        // previous value and irAvailable is cleared, so no key calls it.
        Class cl = irdaService.getClass();
        // getMethod matches public methods by exact parameter types, so this array makes the
        // lookup find only a one-String overload.
        Class[] paramTypes = new Class[1];
        paramTypes[0] = String.class;

        try {
            irsendMethod = cl.getMethod("write_irsend", paramTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            irAvailable = false;
        }

    }

    @TargetApi(Build.VERSION_CODES.N)
    public void initConsumerIr() {
        // On API 19 and up the manager is obtained from the activity, so this requires the
        // fragment to be attached when onCreateView calls it.
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }
}
