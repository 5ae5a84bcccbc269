/*
 * Shows a paged remote-control screen whose keys send infrared patterns, and moves between three
 * pages of that screen. onCreateView inflates the layout and registers the fragment as click
 * listener for every key. It then decides whether an emitter exists and converts each key's
 * space-separated hex code into a comma-separated "carrier,timings" string stored by view id. It
 * also sets up one of two send backends chosen by API level. Each click reaches onClick, which
 * passes the stored string either to ConsumerIrManager.transmit, after splitting it into a
 * frequency and an int pattern, or to a write_irsend method found by reflection on the "irda"
 * service; navigation buttons then change which layouts are visible. Every field onClick reads is
 * filled in onCreateView, so the view must be created before any click is handled.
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
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fragment is its own click listener: a single onClick serves every key, so per-key behaviour
 * lives in the irCodes map and in the switch on view id rather than in separate listeners.
 */
public class IrRemoteFragment extends Fragment implements View.OnClickListener {

    /**
     * The inflated av_system layout; every key and page layout is looked up from it, and
     * onCreateView returns it.
     */
    View rootView;
    /**
     * Set by initConsumerIrManager only on API 19 and up, and read only by sendIrViaConsumerIr,
     * which runs on the same API levels.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * The "irda" system service object, set only below API 19 and only when that service was
     * found; it is the receiver of the reflective write_irsend call.
     */
    Object irService;
    /**
     * write_irsend(String) found on irService's class. When the lookup fails it stays null and
     * initIrdaService sets hasIrFeature to false, so the guard in sendIrViaReflection keeps the
     * send path from reaching it.
     */
    Method writeIrsendMethod;
    /**
     * Boxed, so it is null until onCreateView assigns it; true lets a send go ahead. Below API 19
     * initIrdaService can still turn it false after the first assignment.
     */
    Boolean hasIrFeature;
    /**
     * Maps a key's view id to its prepared "carrier,t1,t2,...," string. Ids without an entry
     * return null from get, and both send methods then do nothing.
     */
    SparseArray<String> irCodes;

    /**
     * Pages of the remote that onClick shows and hides: circleLayout with bar1Layout,
     * dialpadLayout with bar2Layout, and dialpad3Layout with bar3Layout.
     */
    LinearLayout bar1Layout, bar2Layout, bar3Layout, dialpadLayout, dialpad3Layout;
    RelativeLayout circleLayout;

    /**
     * Send path below API 19. The prepared string goes unchanged to the reflected write_irsend;
     * any exception from the reflective call is printed and that key press is simply dropped, with
     * nothing retried or shown to the user.
     */
    private void sendIrViaReflection(View v) {
        // Null for any id that was not put into irCodes, such as the page navigation buttons, so
        // those clicks send nothing.
        String irCode = irCodes.get(v.getId());
        // hasIrFeature is a Boolean and is unboxed here. It must have been set in
        // onCreateView before any click arrives, or this line throws NullPointerException.
        if (irCode != null && hasIrFeature) {
            try {
                // Passes the whole prepared string, trailing comma included, to write_irsend.
                // Below API 19 the timings are decimal counts, scaled by 26 on HTC.
                writeIrsendMethod.invoke(irService, irCode);
            } catch (IllegalArgumentException ie) {
                ie.printStackTrace();
            } catch (IllegalAccessException iae) {
                iae.printStackTrace();
            } catch (InvocationTargetException ite) {
                // InvocationTargetException wraps whatever write_irsend itself threw; the
                // underlying cause appears in the printed stack trace.
                ite.printStackTrace();
            }
        }
    }

