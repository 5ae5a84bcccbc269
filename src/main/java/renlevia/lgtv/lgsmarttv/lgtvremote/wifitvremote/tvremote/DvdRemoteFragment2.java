/*
 * Shows a DVD remote keypad and, when a key is tapped, sends that key's infrared pattern through
 * the device's IR emitter. onCreateView inflates the layout and makes the fragment the click
 * listener for every key. It then detects the emitter and opens the API 19+ ConsumerIrManager, or
 * below API 19 a reflected "irda" service. Last, it fills irCodes with one entry per key by
 * passing a Pronto hex string through toIrSignal, which yields a comma-separated carrier frequency
 * followed by pattern values in units suited to the running Android version. onClick looks up the
 * tapped view's id in irCodes, hands the string to sendConsumer or sendLegacy, then switches which
 * panel groups are visible for the dialpad buttons. irCodes, hasIrBlaster and the IR handle are
 * all set in onCreateView, so no key can send before the view has been created.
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
 * The fragment itself is the OnClickListener for every key and dialpad button, so all taps arrive
 * in the single onClick method below and are told apart by view id.
 */
public class DvdRemoteFragment2 extends Fragment implements View.OnClickListener {

    /**
     * Panel groups whose visibility onClick switches so that the d-pad area and the dialpad area
     * can share the screen; they are looked up in onCreateView and only valid while that view
     * exists.
     */
    LinearLayout llcircle, lldialpad, llbar1, llbar2, llbar3, llbar4;

    /**
     * Set only by initLegacyIr below API 19 and kept as a plain Object because it is reached
     * through reflection, not through a typed API.
     */
    Object irService; // irda service
    /**
     * Reflected handle to the legacy service's write_irsend(String); it stays null if the lookup
     * fails, and in that case hasIrBlaster is cleared so the send path never invokes it.
     */
    Method writeIrsendMethod; // irsend method
    /**
     * Keyed by button view id; each value is the output of toIrSignal, a comma-separated string
     * whose first number is the carrier frequency and whose remaining numbers are the on/off
     * pattern.
     */
    SparseArray<String> irCodes; // map for IR codes
    /**
     * Boxed Boolean that is null until onCreateView assigns it; both send methods unbox it, so it
     * must be set before any send runs.
     */
    Boolean hasIrBlaster; // does device supports IR Blaster
    /**
     * Assigned by initConsumerIr on API 19 and above and used only by sendConsumer.
     */
    ConsumerIrManager consumerIrManager;
    View rootView;

