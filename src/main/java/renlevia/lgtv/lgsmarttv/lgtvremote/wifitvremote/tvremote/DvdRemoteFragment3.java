/*
 * Turns key presses on a DVD remote screen into infrared transmissions, and also switches which
 * button panels are visible. onCreateView inflates the layout and registers the fragment as click
 * listener on the buttons it looks up. It then decides whether the device has an emitter, converts
 * each stored hex key string through buildIrPattern into a comma-separated frequency-and-durations
 * string keyed by view id, and prepares one of two transmitters. From API 19 (KitKat) on, onClick
 * parses the stored string and sends it through ConsumerIrManager; below that it hands the string
 * to a method found by reflection on the "irda" system service. Because onClick reads
 * hasIrEmitter, irPatterns and the transmitter fields, no click may be handled before onCreateView
 * has run.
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
 * The fragment is the single View.OnClickListener for all its buttons, so each click flows through
 * onClick. onClick first tries to send a pattern for the clicked id and then handles the
 * panel-navigation buttons.
 */
public class DvdRemoteFragment3 extends Fragment implements View.OnClickListener {



    /**
     * Panels that onClick shows and hides. They are assigned in onCreateView and stay null until
     * then, so the panel cases must not run before the view exists.
     */
    LinearLayout llbar1, llbar2, llbar3,llbar4,ll_dialpad,ll_circle;


    /**
     * Root view returned from onCreateView; all findViewById lookups are made on it.
     */
    View v;
    /**
     * Boxed flag, so it is null until onCreateView sets it. Both send paths unbox it with
     * !hasIrEmitter, which would throw NullPointerException if reached earlier. initLegacyIr may
     * reset it to false.
     */
    Boolean hasIrEmitter;
    ConsumerIrManager mIrm;
    /**
     * Maps a clicked view's id to the string built by buildIrPattern. A get on an id with no entry
     * returns null, which both send paths treat as nothing to send.
     */
    SparseArray<String> irPatterns;


    /**
     * Set only by initLegacyIr, that is below API 19 when an emitter was reported; holds the
     * "irda" service object that the reflected method is invoked on.
     */
    Object irService;
    /**
     * The service's write_irsend(String) method, found by reflection. It stays null when the
     * lookup fails, and on API 19 and later.
     */
    Method irsendMethod;