    /**
     * Send path on API 19 and up. It undoes the joining done by buildPatternString: the first
     * value becomes the carrier frequency and the rest become the int pattern passed to transmit.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void sendIrViaConsumerIr(View v) {

        String irCode = irCodes.get(v.getId());
        // On these API levels hasIrFeature is the package-manager feature check, so a device
        // reporting no emitter returns here without touching consumerIrManager.
        if (irCode != null && hasIrFeature) {
            // Worked example: "41451,260,520," splits into ["41451", "260", "520"], because
            // String.split drops trailing empty strings, so the final comma adds no element.
            String irCodeValues[] = irCode.split(",");
            // One slot fewer than the token count since index 0 is the carrier; the example above
            // gives a pattern of 2 entries. A string holding only a carrier gives an empty
            // pattern.
            int pattern[] = new int[irCodeValues.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                // Offset by one to skip the carrier. The tokens were written as decimal by
                // buildPatternString, so the default radix 10 matches; this parse sits outside the
                // try, so a non-numeric token throws NumberFormatException out of onClick.
                pattern[i] = Integer.parseInt(irCodeValues[i + 1]);
                // Logs every timing under the tag PATTERN, one log line per entry on each key
                // press.
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }
            try {
                // The carrier is parsed inside the try, and NumberFormatException is a subclass of
                // IllegalArgumentException, so a bad carrier token lands in the same handler as a
                // pattern that transmit rejects.
                consumerIrManager.transmit(Integer.parseInt(irCodeValues[0]), pattern);
                // Reached only when transmit returned without throwing.
                Log.d("FREQ", irCodeValues[0]);
            } catch (IllegalArgumentException ie) {
                // Prints the trace and drops this press; the next click tries again from the
                // stored string.
                ie.printStackTrace();
            }
        }
    }

    /**
     * Builds the screen and all send state. The order matters: hasIrFeature is set before the
     * backend block because the below-19 branch reads it, and everything here runs before the view
     * is returned, so no click can reach onClick while irCodes, the layouts or the backend handles
     * are still unset.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.av_system, container, false);
        // Each key registers this fragment as its listener. If an id were absent from av_system,
        // findViewById would return null and setOnClickListener would throw, so the view would not
        // be created.
        Button btnPowerOnOff_avsystem = (Button) rootView.findViewById(R.id.poweronoff_avsystem);
        btnPowerOnOff_avsystem.setOnClickListener(this);

        // Holds the button found by R.id.mute_avsystem, whose code is the mute_avsystem entry put
        // into irCodes below.
        Button btnPower_avsystem = (Button) rootView.findViewById(R.id.mute_avsystem);
        btnPower_avsystem.setOnClickListener(this);

        Button btnAudioDj_avsystem = (Button) rootView.findViewById(R.id.audiodj_avsystem);
        btnAudioDj_avsystem.setOnClickListener(this);

        Button vbtn_0 = (Button) rootView.findViewById(R.id.btn0_avsystem);
        vbtn_0.setOnClickListener(this);

        Button vbtn_1 = (Button) rootView.findViewById(R.id.btn1_avsystem);
        vbtn_1.setOnClickListener(this);

        Button vbtn_2 = (Button) rootView.findViewById(R.id.btn2_avsystem);
        vbtn_2.setOnClickListener(this);

        Button vbtn_3 = (Button) rootView.findViewById(R.id.btn3_avsystem);
        vbtn_3.setOnClickListener(this);

        Button vbtn_4 = (Button) rootView.findViewById(R.id.btn4_avsystem);
        vbtn_4.setOnClickListener(this);

        Button vbtn_5 = (Button) rootView.findViewById(R.id.btn5_avsystem);
        vbtn_5.setOnClickListener(this);

        Button vbtn_6 = (Button) rootView.findViewById(R.id.btn6_avsystem);
        vbtn_6.setOnClickListener(this);

        Button vbtn_7 = (Button) rootView.findViewById(R.id.btn7_avsystem);
        vbtn_7.setOnClickListener(this);

        Button vbtn_8 = (Button) rootView.findViewById(R.id.btn8_avsystem);
        vbtn_8.setOnClickListener(this);

        Button vbtn_9 = (Button) rootView.findViewById(R.id.btn9_avsystem);
        vbtn_9.setOnClickListener(this);

        Button btnMenu_avsystem = (Button) rootView.findViewById(R.id.menu_avsystem);
        btnMenu_avsystem.setOnClickListener(this);

        Button btnClock_avsystem = (Button) rootView.findViewById(R.id.clock_avsystem);
        btnClock_avsystem.setOnClickListener(this);

        Button btnStop_avsystem = (Button) rootView.findViewById(R.id.stop_avsystem);
        btnStop_avsystem.setOnClickListener(this);

        Button btnOkUp_avsystem = (Button) rootView.findViewById(R.id.okup_avsystem);
        btnOkUp_avsystem.setOnClickListener(this);

        Button btnOkDown_avsystem = (Button) rootView.findViewById(R.id.okdown_avsystem);
        btnOkDown_avsystem.setOnClickListener(this);

        Button btnOkLeft_avsystem = (Button) rootView.findViewById(R.id.okleft_avsystem);
        btnOkLeft_avsystem.setOnClickListener(this);

        Button btnOkRight_avsystem = (Button) rootView.findViewById(R.id.okright_avsystem);
        btnOkRight_avsystem.setOnClickListener(this);

        Button btnOk_avsystem = (Button) rootView.findViewById(R.id.ok_avsystem);
        btnOk_avsystem.setOnClickListener(this);

        Button btnVolDown_avsystem = (Button) rootView.findViewById(R.id.voldown_avsystem);
        btnVolDown_avsystem.setOnClickListener(this);

        Button btnVolUp_avsystem = (Button) rootView.findViewById(R.id.volup_avsystem);
        btnVolUp_avsystem.setOnClickListener(this);

        Button btnSleep_avsystem = (Button) rootView.findViewById(R.id.sleep_avsystem);
        btnSleep_avsystem.setOnClickListener(this);

        Button btnOpenClosed_avsystem = (Button) rootView.findViewById(R.id.openclose_avsystem);
        btnOpenClosed_avsystem.setOnClickListener(this);

        Button btnJukeBox_avsystem = (Button) rootView.findViewById(R.id.jukebox_avsystem);
        btnJukeBox_avsystem.setOnClickListener(this);

        Button btnInfo_avsystem = (Button) rootView.findViewById(R.id.info_avsystem);
        btnInfo_avsystem.setOnClickListener(this);

        Button btnFolderPrevious_avsystem = (Button) rootView.findViewById(R.id.folderprevious_avsystem);
        btnFolderPrevious_avsystem.setOnClickListener(this);

        Button btnFolderNext_avsystem = (Button) rootView.findViewById(R.id.foldernext_avsystem);
        btnFolderNext_avsystem.setOnClickListener(this);

        Button btnInputScroll_avsystem = (Button) rootView.findViewById(R.id.inputscroll_avsystem);
        btnInputScroll_avsystem.setOnClickListener(this);

        Button btnModeScroll_avsystem = (Button) rootView.findViewById(R.id.modescroll_avsystem);
        btnModeScroll_avsystem.setOnClickListener(this);

        Button btnUsbRecord_avsystem = (Button) rootView.findViewById(R.id.usbrecord_avsystem);
        btnUsbRecord_avsystem.setOnClickListener(this);

        Button btnUsbSkip_avsystem = (Button) rootView.findViewById(R.id.usbskip_avsystem);
        btnUsbSkip_avsystem.setOnClickListener(this);

        Button btnTimer_avsystem = (Button) rootView.findViewById(R.id.timer_avsystem);
        btnTimer_avsystem.setOnClickListener(this);

        Button btnBack_avsystem = (Button) rootView.findViewById(R.id.back_avsystem);
        btnBack_avsystem.setOnClickListener(this);

        Button btnPause_avsystem = (Button) rootView.findViewById(R.id.pause_avsystem);
        btnPause_avsystem.setOnClickListener(this);

        Button btnPlay_avsystem = (Button) rootView.findViewById(R.id.play_avsystem);
        btnPlay_avsystem.setOnClickListener(this);

        Button btnNext_avsystem = (Button) rootView.findViewById(R.id.next_avsystem);
        btnNext_avsystem.setOnClickListener(this);

        Button btnDelete_avsystem = (Button) rootView.findViewById(R.id.delete_avsystem);
        btnDelete_avsystem.setOnClickListener(this);

        Button btnsmartdj_avsystem = (Button) rootView.findViewById(R.id.smartdj_avsystem);
        btnsmartdj_avsystem.setOnClickListener(this);

        Button btnset_avsystem = (Button) rootView.findViewById(R.id.set_avsystem);
        btnset_avsystem.setOnClickListener(this);

        Button btnregion_avsystem = (Button) rootView.findViewById(R.id.region_avsystem);
        btnregion_avsystem.setOnClickListener(this);

        Button btneffectlvlup_avsystem = (Button) rootView.findViewById(R.id.effectlvlup_avsystem);
        btneffectlvlup_avsystem.setOnClickListener(this);

        Button btneffectlvldown_avsystem = (Button) rootView.findViewById(R.id.effectlvldown_avsystem);
        btneffectlvldown_avsystem.setOnClickListener(this);

        Button btntunerpresetup_avsystem = (Button) rootView.findViewById(R.id.tunerpresetup_avsystem);
        btntunerpresetup_avsystem.setOnClickListener(this);

        Button btntunerpresetdown_avsystem = (Button) rootView.findViewById(R.id.tunerpresetdown_avsystem);
        btntunerpresetdown_avsystem.setOnClickListener(this);

        Button btntunertuneup_avsystem = (Button) rootView.findViewById(R.id.tunertuneup_avsystem);
        btntunertuneup_avsystem.setOnClickListener(this);

        Button btntunertunedown_avsystem = (Button) rootView.findViewById(R.id.tunertunedown_avsystem);
        btntunertunedown_avsystem.setOnClickListener(this);

        Button btntunermemory_avsystem = (Button) rootView.findViewById(R.id.tunermemory_avsystem);
        btntunermemory_avsystem.setOnClickListener(this);


        // The six page navigation buttons have no irCodes entry, so in onClick the send step finds
        // null and only the visibility switch acts for them.
        Button back1 = (Button) rootView.findViewById(R.id.btn_dialpadback1);
        Button back2 = (Button) rootView.findViewById(R.id.btn_dialpadback2);
        Button back3 = (Button) rootView.findViewById(R.id.btn_dialpadback3);
        Button frwd1 = (Button) rootView.findViewById(R.id.btn_dialpadfrwd1);
        Button frwd2 = (Button) rootView.findViewById(R.id.btn_dialpadfrwd2);
        Button frwd3 = (Button) rootView.findViewById(R.id.btn_dialpadfrwd3);

        // All six route to onClick like the IR keys; the switch there picks the visibility change
        // from the view id.
        back1.setOnClickListener(this);
        back2.setOnClickListener(this);
        back3.setOnClickListener(this);
        frwd1.setOnClickListener(this);
        frwd2.setOnClickListener(this);
        frwd3.setOnClickListener(this);

        // Kept in fields because onClick changes their visibility on later clicks; their starting
        // visibility is whatever the inflated layout declares.
        circleLayout= (RelativeLayout) rootView.findViewById(R.id.ll_circle);
        dialpadLayout = (LinearLayout) rootView.findViewById(R.id.ll_dialpad);
        dialpad3Layout = (LinearLayout) rootView.findViewById(R.id.ll_dialpad3);
        bar1Layout = (LinearLayout) rootView.findViewById(R.id.llbar1);
        bar2Layout = (LinearLayout) rootView.findViewById(R.id.llbar2);
        bar3Layout = (LinearLayout) rootView.findViewById(R.id.llbar3);
       LinearLayout  belowbar = (LinearLayout) rootView.findViewById(R.id.llbelow_bar);





        // Check IR emitter availability; below API 19 no feature is reported, and the "irda"
        // service marks the emitter
        hasIrFeature = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? getActivity().getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR) : getActivity().getSystemService("irda") != null;

        // A fresh map on each onCreateView, so a recreated view gets strings converted for the
        // current device. All hex parsing and scaling happens here once, not on every key press.
        irCodes = new SparseArray<>();
        // Assign IR Patterns for each ID
        irCodes.put(R.id.poweronoff_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 079F 00AB 00AB 0015 0040 0015 0E45"));
        irCodes.put(R.id.mute_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 079F 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.audiodj_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 079F 00AB 00AB 0015 0040 0015 0E45"));
        irCodes.put(R.id.menu_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.clock_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.stop_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E45"));
        irCodes.put(R.id.okup_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 079F 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.okdown_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 079F 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.okleft_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 079F 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.okright_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.ok_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E45"));
        irCodes.put(R.id.volup_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E45"));
        irCodes.put(R.id.voldown_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 079F 00AB 00AB 0015 0040 0015 0E45"));
        irCodes.put(R.id.sleep_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 079F 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.openclose_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.btn1_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E45"));
        irCodes.put(R.id.btn2_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 079F 00AB 00AB 0015 0040 0015 0E45"));
        irCodes.put(R.id.btn3_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.btn4_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E45"));
        irCodes.put(R.id.btn5_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.btn6_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.btn7_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.btn8_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 079F 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.btn9_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.btn0_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.jukebox_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 079F 00AB 00AB 0015 0040 0015 0E45"));
        irCodes.put(R.id.info_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.folderprevious_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.foldernext_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.inputscroll_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 079F 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.modescroll_avsystem,
                buildPatternString("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 079C 00AA 00AA 0015 0040 0015 0E40"));
        irCodes.put(R.id.usbrecord_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 079F 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.usbskip_avsystem,
                buildPatternString("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 079C 00AA 00AA 0015 0040 0015 0E40"));
        irCodes.put(R.id.timer_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.back_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 079F 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.pause_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.play_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.next_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.delete_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 079F 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.smartdj_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 079F 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.set_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 079F 00AB 00AB 0015 0040 0015 0E45"));
        irCodes.put(R.id.region_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.effectlvlup_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.effectlvldown_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.tunerpresetup_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 079F 00AB 00AB 0015 0040 0015 0E45"));
        irCodes.put(R.id.tunerpresetdown_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.tunertuneup_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 079F 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.tunertunedown_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));
        irCodes.put(R.id.tunermemory_avsystem,
                buildPatternString("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 07A0 00AB 00AB 0015 0040 0015 0E46"));



        // The backend is chosen by API level. On 19 and up the manager is fetched whether or not
        // the feature exists, because every send checks hasIrFeature anyway. Below 19 the
        // reflection service is looked up only when it exists.
        int version = android.os.Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.KITKAT) {
            // Only obtains the manager and stores it; nothing is transmitted until a key is
            // clicked.
            initConsumerIrManager();
        } else if (version < Build.VERSION_CODES.KITKAT && hasIrFeature) {
            // Reached only when hasIrFeature is true, which below API 19 means
            // getSystemService("irda") returned non-null, so initIrdaService can safely call
            // getClass on the same lookup's result.
            initIrdaService();
        }

        return rootView;

    }

    /**
     * Converts a space-separated hex code into "carrier,t1,...,tn,". The first four tokens are a
     * header: the first is discarded, the second gives the carrier, and the next two are dropped.
     * Every remaining token is treated as a timing, whatever the header counts say. Timings are
     * turned into decimal, multiplied by 26 or not depending on the device; the carrier value goes
     * in front, and every value, including the last, is followed by a comma.
     */
    protected String buildPatternString(String irCode) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and its
        // remove would throw UnsupportedOperationException. The split is on single spaces; two
        // spaces in a row would leave an empty token that parseInt rejects.
        List<String> irCodeList = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
        // Remove format byte
        irCodeList.remove(0);
        // The carrier token is read as hex on every API level.
        // For "0064" this gives 100, and the value put in front later is (int)(1000000 / (0.241246
        // * 100)) = 41451. The cast truncates 41451.46.
        int frequency = Integer.parseInt(irCodeList.remove(0), 16);
        // Remove length bytes
        irCodeList.remove(0);
        // After these four removals index 0 is the first timing, which the loop below relies on. A
        // code with fewer than four tokens throws IndexOutOfBoundsException before this point.
        irCodeList.remove(0);
        // Perform transformations on timings array
        for (int i = 0; i < (irCodeList.size()); i++) {
            // Worked example: token "000A" is 10. On Android 4.4 to 4.4.2 it stays 10; on 4.4.3
            // and later, or on an HTC device below 19, it becomes 260; on other devices below 19
            // it stays 10. The release test compares strings: "4.4.2" sorts before "4.4.3",
            // "4.4.4" after it, and plain "4.4" before it because it is a prefix.
            int newTiming;

            // Android before 4.4.3 is tested first, so an HTC device there gets raw counts, not
            // scaled ones. Scaling applies from 4.4.3 on, and on HTC devices below 19.
            if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.RELEASE.compareTo("4.4.3") < 0) {
                // Android 4.4 to 4.4.2 take the raw pulse counts
                newTiming = Integer.parseInt(irCodeList.get(i), 16);
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ||
                    android.os.Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Android 4.4.3 and later and HTC devices get the counts scaled by 26
                newTiming = Integer.parseInt(irCodeList.get(i), 16) * 26;
            } else {
                // Other devices below API 19 take the decimal counts
                newTiming = Integer.parseInt(irCodeList.get(i), 16);
            }

