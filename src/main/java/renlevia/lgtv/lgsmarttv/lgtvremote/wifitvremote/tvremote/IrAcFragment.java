/*
 * Turns the air-conditioner page's buttons into infrared senders. onCreateView inflates the
 * layout, registers the fragment as click listener on eleven buttons, decides hasIrSupport,
 * converts each button's hex code through buildIrPattern into a comma string of carrier frequency
 * and durations stored by view id, and then sets up the transmitter for the running API level. A
 * click goes to onClick, which picks sendIrViaConsumerManager or sendIrViaReflection by API level;
 * both look the clicked id up in patternsByViewId and return without sending when no pattern is
 * stored or hasIrSupport is false. onClick then switches panel visibility for four navigation ids.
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
import java.util.Iterator;
import java.util.List;

/**
 * Air conditioner remote page. Sends ir patterns through ConsumerIrManager on api level 19+,
 * below that through the "irda" system service by reflection.
 */

public class IrAcFragment extends Fragment implements View.OnClickListener{

    /**
     * Layout inflated in onCreateView; the buttons are looked up in it.
     */
    View rootView;
    // ir support ui
    LinearLayout firstPanel,secondPanel,thirdPanel,fourthPanel,fifthPanel,sixthPanel;
    // ir support android api <19 with reflection
    Object irService;
    /**
     * Filled only by initIrReflection below API 19; stays null on API 19+ or when write_irsend is
     * not found.
     */
    Method writeIrsendMethod;
    // ir support android api 19+
    SparseArray<String> patternsByViewId; // view id as key to define pattern dynamically
    /**
     * Filled only by initConsumerIr, which onCreateView calls on API 19+ whether or not the
     * feature is reported.
     */
    ConsumerIrManager consumerIrManager;
    // general
    Boolean hasIrSupport;