    /**
     * Sends below API 19. The whole stored string, including the leading frequency and the
     * trailing comma, goes as one argument to the reflected method. The three checked reflection
     * exceptions are printed and swallowed, so a failed send shows nothing on screen.
     */
    private void legacyIrSend(View v) {
        String irPattern = irPatterns.get(v.getId());
        // The emitter check also guards irsendMethod. It is null whenever hasIrEmitter is false: a
        // failed lookup clears the flag, and initLegacyIr is skipped entirely when there is no
        // emitter.
        if(irPattern == null || !hasIrEmitter) return;
        try {
            irsendMethod.invoke(irService, irPattern);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends from API 19 on by undoing buildIrPattern's string format: the first comma field is the
     * carrier frequency and every later field is one duration. For example "41451,10,20," splits
     * into three fields, because String.split drops trailing empty strings, giving frequency 41451
     * and pattern {10, 20}. A field that is not a decimal integer throws NumberFormatException,
     * which is not caught here.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void consumerIrSend(View v) {

        String irPattern = irPatterns.get(v.getId());
        // When hasIrEmitter is false, mIrm is never dereferenced, whatever getSystemService
        // returned for it in initConsumerIr.
        if(irPattern == null || !hasIrEmitter) return;
        String[] strPattern = irPattern.split(",");
        // One slot fewer than the number of fields, because field 0 is the frequency. A string
        // holding only a frequency yields an empty pattern.
        int[] intPattern = new int[strPattern.length-1];
        for(int i = 0; i < intPattern.length; i++) {
            intPattern[i] = Integer.parseInt(strPattern[i+1]);
            // Logs every duration on each click, so a long pattern produces one log line per
            // value.
            Log.d("PATTERN", Integer.toString(intPattern[i]));
        }
        try {
            // The frequency is parsed from field 0 at send time. Only IllegalArgumentException
            // from transmit is caught and printed, so a rejected pattern is dropped without
            // notice.
            mIrm.transmit(Integer.parseInt(strPattern[0]), intPattern);
            Log.d("FREQ", strPattern[0]);
        } catch(IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so all setup has to
     * happen in lifecycle methods, here onCreateView.
     */
    public DvdRemoteFragment3() {
        // Required empty public constructor
    }

    /**
     * Runs in a fixed order: inflate and wire the buttons, set hasIrEmitter, fill irPatterns, then
     * initialise a transmitter. Each findViewById here must find its id in activity_dvd, otherwise
     * the following setOnClickListener call throws NullPointerException and no view is returned.
     * Running again after the view is recreated rebuilds the map and the listeners from scratch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        v = inflater.inflate(R.layout.activity_dvd, container, false);
        // Every key uses the same listener. Adding a transmitting key therefore needs both a
        // registration here and an entry for its id in irPatterns below.
        Button poweronoff_dvd = (Button) v.findViewById(R.id.poweronoff_dvd);
        poweronoff_dvd.setOnClickListener(this);

        Button audio_dvd = (Button) v.findViewById(R.id.audio_dvd);
        audio_dvd.setOnClickListener(this);

        Button search_dvd = (Button) v.findViewById(R.id.search_dvd);
        search_dvd.setOnClickListener(this);

        Button btn0_dvd = (Button) v.findViewById(R.id.btn0_dvd);
        btn0_dvd.setOnClickListener(this);

        Button btn1_dvd = (Button) v.findViewById(R.id.btn1_dvd);
        btn1_dvd.setOnClickListener(this);

        Button btn2_dvd = (Button) v.findViewById(R.id.btn2_dvd);
        btn2_dvd.setOnClickListener(this);

        Button btn3_dvd = (Button) v.findViewById(R.id.btn3_dvd);
        btn3_dvd.setOnClickListener(this);

        Button btn4_dvd = (Button) v.findViewById(R.id.btn4_dvd);
        btn4_dvd.setOnClickListener(this);

        Button btn5_dvd = (Button) v.findViewById(R.id.btn5_dvd);
        btn5_dvd.setOnClickListener(this);

        Button btn6_dvd = (Button) v.findViewById(R.id.btn6_dvd);
        btn6_dvd.setOnClickListener(this);

        Button btn7_dvd = (Button) v.findViewById(R.id.btn7_dvd);
        btn7_dvd.setOnClickListener(this);

        Button btn8_dvd = (Button) v.findViewById(R.id.btn8_dvd);
        btn8_dvd.setOnClickListener(this);

        Button btn9_dvd = (Button) v.findViewById(R.id.btn9_dvd);
        btn9_dvd.setOnClickListener(this);

        Button menusetup_dvd = (Button) v.findViewById(R.id.menusetup_dvd);
        menusetup_dvd.setOnClickListener(this);

        Button title_dvd = (Button) v.findViewById(R.id.title_dvd);
        title_dvd.setOnClickListener(this);

        Button openclose_dvd = (Button) v.findViewById(R.id.openclose_dvd);
        openclose_dvd.setOnClickListener(this);

        Button subtitle_dvd = (Button) v.findViewById(R.id.subtitle_dvd);
        subtitle_dvd.setOnClickListener(this);

        Button angle_dvd = (Button) v.findViewById(R.id.angle_dvd);
        angle_dvd.setOnClickListener(this);

        Button return_dvd= (Button) v.findViewById(R.id.return_dvd);
        return_dvd.setOnClickListener(this);

        Button repeatab_dvd = (Button) v.findViewById(R.id.repeatab_dvd);
        repeatab_dvd.setOnClickListener(this);

        Button resolution_dvd = (Button) v.findViewById(R.id.resolution_dvd);
        resolution_dvd.setOnClickListener(this);

        Button rewind_dvd = (Button) v.findViewById(R.id.rewind_dvd);
        rewind_dvd.setOnClickListener(this);

        Button back_dvd = (Button) v.findViewById(R.id.back_dvd);
        back_dvd.setOnClickListener(this);

        Button pause_dvd = (Button) v.findViewById(R.id.pause_dvd);
        pause_dvd.setOnClickListener(this);

        Button play_dvd = (Button) v.findViewById(R.id.play_dvd);
        play_dvd.setOnClickListener(this);

        Button next_dvd = (Button) v.findViewById(R.id.next_dvd);
        next_dvd.setOnClickListener(this);

        Button fastfrwrd_dvd = (Button) v.findViewById(R.id.fastfrwrd_dvd);
        fastfrwrd_dvd.setOnClickListener(this);

        Button okup_dvd = (Button) v.findViewById(R.id.okup_dvd);
        okup_dvd.setOnClickListener(this);

        Button okdown_dvd = (Button) v.findViewById(R.id.okdown_dvd);
        okdown_dvd.setOnClickListener(this);

        Button okleft_dvd = (Button) v.findViewById(R.id.okleft_dvd);
        okleft_dvd.setOnClickListener(this);

        Button okright_dvd = (Button) v.findViewById(R.id.okright_dvd);
        okright_dvd.setOnClickListener(this);

        Button ok_dvd = (Button) v.findViewById(R.id.ok_dvd);
        ok_dvd.setOnClickListener(this);

        Button menu_dvd = (Button) v.findViewById(R.id.menu_dvd);
        menu_dvd.setOnClickListener(this);

        Button display_dvd = (Button) v.findViewById(R.id.display_dvd);
        display_dvd.setOnClickListener(this);



        Button repeat_dvd = (Button) v.findViewById(R.id.repeat_dvd);
        repeat_dvd.setOnClickListener(this);

        Button stop_dvd = (Button) v.findViewById(R.id.stop_dvd);
        stop_dvd.setOnClickListener(this);

        Button program_dvd = (Button) v.findViewById(R.id.program_dvd);
        program_dvd.setOnClickListener(this);

        Button random_dvd = (Button) v.findViewById(R.id.random_dvd);
        random_dvd.setOnClickListener(this);

        Button poweron_dvd = (Button) v.findViewById(R.id.poweron_dvd);
        poweron_dvd.setOnClickListener(this);

        Button poweroff_dvd = (Button) v.findViewById(R.id.poweroff_dvd);
        poweroff_dvd.setOnClickListener(this);

        Button zoom_dvd = (Button) v.findViewById(R.id.zoom_dvd);
        zoom_dvd.setOnClickListener(this);

        Button clear_dvd = (Button) v.findViewById(R.id.clear_dvd);
        clear_dvd.setOnClickListener(this);

        Button btndialpad1_fragmentfrwd = (Button) v.findViewById(R.id.btn_dialpadfrwd1);
        Button btndialpad2_fragmentbackbtn = (Button) v.findViewById(R.id.btn_dialpadback2);

        // Panel containers are kept in fields so onClick can toggle them; the layout must contain
        // all six ids.
        ll_circle = (LinearLayout) v.findViewById(R.id.ll_circle);
        llbar1 = (LinearLayout) v.findViewById(R.id.llbar1);
        llbar2 = (LinearLayout) v.findViewById(R.id.llbar2);
        llbar3 = (LinearLayout) v.findViewById(R.id.llbar3);
        llbar4 = (LinearLayout) v.findViewById(R.id.llbar4);

        ll_dialpad = (LinearLayout) v.findViewById(R.id.ll_dialpad);


        // The navigation buttons share this listener, so their clicks first pass through the send
        // step. That step returns early because irPatterns has no entry for their ids.
        btndialpad1_fragmentfrwd.setOnClickListener(this);
        btndialpad2_fragmentbackbtn.setOnClickListener(this);

        // This must be set before the init calls at the end of this method and before any click,
        // because both send paths read it. Below API 19 no feature is reported, and the "irda"
        // service marks the emitter.
        hasIrEmitter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? requireActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
                : requireActivity().getSystemService("irda") != null;
        // A fresh map is made on every onCreateView. Only ids put below can transmit; a clicked id
        // with no entry makes both send paths return early.
        irPatterns = new SparseArray<String>();

        // Each hex string is converted once, at view creation, by buildIrPattern. That conversion
        // depends on the running API level, release and manufacturer, so the stored strings are
        // already specific to the device. A malformed string would throw out of onCreateView.
        // Putting the same id twice would keep only the later value.
        irPatterns.put(R.id.poweronoff_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0015 0041 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0015 0016 0015 0042 0014 0017 0015 0041 0015 0042 0014 0017 0015 0042 0014 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0041 0015 0041 0015 0017 0015 0017 0014 0042 0015 0041 0015 0041 0015 0041 0015 0017 0015 0017 0014 0042 0015 0041 0015 068D 00AB 00AC 0015 0016 0014 068D"));
        irPatterns.put(R.id.audio_dvd, buildIrPattern("0000 006D 0022 0003 00AA 00AC 0015 0041 0015 0017 0015 0041 0015 0042 0014 0017 0015 0041 0015 0017 0015 0017 0015 0041 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0014 0017 0015 0042 0014 0042 0015 0041 0015 0041 0015 0016 0015 0016 0014 0042 0014 0017 0015 0016 0015 0016 0015 0016 0014 0017 0015 0041 0015 0042 0014 0017 0015 0041 0015 068C 00AB 00AC 0015 0017 0015 068C"));
        irPatterns.put(R.id.btn1_dvd, buildIrPattern("0000 006D 0022 0003 00AA 00AC 0015 0041 0015 0016 0015 0040 0015 0042 0014 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0040 0015 0016 0015 0041 0015 0016 0014 0017 0015 0041 0014 0042 0015 0016 0015 0041 0014 0041 0015 0040 0015 0016 0014 0016 0015 0016 0015 0016 0015 0041 0015 0017 0014 0016 0015 0016 0015 0040 0015 0040 0015 0689 00AA 00AB 0014 0016 0014 0E46"));
        irPatterns.put(R.id.btn2_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0041 0014 0016 0015 0041 0014 0041 0015 0015 0015 0041 0014 0016 0015 0016 0015 0041 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0014 0016 0015 0016 0015 0040 0015 0040 0015 0041 0014 0041 0014 0016 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0015 0016 0014 0016 0015 0040 0015 0041 0014 068B 00AA 00AB 0014 0016 0014 0E46"));
        irPatterns.put(R.id.btn3_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0014 0041 0015 0016 0014 0041 0015 0040 0015 0016 0014 0041 0015 0015 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0014 0041 0015 0040 0015 0040 0015 0040 0015 0016 0015 0016 0015 0015 0015 0041 0014 0016 0015 0016 0015 0016 0015 0015 0015 0041 0014 0041 0015 0688 00AA 00AB 0014 0016 0014 0E43"));
        irPatterns.put(R.id.btn4_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0015 0041 0015 0016 0014 0042 0015 0041 0015 0017 0015 0041 0015 0016 0014 0016 0015 0042 0014 0017 0015 0041 0015 0042 0014 0017 0015 0042 0014 0017 0015 0016 0015 0016 0014 0042 0015 0041 0015 0041 0015 0041 0015 0042 0014 0016 0015 0016 0015 0041 0015 0017 0015 0016 0014 0017 0015 0017 0015 0017 0014 0042 0015 0041 0015 068C 00AA 00AC 0015 0016 0014 0E4C"));
        irPatterns.put(R.id.btn5_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0014 0041 0015 0016 0014 0041 0015 0040 0015 0016 0014 0041 0015 0015 0015 0016 0015 0040 0015 0041 0014 0041 0015 0040 0015 0040 0015 0040 0015 0016 0015 0016 0014 0016 0015 0016 0015 0017 0015 0016 0014 0016 0015 0016 0015 0041 0015 0040 0015 0689 00AB 00AB 0014 0016 0015 0E46"));
        irPatterns.put(R.id.btn6_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0014 0042 0015 0016 0015 0042 0014 0042 0015 0016 0014 0042 0015 0016 0015 0017 0015 0041 0015 0017 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0014 0017 0015 0016 0015 0016 0015 0016 0014 0016 0015 0017 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0042 0014 0042 0014 0042 0015 0017 0014 0042 0015 068B 00AA 00AC 0014 0016 0014 0E49"));
        irPatterns.put(R.id.btn7_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0015 0041 0015 0017 0014 0042 0015 0041 0015 0017 0015 0041 0015 0017 0014 0017 0015 0041 0015 0017 0015 0041 0015 0042 0014 0017 0015 0041 0015 0017 0015 0017 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0014 0042 0015 0016 0015 0017 0015 0041 0015 0042 0014 0042 0014 0042 0015 0041 0015 0017 0015 0041 0015 068B 00AA 00AC 0015 0017 0014 0E4A"));
        irPatterns.put(R.id.btn8_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0015 0015 0041 0014 0017 0015 0041 0014 0041 0015 0015 0015 0041 0014 0016 0015 0016 0015 0016 0015 0040 0015 0016 0014 0016 0015 0016 0015 0016 0015 0040 0015 0016 0014 0041 0015 0016 0014 0041 0014 0041 0015 0040 0015 0040 0015 0016 0015 0040 0015 0689 00AA 00AC 0015 0016 0014 1BDD"));
        irPatterns.put(R.id.btn9_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0015 0041 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0015 0017 0015 0041 0015 0017 0014 0042 0015 0041 0015 0017 0015 0041 0015 0017 0014 0017 0015 0041 0015 0042 0014 0016 0015 0017 0015 0017 0015 0016 0015 0042 0014 0017 0015 0017 0015 0017 0015 0041 0015 0041 0015 0041 0015 0042 0014 0017 0015 0041 0015 068C 00AB 00AC 0014 0016 0015 0E4B"));
        irPatterns.put(R.id.btn0_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0014 0041 0015 0016 0014 0041 0015 0040 0015 0016 0014 0041 0015 0016 0014 0016 0015 0016 0015 0016 0014 0041 0015 0016 0014 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0689 00AA 00AB 0014 0016 0015 0E45"));
        irPatterns.put(R.id.menusetup_dvd, buildIrPattern("0000 006D 0022 0003 00AA 00AC 0015 0042 0014 0017 0015 0041 0015 0042 0014 0017 0015 0041 0015 0017 0015 0017 0015 0041 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0015 0016 0015 0042 0014 0042 0015 0041 0015 0017 0014 0017 0015 0042 0014 0042 0015 0016 0015 0017 0015 0017 0015 0017 0014 0042 0015 0041 0015 0017 0014 0017 0015 0042 0014 0691 00AA 00AC 0015 0017 0015 0691"));
        irPatterns.put(R.id.title_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0014 0042 0015 0015 0015 0041 0014 0042 0015 0016 0014 0042 0015 0016 0015 0017 0015 0040 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0014 0017 0015 0042 0014 0017 0015 0040 0015 0016 0015 0017 0015 0040 0015 0017 0015 0040 0015 0016 0014 0042 0015 0016 0014 0042 0014 0042 0015 0016 0014 0042 0015 068B 00AB 00AC 0014 0016 0015 068B"));
        irPatterns.put(R.id.openclose_dvd, buildIrPattern("0000 006C 0022 0003 00AC 00AB 0015 0042 0014 0017 0015 0042 0014 0042 0015 0016 0015 0042 0014 0017 0015 0017 0015 0041 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0015 0017 0014 0017 0015 0041 0015 0042 0014 0017 0015 0042 0014 0042 0014 0017 0015 0017 0015 0041 0015 0017 0015 0017 0014 0042 0015 0017 0014 0017 0015 0041 0015 0042 0014 0693 00AC 00AB 0015 0017 0015 0693"));
        irPatterns.put(R.id.subtitle_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0014 0042 0014 0017 0015 0042 0014 0042 0015 0016 0015 0042 0014 0017 0015 0017 0015 0041 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0014 0017 0015 0042 0014 0017 0015 0041 0015 0017 0015 0041 0015 0042 0014 0042 0015 0041 0015 0017 0014 0042 0015 0017 0014 0042 0014 0690 00AB 00AB 0015 0017 0015 0690"));
        irPatterns.put(R.id.return_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0014 0041 0015 0016 0014 0041 0015 0040 0015 0016 0014 0041 0015 0016 0014 0016 0015 0016 0015 0040 0015 0016 0015 0016 0014 0041 0014 0041 0015 0016 0014 0016 0015 0040 0015 0016 0015 0040 0015 0041 0014 0016 0015 0016 0015 0040 0015 0040 0015 0689 00AB 00AB 0014 0016 0015 0E45"));
        irPatterns.put(R.id.repeatab_dvd, buildIrPattern("0000 006C 0022 0003 00AC 00AC 0015 0042 0014 0017 0015 0041 0015 0042 0014 0017 0015 0042 0014 0017 0015 0017 0015 0041 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0015 0017 0014 0042 0014 0042 0015 0017 0014 0017 0015 0041 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0042 0014 0042 0015 0017 0014 0042 0014 0017 0015 0042 0014 0695 00AB 00AD 0015 0017 0015 0695"));
        irPatterns.put(R.id.rewind_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0014 0041 0015 0016 0014 0041 0015 0040 0015 0016 0014 0041 0015 0016 0014 0016 0015 0016 0015 0040 0015 0016 0015 0016 0014 0041 0014 0041 0015 0016 0014 0016 0015 0040 0015 0016 0015 0040 0015 0041 0014 0016 0015 0016 0015 0040 0015 0040 0015 0689 00AB 00AB 0014 0016 0015 0E45"));
        irPatterns.put(R.id.back_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0015 0041 0015 0017 0015 0041 0015 0041 0015 0016 0015 0041 0015 0017 0015 0016 0014 0042 0015 0016 0014 0041 0015 0041 0015 0017 0014 0042 0015 0016 0015 0017 0015 0040 0015 0016 0015 0041 0015 0017 0015 0040 0015 0041 0015 0016 0015 0016 0015 0016 0015 0042 0014 0017 0015 0041 0014 0016 0015 0016 0015 0040 0015 0041 0015 068B 00AB 00AC 0014 0016 0015 0E48"));
        irPatterns.put(R.id.pause_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0015 0041 0015 0016 0014 0042 0015 0041 0015 0016 0015 0040 0015 0017 0014 0016 0015 0041 0014 0016 0015 0041 0015 0041 0014 0016 0015 0042 0014 0016 0015 0016 0015 0016 0014 0016 0015 0017 0015 0040 0015 0041 0015 0041 0014 0016 0015 0016 0015 0041 0015 0041 0015 0041 0014 0016 0015 0017 0015 0016 0014 0042 0015 0040 0015 068A 00AA 00AB 0015 0016 0014 0E48"));
        irPatterns.put(R.id.play_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0014 0042 0015 0017 0014 0042 0015 0041 0015 0017 0014 0042 0015 0016 0015 0017 0015 0041 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0015 0017 0015 0041 0015 0017 0014 0017 0015 0017 0015 0041 0015 0041 0015 0017 0015 0017 0015 0017 0014 0042 0014 0042 0015 0041 0015 0017 0015 0016 0015 0042 0014 0042 0015 068D 00AB 00AC 0014 0017 0014 0E4D"));
        irPatterns.put(R.id.next_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0042 0014 0016 0015 0041 0015 0042 0014 0016 0015 0042 0014 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0014 0041 0015 0041 0015 0016 0014 0042 0015 0016 0014 0016 0015 0041 0015 0042 0014 068D 00AA 00AB 0014 0016 0015 0E49"));
        irPatterns.put(R.id.fastfrwrd_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0042 0014 0016 0015 0040 0015 0041 0014 0016 0015 0042 0014 0016 0015 0016 0015 0040 0015 0016 0015 0041 0015 0040 0015 0016 0015 0041 0015 0016 0015 0016 0014 0042 0014 0042 0015 0016 0014 0017 0015 0041 0015 0041 0014 0016 0015 0016 0015 0016 0015 0016 0015 0041 0014 0042 0015 0016 0014 0016 0015 0040 0015 0041 0014 068C 00AA 00AB 0014 0016 0014 0E47"));
        irPatterns.put(R.id.okup_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0015 0041 0015 0017 0014 0042 0015 0041 0015 0016 0015 0041 0015 0017 0014 0017 0015 0042 0014 0017 0015 0041 0015 0042 0014 0017 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0017 0015 0017 0015 0017 0014 0042 0015 0016 0015 0017 0015 0016 0015 0016 0014 0042 0015 0041 0015 0041 0015 0017 0015 0041 0015 068C 00AA 00AC 0015 0016 0014 0E4B"));
        irPatterns.put(R.id.okdown_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0015 0041 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0015 0017 0014 0042 0014 0017 0015 0042 0014 0042 0015 0016 0015 0042 0014 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0017 0015 0041 0015 0017 0014 0042 0015 0041 0015 0041 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 068E 00AB 00AC 0015 0017 0015 0E4F"));
        irPatterns.put(R.id.okleft_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0015 0041 0015 0017 0015 0041 0015 0041 0015 0016 0015 0041 0015 0017 0015 0016 0014 0042 0015 0015 0015 0042 0014 0042 0015 0017 0014 0042 0014 0017 0015 0017 0015 0041 0015 0017 0015 0017 0014 0042 0015 0041 0015 0016 0015 0041 0015 0017 0014 0017 0015 0042 0014 0042 0015 0016 0015 0017 0015 0041 0015 0017 0015 0041 0015 068C 00AB 00AC 0014 0017 0015 0E4C"));
        irPatterns.put(R.id.okright_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0042 0014 0017 0015 0042 0014 0042 0015 0016 0015 0042 0014 0017 0015 0017 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0017 0014 0017 0015 0041 0015 0016 0015 0041 0015 0042 0014 0017 0015 0041 0015 0017 0015 0041 0015 0016 0015 0041 0015 0017 0015 0016 0014 0042 0015 0016 0015 0042 0014 068E 00AB 00AC 0014 0016 0014 0E4B"));
        irPatterns.put(R.id.ok_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0014 0042 0015 0017 0014 0042 0015 0041 0015 0017 0014 0042 0015 0016 0015 0017 0015 0041 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0015 0041 0015 0041 0015 0041 0015 0017 0015 0017 0015 0041 0015 0017 0014 0042 0015 068D 00AB 00AC 0014 0017 0014 0E4D"));
        irPatterns.put(R.id.menu_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0014 0042 0015 0016 0015 0042 0014 0042 0015 0016 0014 0042 0014 0016 0015 0017 0015 0041 0015 0017 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0014 0042 0015 0041 0015 0016 0015 0041 0015 0017 0014 0017 0015 0041 0015 0017 0015 0016 0015 0016 0014 0042 0015 0015 0015 0042 0014 0042 0015 0017 0014 0042 0015 068C 00AB 00AC 0014 0016 0014 0E4D"));
        irPatterns.put(R.id.display_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0015 0041 0015 0017 0015 0041 0015 0041 0015 0016 0015 0041 0015 0017 0015 0016 0014 0042 0015 0016 0014 0041 0015 0041 0015 0017 0014 0042 0015 0016 0015 0017 0015 0040 0015 0016 0015 0041 0015 0017 0015 0040 0015 0041 0015 0016 0015 0016 0015 0016 0015 0042 0014 0017 0015 0041 0014 0016 0015 0016 0015 0040 0015 0041 0015 068B 00AB 00AC 0014 0016 0015 0E48"));
        irPatterns.put(R.id.repeat_dvd, buildIrPattern("0000 006C 0022 0003 00AC 00AC 0015 0042 0014 0017 0015 0041 0015 0042 0014 0017 0015 0042 0014 0017 0015 0017 0015 0041 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0015 0017 0014 0042 0014 0042 0015 0017 0014 0017 0015 0041 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0042 0014 0042 0015 0017 0014 0042 0014 0017 0015 0042 0014 0695 00AB 00AD 0015 0017 0015 0695"));
        irPatterns.put(R.id.stop_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0041 0014 0016 0015 0041 0014 0041 0015 0015 0015 0041 0014 0016 0015 0016 0015 0040 0015 0016 0015 0041 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0014 0041 0015 0015 0015 0016 0015 0040 0015 0041 0014 0041 0014 0016 0015 0017 0015 0016 0015 0040 0015 0041 0015 0016 0015 0016 0014 0016 0015 0040 0015 0041 0014 068C 00AA 00AB 0014 0016 0014 0E47"));
        irPatterns.put(R.id.program_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0042 0014 0017 0015 0041 0015 0042 0014 0016 0015 0042 0014 0017 0015 0017 0015 0041 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0041 0015 0041 0015 0041 0015 0042 0014 0042 0014 0042 0015 0017 0014 0042 0015 0016 0015 0017 0015 0017 0015 0017 0014 068F 00AA 00AC 0015 0017 0015 068F"));
        irPatterns.put(R.id.random_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0014 0042 0015 0017 0014 0042 0014 0042 0015 0017 0014 0042 0015 0016 0015 0017 0015 0041 0015 0017 0015 0041 0015 0041 0015 0016 0015 0041 0015 0017 0015 0017 0014 0017 0015 0042 0014 0042 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0017 0015 0017 0015 0017 0014 0016 0015 0017 0015 0041 0015 0017 0015 068D 00AB 00AC 0014 0017 0015 068D"));
        irPatterns.put(R.id.poweron_dvd, buildIrPattern("0000 006D 0022 0003 00AC 00AC 0015 0041 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0014 0017 0015 0042 0014 0017 0015 0041 0015 0042 0014 0017 0015 0042 0014 0017 0015 0017 0015 0041 0015 0017 0015 0041 0015 0017 0014 0042 0015 0041 0015 0041 0015 0017 0015 0017 0014 0042 0015 0017 0014 0042 0015 0016 0015 0017 0015 0017 0015 0041 0015 0690 00AC 00AC 0015 0016 0015 0690"));
        irPatterns.put(R.id.poweroff_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0015 0041 0015 0017 0014 0042 0015 0041 0015 0017 0015 0041 0015 0017 0014 0017 0015 0042 0014 0017 0015 0041 0015 0042 0014 0016 0015 0042 0014 0017 0015 0017 0015 0017 0014 0042 0015 0041 0015 0017 0014 0042 0015 0041 0015 0041 0015 0016 0015 0041 0015 0017 0015 0017 0014 0042 0014 0017 0015 0017 0015 0016 0015 0041 0015 068D 00AB 00AC 0015 0016 0015 068D"));
        irPatterns.put(R.id.zoom_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0042 0014 0017 0015 0042 0014 0042 0015 0016 0015 0042 0014 0017 0015 0017 0015 0041 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0014 0042 0015 0041 0015 0041 0015 0017 0015 0017 0014 0042 0015 0041 0015 0041 0015 0017 0015 0017 0014 0017 0015 0041 0015 0042 0014 0690 00AB 00AB 0015 0017 0015 0690"));
        irPatterns.put(R.id.clear_dvd, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0015 0041 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0015 0016 0014 0042 0015 0016 0015 0042 0014 0042 0015 0016 0015 0042 0014 0017 0015 0017 0015 0017 0015 0041 0015 0041 0015 0016 0015 0016 0014 0016 0015 0041 0015 0017 0015 0041 0015 0017 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 068C 00AA 00AC 0015 0016 0015 0E4B"));
        irPatterns.put(R.id.red_bluray, buildIrPattern("0000 006D 0022 0003 00AB 00AC 0014 0042 0015 0015 0015 0042 0014 0042 0015 0017 0014 0042 0014 0017 0015 0016 0015 0040 0015 0016 0015 0041 0015 0041 0015 0016 0015 0040 0015 0016 0015 0016 0014 0041 0015 0041 0015 0016 0015 0015 0015 0042 0014 0016 0015 0041 0015 0016 0015 0017 0015 0016 0014 0041 0015 0041 0015 0017 0014 0042 0015 0016 0014 0042 0015 068B 00AB 00AC 0014 0016 0015 068B"));
        irPatterns.put(R.id.yellow_bluray, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0014 0041 0015 0016 0014 0041 0015 0040 0015 0016 0014 0041 0015 0016 0014 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0014 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0014 0041 0015 0040 0015 0040 0015 0040 0015 0016 0015 0016 0014 0041 0015 0689 00AB 00AB 0014 0016 0015 0689"));



        // Chooses the transmitter once per view creation, using the same API test as the send
        // paths.
        int sdkVersion = Build.VERSION.SDK_INT;
        // From API 19 the manager is fetched even without an emitter, since consumerIrSend checks
        // the flag before using it. Below 19, initLegacyIr runs only with an emitter. There
        // hasIrEmitter is false exactly when getSystemService("irda") returned null, and
        // initLegacyIr calls getClass on that result.
        if(sdkVersion >= Build.VERSION_CODES.KITKAT) initConsumerIr();
        else if(sdkVersion < Build.VERSION_CODES.KITKAT && hasIrEmitter) initLegacyIr();

        return v;
    }

    /**
     * Converts one space-separated hex string into "frequency,d1,d2,...,". The first word is
     * discarded, the second is read as hex and feeds the frequency, and the next two are
     * discarded. Every remaining word becomes one decimal value, scaled according to API level,
     * release string and manufacturer. Words must be separated by single spaces: an empty token
     * from a double space, a non-hex word, or fewer than four words throws an unchecked exception
     * to the caller.
     */
    protected String buildIrPattern(String irPattern) {
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and its
        // remove would throw UnsupportedOperationException.
        List<String> list = new ArrayList<String>(Arrays.asList(irPattern.split(" ")));
        list.remove(0);

        // Parsed as base 16, for example "0064" gives 100. It is used only at the end, to compute
        // the frequency placed at the head.
        int freq = Integer.parseInt(list.remove(0), 16);

        // The third and fourth words are dropped without being read, so the loop below treats
        // every word that follows as a duration.
        list.remove(0);
        list.remove(0);

        // Rewrites each word in place as a decimal string. API level, release and manufacturer are
        // the same for every word, so all words of one string get the same treatment.
        for(int i = 0; i < list.size(); i++) {
            switch(Build.VERSION.SDK_INT) {
                // On Android 4.4 to 4.4.2 the hex words become plain decimal counts with no
                // scaling. For example, "000A" becomes "10".
                case Build.VERSION_CODES.KITKAT:
                    // This is a plain string comparison, for example "4.4.2" sorts before "4.4.3".
                    // The break sits inside the if, so a KitKat release that does not sort before
                    // "4.4.3" falls through into the scaled case below.
                    if (Build.VERSION.RELEASE.compareTo("4.4.3") < 0) {
                        list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16)));
                        break;
                    }
                // From Android 4.4.3 to M each count is multiplied by a fixed 26, whatever
                // frequency was parsed. For example, "000A" becomes 10 * 26 = 260.
                case Build.VERSION_CODES.KITKAT_WATCH:
                case Build.VERSION_CODES.LOLLIPOP:
                case Build.VERSION_CODES.LOLLIPOP_MR1:
                    list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16)*26));
                    break;
                // M gets the same multiply-by-26 conversion as the cases above, written as its own
                // case.
                case Build.VERSION_CODES.M:
                    list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16)*26));
                    break;
                // API levels above M are scaled by 26 like Lollipop. Below KitKat, words on
                // non-HTC devices become plain decimal counts.
                default:
                    // before KitKat only HTC devices take the scaled durations
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP || Build.MANUFACTURER.equalsIgnoreCase("HTC"))
                        list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16)*26));
                    else
                        list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16)));
            }
        }

        // The frequency goes to index 0 so that consumerIrSend reads it as field 0. For a
        // frequency word of "0064": 100 * 0.241246 = 24.1246, then 1e6 / 24.1246 ≈ 41451.46, and
        // the int cast truncates to 41451. A word of "0000" divides by zero in double arithmetic,
        // giving Infinity, which the cast turns into Integer.MAX_VALUE.
        list.add(0, Integer.toString((int)(1e6/(freq*0.241246))));

        // Every element, the last one included, is followed by a comma, so a result looks like
        // "41451,10,20,". consumerIrSend relies on split dropping the trailing empty field, while
        // the legacy path passes the string on unchanged.
        Iterator<String> iterator = list.iterator();
        String pattern = "";

        while(iterator.hasNext()) pattern += iterator.next() + ",";

        return pattern;
    }

    /**
     * Picks the send path by the same API-19 test as onClick and sends the pattern stored for v's
     * id. It does not touch the panels.
     */
    public void irSend(View v) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) consumerIrSend(v);
        else legacyIrSend(v);
    }

    /**
     * Every click first attempts a send for the clicked id and only then runs the panel switch. A
     * view with both an irPatterns entry and a case below would therefore transmit and change
     * panels.
     */
    @Override
    public void onClick(View v) {

        // The else-if condition is the exact complement of the first test, so exactly one send
        // path runs per click.
        int sdkVersion = Build.VERSION.SDK_INT;
        if(sdkVersion >= Build.VERSION_CODES.KITKAT) consumerIrSend(v);
        else if(sdkVersion < Build.VERSION_CODES.KITKAT) legacyIrSend(v);

        // Handles the panel-navigation ids. Any other id, including every key that just
        // transmitted, matches no case and leaves the panels unchanged.
        switch (v.getId()) {

            // Forward from the first state: hides the circle panel and bar 1, and shows the dial
            // pad and bar 2. btn_dialpadback2 undoes exactly these four changes.
            case R.id.btn_dialpadfrwd1:
                ll_circle.setVisibility(View.GONE);              //layout when dialpad will be in visible.
                ll_dialpad.setVisibility(View.VISIBLE);
                llbar1.setVisibility(View.GONE);
                llbar2.setVisibility(View.VISIBLE);
                break;

            // Forward from the dial-pad state: hides the dial pad and bar 2, and shows bars 3 and
            // 4. btn_dialpadback3 reverses these four changes.
            case R.id.btn_dialpadfrwd2:
                ll_dialpad.setVisibility(View.GONE);
                llbar4.setVisibility(View.VISIBLE);
                llbar3.setVisibility(View.VISIBLE);
                llbar2.setVisibility(View.GONE);
                break;

            // Inverse of btn_dialpadfrwd1: restores the circle panel and bar 1, and hides the dial
            // pad and bar 2.
            case R.id.btn_dialpadback2:
                ll_dialpad.setVisibility(View.GONE);
                ll_circle.setVisibility(View.VISIBLE);
                llbar2.setVisibility(View.GONE);
                llbar1.setVisibility(View.VISIBLE);
                break;

            // Inverse of btn_dialpadfrwd2: hides bars 3 and 4, and brings back the dial pad with
            // bar 2.
            case R.id.btn_dialpadback3:
                llbar4.setVisibility(View.GONE);
                ll_dialpad.setVisibility(View.VISIBLE);
                llbar3.setVisibility(View.GONE);
                llbar2.setVisibility(View.VISIBLE);
                break;


        }


    }

    /**
     * Prepares the pre-API-19 path by looking up a method on the runtime class of the "irda"
     * service. onCreateView calls it only when that service was non-null, because getClass on null
     * would throw.
     */
    public void initLegacyIr() {
        irService = requireActivity().getSystemService("irda");
        Class irClass = irService.getClass();
        // Parameter type list for getMethod: exactly one String.
        Class<?>[] param = new Class<?>[1];
        param[0] = String.class;
        try {
            // The method is looked up by name with a single String parameter, matching the one
            // string that legacyIrSend passes. A missing method is printed, which leaves
            // irsendMethod unset and clears hasIrEmitter, so no key calls it.
            irsendMethod = irClass.getMethod("write_irsend", param);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            hasIrEmitter = false;
        }
    }

    /**
     * Stores the consumer IR manager for consumerIrSend. It runs from API 19 on, during
     * onCreateView and so before any click can be handled.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void initConsumerIr() {
        // The result is stored without a null check. consumerIrSend reaches mIrm only after the
        // hasIrEmitter check passes.
        mIrm = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

}