            // set() replaces in place, so the indexes stay aligned with the loop counter.
            irCodeList.set(i, Integer.toString(newTiming));
        }
        // Put the carrier frequency in front of the timings
        irCodeList.add(0, Integer.toString((int) (1000000 / (0.241246 * (frequency)))));

        // Built by repeated concatenation, so n timings give n+1 values each followed by a comma;
        // carrier 41451 with timings 260 and 520 gives "41451,260,520,".
        String irCodeString = "";

        for (String value : irCodeList) {
            irCodeString = irCodeString + value + ",";
        }

        // The trailing comma is kept. sendIrViaConsumerIr relies on split dropping it, and the
        // reflection path hands the string over as it is.
        return irCodeString;
    }

    /**
     * Picks the same backend as the first step of onClick and sends for the given view's id, but
     * changes no layout visibility.
     */
    public void irSend(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sendIrViaConsumerIr(view);
        } else {
            sendIrViaReflection(view);
        }

    }

    /**
     * Every registered click first tries to send, then the switch may change the page. For an IR
     * key the send happens and no case matches; for a navigation button the lookup returns null,
     * so only the page change happens.
     */
    @Override
    public void onClick(View v) {

        int version = android.os.Build.VERSION.SDK_INT;
        // Uses the same API 19 split as the backend setup in onCreateView, so each send method
        // only runs on the levels where its handle was initialised.
        if (version >= Build.VERSION_CODES.KITKAT) {
            sendIrViaConsumerIr(v);
        } else if (version < Build.VERSION_CODES.KITKAT) {
            sendIrViaReflection(v);
        }

        switch (v.getId()) {
            // Back from the dialpad page to the circle page: circle and bar1 are shown, dialpad
            // and bar2 are hidden.
            case R.id.btn_dialpadback2:
                circleLayout.setVisibility(View.VISIBLE);
                bar1Layout.setVisibility(View.VISIBLE);
                dialpadLayout.setVisibility(View.GONE);
                bar2Layout.setVisibility(View.GONE);
                break;
            // Back from the dialpad3 page to the dialpad page: dialpad and bar2 are shown,
            // dialpad3 and bar3 are hidden.
            case R.id.btn_dialpadback3:
                bar2Layout.setVisibility(View.VISIBLE);
                dialpadLayout.setVisibility(View.VISIBLE);
                dialpad3Layout.setVisibility(View.GONE);
                 bar3Layout.setVisibility(View.GONE);
                break;
            // Forward from the circle page to the dialpad page, the reverse of the
            // btn_dialpadback2 case.
            case R.id.btn_dialpadfrwd1:
                 bar1Layout.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.VISIBLE);
                circleLayout.setVisibility(View.GONE);
                 bar2Layout.setVisibility(View.VISIBLE);
                break;
            // Forward from the dialpad page to the dialpad3 page, the reverse of the
            // btn_dialpadback3 case. Each case shows one content layout with its bar and hides the
            // pair it leaves.
            case R.id.btn_dialpadfrwd2:
                 bar2Layout.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.GONE);
                dialpad3Layout.setVisibility(View.VISIBLE);
                 bar3Layout.setVisibility(View.VISIBLE);
                break;

        }


    }

    /**
     * Looks up the "irda" system service and its write_irsend(String) method by reflection. It is
     * used only below API 19, when the service is present. If the method is absent, the
     * exception is printed, writeIrsendMethod stays null and hasIrFeature is cleared.
     */
    public void initIrdaService() {
        // The same lookup that set hasIrFeature; getActivity is non-null here because this runs
        // from onCreateView while the fragment is attached.
        irService = getActivity().getSystemService("irda");

        // getClass gives the runtime class of the service object, so the method is searched on the
        // actual implementation rather than on a declared type.
        Class irServiceClass = irService.getClass();

        // Describes a signature of exactly one String parameter; getMethod matches only a public
        // method with that exact parameter list, inherited ones included.
        Class[] paramTypes = new Class[1];
        paramTypes[0] = String.class;

        try {
            // On success hasIrFeature is left as it was, so sends are allowed from now on.
            writeIrsendMethod = irServiceClass.getMethod("write_irsend", paramTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            // no key may call the missing method
            hasIrFeature = false;
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    public void initConsumerIrManager() {
        // Cast of the system service object, stored for sendIrViaConsumerIr; onCreateView calls
        // this only on API 19 and up.
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

    }
}