    /**
     * Pre-KitKat send path: it passes the whole stored string, frequency included, as the one
     * String argument of the reflected write_irsend call, with no splitting or parsing in Java.
     */
    private void sendLegacy(View button) {
        String irf = irCodes.get(button.getId()); // get ir frequency and pattern from
        // SparseArray

        if (irf != null) // if IR code is available
        {
            // hasIrBlaster is false when the irda service was absent or write_irsend could not be
            // found, which keeps a null writeIrsendMethod from being invoked here.
            if (hasIrBlaster) // if IR blaster available
            {
                try {
                    // Reflection failures are printed and swallowed, so a failed send leaves the
                    // screen unchanged and the next tap simply tries again.
                    writeIrsendMethod.invoke(irService, irf);// invoke write_irsend
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * API 19+ send path: it splits the stored string back into numbers and passes them to
     * ConsumerIrManager.transmit; an id with no entry in irCodes, such as a dialpad button, sends
     * nothing.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void sendConsumer(View button) {
        String irf = irCodes.get(button.getId()); // get ir frequency and pattern
        // from SparseArray

        if (irf != null) // if IR code is available
        {
            if (hasIrBlaster) // if IR blaster available
            {
                // toIrSignal always ends its output with a comma, and String.split drops trailing
                // empty strings, so the array holds exactly the frequency followed by the pattern
                // values, with no empty last element.
                String[] convertedIrf = irf.split(","); // get the frequency and
                // the pattern as array
                // elements
                int[] intArray = new int[convertedIrf.length - 1]; // create
                // integer
                // array to
                // convert
                // from string
                // to int

                for (int i = 0; i < intArray.length; i++) // convert from String
                // to int
                {
                    // The i + 1 offset skips element 0, the frequency, so intArray holds only the
                    // pattern; for "38000,260,130," the array is {260, 130}.
                    intArray[i] = Integer
                            .parseInt(convertedIrf[i + 1]);
                    // Every pattern value is logged under the PATTERN tag before transmit is
                    // called.
                    Log.d("PATTERN", Integer.toString(intArray[i]));
                }

                try {
                    // The frequency is parsed inside the try, so a malformed value here raises
                    // NumberFormatException, a subclass of IllegalArgumentException, and is caught
                    // by the same handler as transmit failures.
                    consumerIrManager.transmit(Integer
                            .parseInt(convertedIrf[0]), intArray); // transmit
                    // Logged only after transmit returns without throwing, so a FREQ line in the
                    // log marks a send that went through.
                    Log.d("FREQ", convertedIrf[0]);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Builds the view, then fills every piece of shared state in this order: listeners,
     * hasIrBlaster, the fresh irCodes map, the IR handle, and finally the converted codes, because
     * the conversions and the init methods must run before any tap is handled.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.activity_dvd, container, false);

        ((Button) rootView.findViewById(R.id.poweronoff_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.audio_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.search_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.btn0_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.btn1_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.btn2_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.btn3_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.btn4_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.btn5_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.btn6_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.btn7_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.btn8_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.btn9_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.menusetup_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.title_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.openclose_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.subtitle_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.angle_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.return_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.repeatab_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.resolution_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.rewind_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.back_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.pause_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.play_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.next_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.fastfrwrd_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.okup_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.okdown_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.okleft_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.okright_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.ok_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.menu_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.display_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.repeat_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.stop_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.program_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.random_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.poweron_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.poweroff_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.zoom_dvd)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.clear_dvd)).setOnClickListener(this);

        // The two dialpad navigation buttons share onClick with the IR keys; they have no irCodes
        // entry, so the send step finds nothing for them and only the visibility switch acts.
        Button btn_dialpad1 = (Button) rootView.findViewById(R.id.btn_dialpadfrwd1);
        Button btn_dialpad2 = (Button) rootView.findViewById(R.id.btn_dialpadback2);
        llcircle = (LinearLayout) rootView.findViewById(R.id.ll_circle);
        llbar1 = (LinearLayout) rootView.findViewById(R.id.llbar1);
        llbar2 = (LinearLayout) rootView.findViewById(R.id.llbar2);
        llbar3 = (LinearLayout) rootView.findViewById(R.id.llbar3);
        llbar4 = (LinearLayout) rootView.findViewById(R.id.llbar4);
        // All six panel groups have to be looked up here, because onClick calls setVisibility on
        // them and would fail on a null field.
        lldialpad = (LinearLayout) rootView.findViewById(R.id.ll_dialpad);

        btn_dialpad1.setOnClickListener(this); // register button listener
        btn_dialpad2.setOnClickListener(this); // register button listener

        // Below API 19 no feature is reported, and the "irda" service marks the blaster. The check
        // runs again each time the view is created.
        hasIrBlaster = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? getActivity().getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CONSUMER_IR) : getActivity().getSystemService("irda") != null; // set if device supports IR
        // A new map is built each time the view is created, so its entries always belong to the
        // current view and use the scaling toIrSignal picks for the running version.
        irCodes = new SparseArray<String>(); // create new SparseArray to hold IR
        // codes

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19+ the manager is fetched even when hasIrBlaster is false; the send methods
            // still stop at their hasIrBlaster check, so a device without the feature sends
            // nothing.
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && hasIrBlaster) { // if feature
            // available and
            // API is less
            // than KitKat
            initLegacyIr(); // call init Method
        }


        // Each key's Pronto string is converted once here at view creation, so a tap only does a
        // map lookup and, on API 19+, a split and parse.
        irCodes.put(R.id.poweronoff_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0692 00AC 00AC 0015 0015 0015 0E77"));
        // String pieces joined with + are concatenated at compile time into one string; toIrSignal
        // splits on single spaces, so each piece must keep exactly one space at its boundary,
        // since a lost space merges two words and a doubled space makes an empty word that
        // Integer.parseInt rejects.
        irCodes.put(R.id.audio_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0040" +
                        " 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015" +
                        " 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015" +
                        " 0015 0040 0015 0015 0015 0015" +
                        " 0015 0040 0015 0040 0015 0040" +
                        " 0015 0040 0015 0015 0015 0015" +
                        " 0015 0040 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015" +
                        " 0015 0040 0015 0692 00AC 00AC" +
                        " 0015 0015 0015 0E77"));
        // A key id registered in onCreateView but never given a put here has no entry, so tapping
        // it transmits nothing; a second put for the same id would replace the first.
        irCodes.put(R.id.search_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0692 00AC 00AC 0015 0015 0015 0E77"));

        // The same four-word header comes first in every entry, because toIrSignal removes the
        // first four words by position without checking their values.
        irCodes.put(R.id.btn1_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0041 0015 0015 0015 0041 0015 0041 0015 0015" +
                        " 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041" +
                        " 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041" +
                        " 0015 0041 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015" +
                        " 0015 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015" +
                        " 0015 0015 0015 0041 0015 0041 0015 0692 00AC 00AC 0015 0015" +
                        " 0015 0E77"));

        irCodes.put(R.id.btn2_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0041 0015 0015 0015 0041 0015 0041" +
                        " 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015" +
                        " 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041 0015 0041" +
                        " 0015 0015 0015 0015 0015 0041 0015 0041 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 0041 0015 0041 0015 0692 00AC 00AC" +
                        " 0015 0015 0015 0E77"));

        irCodes.put(R.id.btn3_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0041 0015 0015 0015 0041 0015 0041" +
                        " 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015" +
                        " 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015" +
                        " 0015 0041 0015 0015 0015 0041 0015 0041 0015 0041 0015 0041" +
                        " 0015 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 0041 0015 0041 0015 0691 00AC 00AC" +
                        " 0015 0015 0015 0E77"));

        irCodes.put(R.id.btn4_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0692 00AC 00AC 0015 0015 0015 0E77"));

        irCodes.put(R.id.btn5_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040" +
                        " 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 0040 0015 0040 0015 0692 00AC 00AC" +
                        " 0015 0015 0015 0E77"));

        irCodes.put(R.id.btn6_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0692 00AC 00AC 0015 0015 0015 0E77"));

        // Entries differ only in their hex words; toIrSignal treats every word after the header
        // the same way, so any change to a key's code is made by editing its string alone.
        irCodes.put(R.id.btn7_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AB 00AB 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0692 00AB 00AB 0015 0015 0015 0E77"));

        irCodes.put(R.id.btn8_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0041 0015 0015 0015 0041 0015 0041" +
                        " 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015" +
                        " 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015" +
                        " 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015" +
                        " 0015 0041 0015 0015 0015 0041 0015 0015 0015 0041 0015 0041" +
                        " 0015 0041 0015 0041 0015 0015 0015 0041 0015 0692 00AC 00AC" +
                        " 0015 0015 0015 0E77"));

        irCodes.put(R.id.btn9_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AB 00AB 0015 0041 0015 0015 0015 0041 0015 0041" +
                        " 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015" +
                        " 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015" +
                        " 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015" +
                        " 0015 0041 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041" +
                        " 0015 0041 0015 0041 0015 0015 0015 0041 0015 0692 00AB 00AB" +
                        " 0015 0015 0015 0E77"));

        irCodes.put(R.id.btn0_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AB 00AB 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015" +
                        " 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0692 00AB 00AB" +
                        " 0015 0015 0015 0E77"));

        irCodes.put(R.id.menusetup_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AB 00AB 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015 0015 0040 0015 0692 00AB 00AB" +
                        " 0015 0015 0015 0E77"));