    /*
     * devices with api level <19
     */
    private void sendIrViaReflection(View aView){
        String pattern = null;
        pattern=patternsByViewId.get(aView.getId());
        // Nothing is sent for a view with no stored pattern or when hasIrSupport is false.
        if(pattern==null||!hasIrSupport) return;
        try {
            // write_irsend receives the whole comma string, frequency field included, as its one
            // String argument.
            writeIrsendMethod.invoke(irService, pattern);
        }
        catch (IllegalArgumentException e) {
            // Reflection failures are only printed; the click gives no other sign that nothing was
            // sent.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /*
     * devices with api level 19+
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void sendIrViaConsumerManager(View aView){
        String pattern = null;
        int[] pattArray;
        pattern=patternsByViewId.get(aView.getId());
        if(pattern==null||!hasIrSupport) return;
        // buildIrPattern ends every field with a comma and split drops the trailing empty field,
        // so field 0 is the frequency and the rest fill an array one shorter. Example:
        // "41451,416,832," gives frequency 41451 and durations {416, 832}.
        String[] pattSplit = pattern.split(",");
        pattArray = new int[pattSplit.length -1];
        for(int i=0;i<pattArray.length;i++){
            pattArray[i]=Integer.parseInt(pattSplit[i+1]);
            Log.d("PATTERN", Integer.toString(pattArray[i]));
        }
        try {
            // transmit takes the carrier frequency in Hz and the duration array; an
            // IllegalArgumentException it throws is printed and the click otherwise ignored.
            consumerIrManager.transmit(Integer.parseInt(pattSplit[0]), pattArray);
            Log.d("FREQ", pattSplit[0]);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs whenever the fragment's view is created, so the pattern map and transmitter are rebuilt
     * each time; clicks use what the last call stored.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.activity_ac, container, false);


        // set buttons
        ((Button) rootView.findViewById(R.id.poweronoff_ac)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.cf_ac)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.swing_ac)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.tempup_ac)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.tempdown_ac)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.fanup_ac)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.fandown_ac)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.fanmode_ac)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.coolmode_ac)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.drymode_ac)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.time_ac)).setOnClickListener(this);

        // Read before the transmitter choice below, which uses it for the api below 19 branch.
        // Below 19 no feature is reported, and the irda service marks the emitter.
        hasIrSupport = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? requireActivity().getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR) : requireActivity().getSystemService("irda") != null;

        /* POWER BUTTON*/
        patternsByViewId = new SparseArray<String>();
        // Each code string is converted once here and kept in converted form, so clicks only look
        // it up; the conversion depends on the device's API level, release and manufacturer.
        String irPattern = buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0016 0015 064C 0156 0055 0015 0E45");
        // The key is the button's view id, the same id the clicked view reports in the send
        // methods.
        patternsByViewId.put(R.id.poweronoff_ac, irPattern);


        /* CF BUTTON*/
        irPattern = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 064C 0156 0055 0015 0E43");
        patternsByViewId.put(R.id.cf_ac, irPattern);

        /* SWING BUTTON*/
        irPattern = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 064C 0156 0055 0015 0E43");
        patternsByViewId.put(R.id.swing_ac, irPattern);

                /* TEMPERATURE UP BUTTON*/
        irPattern = buildIrPattern("0000 006D 0022 0002 0155 00AC 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 064B 0156 0055 0015 0E42");
        patternsByViewId.put(R.id.tempup_ac, irPattern);

                /* TEMPERATURE DOWN BUTTON*/
        irPattern = buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 064D 0156 0055 0016 0E44");
        patternsByViewId.put(R.id.tempdown_ac, irPattern);

                /* FAN UP BUTTON*/
        irPattern = buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 064C 0156 0055 0016 0E43");
        patternsByViewId.put(R.id.fanup_ac, irPattern);

                /* FAN DOWN BUTTON*/
        irPattern = buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 064C 0156 0055 0016 0E43");
        patternsByViewId.put(R.id.fandown_ac, irPattern);

        /* FAN MODE BUTTON*/
        irPattern = buildIrPattern("0000 006E 0022 0002 0155 00AB 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 064A 0155 0055 0016 0E40");
        patternsByViewId.put(R.id.fanmode_ac, irPattern);

        /* COOL MODE BUTTON*/
        irPattern = buildIrPattern("0000 006E 0022 0002 0155 00AB 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 064A 0155 0055 0016 0E40");
        patternsByViewId.put(R.id.coolmode_ac, irPattern);

        /* DRY MODE BUTTON*/
        irPattern = buildIrPattern("0000 006E 0022 0002 0155 00AB 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 064A 0155 0055 0016 0E40");
        patternsByViewId.put(R.id.drymode_ac, irPattern);

        /* TIME BUTTON*/
        irPattern = buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 064C 0156 0055 0016 0E45");
        // Eleven patterns are stored, one per registered button; any other id finds nothing in the
        // map.
        patternsByViewId.put(R.id.time_ac, irPattern);

        int sdkInt = Build.VERSION.SDK_INT;
        // API 19+ always gets ConsumerIrManager, even without the feature, and the send methods
        // check hasIrSupport instead. Below 19, reflection is set up only when the irda service
        // exists.
        if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            //Android API >= 19: use ConsumerIrManager
            initConsumerIr();
        } else if (sdkInt < Build.VERSION_CODES.KITKAT&&hasIrSupport){
            //Android API < 19: use reflections
            initIrReflection();
        }
        return rootView;
    }

    /* IR */

    /*
     * converts the given hex ir code into a comma separated pattern, frequency first
     */
    protected String buildIrPattern(String irCode) {
        // Splits on single spaces, so words must be separated by exactly one space; the list is
        // copied into an ArrayList because the fixed-size Arrays.asList list cannot remove
        // elements.
        List<String> irPattern = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
        // Word 0 is dropped, word 1 is read in hex as the frequency word, and words 2 and 3 are
        // dropped, leaving only the burst words; a code with fewer than four words throws.
        irPattern.remove(0);
        int pulsFreq = Integer.parseInt(irPattern.remove(0), 16);
        irPattern.remove(0);
        irPattern.remove(0);

        // convert the burst values to decimal, scaled by 26 where the device expects durations
        int tmp_value;
        // Each remaining word is parsed in hex and replaced in place by its decimal string, scaled
        // or not by the branch below.
        for (int i = 0; i < irPattern.size(); i++) {

            // Android 4.4 to 4.4.2 take raw counts, while 4.4.3+ and HTC devices get counts times
            // 26. For example, word 0x0010 becomes 16 or 416. Other devices below 19 take the raw
            // counts too.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)
                tmp_value = Integer.parseInt(irPattern.get(i), 16);
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ||  android.os.Build.MANUFACTURER.equalsIgnoreCase("HTC"))
                tmp_value = Integer.parseInt(irPattern.get(i), 16) * 26;
            else
                tmp_value = Integer.parseInt(irPattern.get(i), 16);
            // Example: on API 19 with release 4.4.3 or later, words 0020 and 0030 become "832" and
            // "1248"; on release 4.4.2 they become "32" and "48".
            irPattern.set(i, Integer.toString(tmp_value));
        }

        // carrier frequency in Hz from the frequency word
        int frequency = (int) (1000000 / (pulsFreq * 0.241246));
        // The frequency computed above works like this: a frequency word of 0064 (100) gives
        // 1000000 / 24.1246, truncated to 41451. A word of 0000 divides by zero in double
        // arithmetic, giving infinity, which the int cast turns into Integer.MAX_VALUE. Inserting
        // at index 0 puts the frequency first, where sendIrViaConsumerManager reads it.
        irPattern.add(0, Integer.toString(frequency));

        // build pattern string
        String pattern = "";
        // Every field, the last included, is followed by a comma, and the send path's split
        // ignores the trailing empty field. Example: "41451,832,1248,".
        for (String s : irPattern) {
            pattern += s + ",";
        }
        return pattern;
    }

    /**
     * Sends one view's pattern with the same API-level choice as onClick, without the panel
     * switching.
     */
    public void irSend(View aView) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            sendIrViaConsumerManager(aView);
        } else {
            sendIrViaReflection(aView);
        }
    }

    /**
     * The send happens before the switch, so every click tries to transmit; ids with no stored
     * pattern, including the four in the switch below, return early without sending.
     */
    @Override
    public void onClick(View view) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // The else-if condition is the exact complement, so each click reaches one of the two send
        // methods.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            sendIrViaConsumerManager(view);
        } else if (sdkVersion < Build.VERSION_CODES.KITKAT) {
            sendIrViaReflection(view);
        }
        switch (view.getId()) {

        /* BACK BUTTON FOR DIALPAD*/
            case R.id.btn_dialpadback2: {

                secondPanel.setVisibility(View.GONE);
                firstPanel.setVisibility(View.VISIBLE);
                fourthPanel.setVisibility(View.GONE);
                thirdPanel.setVisibility(View.VISIBLE);

                break;
            }

        /* DIALPAD FWRD BUTTON */
            case R.id.btn_dialpadfrwd1: {
                // Hides firstPanel and thirdPanel and shows secondPanel and fourthPanel; the
                // btn_dialpadback2 case undoes exactly this.
                firstPanel.setVisibility(View.GONE);
                secondPanel.setVisibility(View.VISIBLE);
                thirdPanel.setVisibility(View.GONE);
                fourthPanel.setVisibility(View.VISIBLE);
                break;
            }

        /* BACK BUTTON FOR NUMBERS*/
            case R.id.btn_dialpadback3:
                // Undoes the btn_dialpadfrwd2 case below: sixthPanel and fifthPanel hidden,
                // secondPanel and fourthPanel shown again.
                sixthPanel.setVisibility(View.GONE);
                secondPanel.setVisibility(View.VISIBLE);
                fifthPanel.setVisibility(View.GONE);
                fourthPanel.setVisibility(View.VISIBLE);
                break;

        /* NUMBERS FWRD BUTTON */
            case R.id.btn_dialpadfrwd2:
                secondPanel.setVisibility(View.GONE);
                sixthPanel.setVisibility(View.VISIBLE);
                fifthPanel.setVisibility(View.VISIBLE);
                fourthPanel.setVisibility(View.GONE);

                break;
            default:
                break;

        }
    }
    

    /**
     * Looks up the system service named irda and its write_irsend(String) method. If the method is
     * missing, the error is logged, writeIrsendMethod stays null and hasIrSupport is cleared.
     */
    public void initIrReflection() {
        // Called only below API 19 when hasIrSupport is true, which there means this same service
        // lookup returned non-null, so getClass has an object.
        irService = requireActivity().getSystemService("irda");
        final Class<?> irsendClass = irService.getClass();
        final Class[] argumentTypes = {String.class};
        try {
            // getMethod finds only public methods, declared or inherited, taking exactly one
            // String.
            writeIrsendMethod = irsendClass.getMethod("write_irsend", argumentTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            // Clearing the flag makes sendIrViaReflection return early, so the null method is
            // never invoked.
            hasIrSupport = false;
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    public void initConsumerIr() {
        // Runs on every API 19+ device, so one without an emitter still asks for the service;
        // sends are then stopped by hasIrSupport being false.
        consumerIrManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }
}