        irCodes.put(R.id.title_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AB 00AB 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0692 00AB 00AB" +
                        " 0015 0015 0015 0E78"));

        irCodes.put(R.id.openclose_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AB 00AB 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040" +
                        " 0015 0015 0015 0015 0015 0040 0015 0040 0015 0692 00AB 00AB" +
                        " 0015 0015 0015 0E78"));

        irCodes.put(R.id.subtitle_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0692 00AC 00AC 0015 0015 0015 0E77"));

        irCodes.put(R.id.return_dvd,
                this.toIrSignal("0000 006C 0022 0003" +
                        " 00AC 00AC 0015 0041 0015 0015 0015 0041 0015 0041" +
                        " 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041" +
                        " 0015 0015 0015 0041 0015 0041 0015 0015 0015 0041" +
                        " 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041" +
                        " 0015 0015 0015 0015 0015 0015 0015 0041 0015 0015" +
                        " 0015 0015 0015 0041 0015 0015 0015 0041 0015 0041" +
                        " 0015 0041 0015 0015 0015 0041 0015 0691 00AC 00AC" +
                        " 0015 0015 0015 0E77"));

        irCodes.put(R.id.repeatab_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0692 00AC 00AC 0015 0015 0015 0E77"));

        irCodes.put(R.id.rewind_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0692 00AC 00AC 0015 0015 0015 0E77"));

        irCodes.put(R.id.back_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0041 0015 0015 0015 0041 0015 0041" +
                        " 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015" +
                        " 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015" +
                        " 0015 0041 0015 0015 0015 0041 0015 0015 0015 0041 0015 0041" +
                        " 0015 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041" +
                        " 0015 0015 0015 0015 0015 0041 0015 0041 0015 0692 00AC 00AC" +
                        " 0015 0015 0015 0E77"));

        irCodes.put(R.id.pause_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040" +
                        " 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015" +
                        " 0015 0015 0015 0015 0015 0040 0015 0040 0015 0691 00AC 00AC" +
                        " 0015 0015 0015 0E77"));

        irCodes.put(R.id.play_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0041 0015 0015 0015 0041 0015 0041" +
                        " 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015" +
                        " 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015" +
                        " 0015 0041 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041" +
                        " 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041" +
                        " 0015 0015 0015 0015 0015 0041 0015 0041 0015 0692 00AC 00AC" +
                        " 0015 0015 0015 0E77"));

        irCodes.put(R.id.next_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0041 0015 0015 0015 0041 0015 0041" +
                        " 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015" +
                        " 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0041" +
                        " 0015 0015 0015 0015 0015 0041 0015 0041 0015 0015 0015 0041" +
                        " 0015 0015 0015 0015 0015 0041 0015 0041 0015 0691 00AC 00AC" +
                        " 0015 0015 0015 0E77"));

        irCodes.put(R.id.fastfrwrd_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0015 0015 0040 0015 0040 0015 0691 00AC 00AC" +
                        " 0015 0015 0015 0E77"));

        irCodes.put(R.id.okup_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0041 0015 0015 0015 0041 0015 0041" +
                        " 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015" +
                        " 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015" +
                        " 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015" +
                        " 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041" +
                        " 0015 0041 0015 0041 0015 0015 0015 0041 0015 0692 00AC 00AC" +
                        " 0015 0015 0015 0E77"));

        irCodes.put(R.id.okdown_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AB 00AB 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0692 00AB 00AB" +
                        " 0015 0015 0015 0E77"));

        irCodes.put(R.id.okleft_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0041 0015 0015 0015 0041 0015 0041" +
                        " 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015" +
                        " 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015" +
                        " 0015 0041 0015 0015 0015 0015 0015 0041 0015 0041 0015 0015" +
                        " 0015 0041 0015 0015 0015 0015 0015 0041 0015 0041 0015 0015" +
                        " 0015 0015 0015 0041 0015 0015 0015 0041 0015 0692 00AC 00AC" +
                        " 0015 0015 0015 0E77"));

        irCodes.put(R.id.okright_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0041 0015 0015 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0692 00AC 00AC 0015 0015 0015 0E77"));

        irCodes.put(R.id.ok_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AB 00AB 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015" +
                        " 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015" +
                        " 0015 0015 0015 0040 0015 0015 0015 0040 0015 0691 00AB 00AB" +
                        " 0015 0015 0015 0E77"));

        irCodes.put(R.id.menu_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0041 0015 0015 0015 0041 0015 0041" +
                        " 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015" +
                        " 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015" +
                        " 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015" +
                        " 0015 0041 0015 0015 0015 0015 0015 0015 0015 0041 0015 0015" +
                        " 0015 0041 0015 0041 0015 0015 0015 0041 0015 0691 00AC 00AC" +
                        " 0015 0015 0015 0E77"));


        irCodes.put(R.id.display_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0041 0015 0015 0015 0041 0015 0041" +
                        " 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015" +
                        " 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015" +
                        " 0015 0015 0015 0041 0015 0015 0015 0041 0015 0041 0015 0041" +
                        " 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0015" +
                        " 0015 0015 0015 0015 0015 0041 0015 0041 0015 0692 00AC 00AC" +
                        " 0015 0015 0015 0E77"));

        irCodes.put(R.id.repeat_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015 0015 0040 0015 0692 00AC 00AC" +
                        " 0015 0015 0015 0E77"));

        irCodes.put(R.id.stop_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AB 00AB 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040" +
                        " 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015" +
                        " 0015 0015 0015 0015 0015 0040 0015 0040 0015 0692 00AB 00AB" +
                        " 0015 0015 0015 0E77"));

        // These two entries have a different frequency word and burst-pair count than the others;
        // toIrSignal computes a separate carrier from the frequency word and ignores the count, so
        // the pattern length comes only from how many words follow the header.
        irCodes.put(R.id.poweron_dvd,
                this.toIrSignal("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040" +
                        " 0015 0015 0015 0015 0015 0015 0015 0040 0015 05ED 0155 0055" +
                        " 0015 0E47"));

        // Shares its header with the entry above, so both keys are sent on the same carrier
        // frequency.
        irCodes.put(R.id.poweroff_dvd,
                this.toIrSignal("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040" +
                        " 0015 0015 0015 0015 0015 0015 0015 0040 0015 05ED 0155 0055" +
                        " 0015 0E47"));

        irCodes.put(R.id.zoom_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AB 00AB 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040" +
                        " 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040" +
                        " 0015 0040 0015 0015 0015 0015 0015 0040 0015 0692 00AB 00AB" +
                        " 0015 0015 0015 0E78"));

        // Last of the DVD key entries; like all the others it is stored under the id of a button
        // registered above.
        irCodes.put(R.id.clear_dvd,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015" +
                        " 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0692 00AC 00AC" +
                        " 0015 0015 0015 0E77"));




        /*red button*/
        irCodes.put(R.id.red_bluray,
                this.toIrSignal("0000 006C 0022 0003 00AB 00AB 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 0040 0015 0015 0015 0692 00AB 00AB" +
                        " 0015 0015 0015 0E78"));

        /*yellow button*/
        irCodes.put(R.id.yellow_bluray,
                this.toIrSignal("0000 006C 0022 0003 00AC 00AC 0015 0040 0015 0015 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015" +
                        " 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040" +
                        " 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015" +
                        " 0015 0015 0015 0015 0015 0040 0015 0015 0015 0692 00AC 00AC" +
                        " 0015 0015 0015 0E77"));



        // By the time the view is returned, every IR key already has its converted string in
        // irCodes.
        return rootView;
    }

    // helper method to convert hex code to something our consumerIR can
    // understand
    protected String toIrSignal(String irCode) {

        // Holds the second Pronto word parsed as hex; it is turned into a frequency in hertz
        // below.
        int timeBase; // frequency word of the Pronto code
        // Double so that the frequency division keeps its fraction until intValue truncates it
        // when the result is assembled.
        Double convertedTimeBase;

        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and remove
        // would throw UnsupportedOperationException.
        List<String> signal = new ArrayList<String>(Arrays.asList(irCode
                .split(" "))); // split the hex code from string to array

        // Words are removed from the front one at a time, so each remove(0) takes the next header
        // word in order; the order of these four calls matters.
        signal.remove(0); // remove format word

        // A frequency word of hex 0064 parses to 100 and leads to the carrier frequency computed
        // next.
        timeBase = Integer // read frequency word
                .parseInt(signal.remove(0), 16);
        // With 100 this gives 24.1246, and 1000000 / 24.1246 gives about 41451.46, which is
        // truncated to 41451 when it is put in front of the pattern.
        convertedTimeBase = 0.241246 * timeBase; // carrier period in
        // microseconds
        convertedTimeBase = 1000000 / convertedTimeBase; // calculate desired
        // frequency

        signal.remove(0); // remove burst pair count
        // After the four removals the list holds only the burst-pair words, in the order they will
        // be transmitted.
        signal.remove(0); // remove burst pair count

        // The version test is made again for each word but gives the same answer every time, so
        // all words of a code are converted the same way.
        for (int i = 0; i < signal.size(); i++) // calculate pattern values
        {
            // compareTo compares strings, not numbers, so "4.4", "4.4.1" and "4.4.2" sort before
            // "4.4.3" and take this branch. Below API 19 this branch applies to every maker except
            // HTC.
            if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.RELEASE.compareTo("4.4.3") < 0
                    || android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // A word such as hex 000A becomes "10".
                signal.set(i, Integer.toString(Integer.parseInt(signal.get(i),
                        16))); // Android 4.4 to 4.4.2 and the legacy service take the plain decimal values
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || Build.MANUFACTURER
                    .equalsIgnoreCase("HTC")) {
                // The remaining cases (API 19 with release 4.4.3 or later, any later API, and HTC
                // below API 19) all land here, so every word gets one of the two conversions; hex
                // 000A becomes 10 × 26 = 260.
                signal.set(i, Integer
                        .toString(Integer.parseInt(signal.get(i), 16) * 26));
            }
        }

        // The frequency goes in at index 0 because sendConsumer reads element 0 as the carrier and
        // everything after it as the pattern.
        signal.add(0, Integer.toString(convertedTimeBase.intValue())); // add
        // calculated
        // frequency
        // to array

        String convertedIrSignal = "";
        // Each value is followed by a comma, including the last, so the result always ends with a
        // comma.
        for (String value : signal) {
            convertedIrSignal += value + ",";
        }
        // For a header frequency word of 0064 and one pattern word of 000A on a device that takes
        // the ×26 branch, the result is "41451,260,".
        return convertedIrSignal; // frequency followed by the pattern

    }

    // wrapper method to send IR
    public void irSend(View button) {
        // Chooses the send path by API level in the same way as onClick, but does not switch any
        // panel visibility.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sendConsumer(button);
        } else // if API is less than 19
        {
            sendLegacy(button);
        }
    }

    // callback method for on click of send button
    @Override
    public void onClick(View button) {

        // The IR send runs first for every tap, including dialpad buttons, and finds nothing to
        // send for ids that are not in irCodes before the visibility switch below runs.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sendConsumer(button);
        } else if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // if API is less
            // than
            // kitkat
            sendLegacy(button);
        }
//to handle dialpad
        switch (button.getId()) {
            // Forward from the d-pad screen: hides the circle and its bar and shows the dialpad
            // with its bar.
            case R.id.btn_dialpadfrwd1:
                llcircle.setVisibility(View.GONE);
                llbar1.setVisibility(View.GONE);
                llbar2.setVisibility(View.VISIBLE);
                lldialpad.setVisibility(View.VISIBLE);
                break;

            // Hides the dialpad and its bar and shows the two further bar groups.
            case R.id.btn_dialpadfrwd2:
                lldialpad.setVisibility(View.GONE);
                llbar4.setVisibility(View.VISIBLE);
                llbar3.setVisibility(View.VISIBLE);
                llbar2.setVisibility(View.GONE);
                break;

            // Back from the dialpad: restores the circle and its bar, exactly reversing the
            // forward case above.
            case R.id.btn_dialpadback2:
                lldialpad.setVisibility(View.GONE);
                llcircle.setVisibility(View.VISIBLE);
                llbar1.setVisibility(View.VISIBLE);
                llbar2.setVisibility(View.GONE);
                break;

            // Brings back the dialpad and its bar and hides the two further bar groups, reversing
            // the case just above.
            case R.id.btn_dialpadback3:
                llbar2.setVisibility(View.VISIBLE);
                lldialpad.setVisibility(View.VISIBLE);
                llbar3.setVisibility(View.GONE);
                llbar4.setVisibility(View.GONE);
                break;

        }


    }


    // method to init legacy IR
    public void initLegacyIr() {
        // This runs only below API 19 on devices with the "irda" service. The service is fetched
        // by the plain name "irda" and kept as an Object, because it is only reached through
        // reflection.
        irService = // get the irda object from list of available
                getActivity().getSystemService("irda"); // services

        // getMethod on the runtime class finds a public method whose parameter list matches
        // parameterTypes exactly, so the lookup needs a single String parameter.
        Class<?> irServiceClass = irService.getClass(); // get a service class
        // object
        Class<?>[] parameterTypes = new Class[1]; // create an object array to
        // hold parameter type(s)
        parameterTypes[0] = String.class; // define parameter type(s)

        try {
            // If the service exposes no public write_irsend(String), NoSuchMethodException is
            // thrown and handled below.
            writeIrsendMethod = irServiceClass.getMethod("write_irsend", // get
                    // write_irsend
                    // method
                    // of
                    // the irda service
                    // with
                    // defined
                    // parameter
                    // type(s)
                    parameterTypes);
        } catch (NoSuchMethodException e) {
            // If the lookup fails, writeIrsendMethod is left unset, the failure is logged and
            // hasIrBlaster is cleared, so no key calls it.
            e.printStackTrace();
            hasIrBlaster = false;
        }
    }

    // method to init consumerIr for API 19+
    @TargetApi(Build.VERSION_CODES.N)
    public void initConsumerIr() {
        // The service is fetched by its Context name and cast to ConsumerIrManager; this method
        // does not check whether the device reports an emitter, which the send methods leave to
        // hasIrBlaster.
        consumerIrManager = // get the consumer_ir object from the list of
                // available services
                (ConsumerIrManager) getActivity().getSystemService(
                        Context.CONSUMER_IR_SERVICE);
    }
}
