/*
 * Shows a grid of remote keys and, when one is tapped, sends that key's stored infrared pattern
 * through the device's emitter, while four navigation buttons swap which key panels are visible.
 * onCreateView binds each listed button to this fragment as click listener, decides hasIrEmitter,
 * fills irCodes by running each hex literal through parseIrPattern, and then prepares one of two
 * senders: ConsumerIrManager from API 19 on, or a write_irsend method found by reflection on the
 * "irda" system service below that level. onClick looks up the tapped view's id in irCodes and
 * hands the comma-joined pattern either to sendIrConsumer, which splits it into a frequency and an
 * int array, or to sendIrReflective, which passes the string as it is. Every send path reads state
 * that onCreateView sets, so that method must have run before any click is handled.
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
 * Implements View.OnClickListener itself, so one onClick receives every key in the layout and
 * tells the keys apart by view id; the same id is the key into irCodes.
 */
public class HomeTheaterFragment4 extends Fragment implements View.OnClickListener{

    /**
     * Inflated layout returned from onCreateView; every findViewById lookup in this class goes
     * through it.
     */
    View rootView;
    /**
     * Key buttons kept as fields. Each one gets this fragment as click listener in onCreateView,
     * and a key sends anything only when irCodes has an entry for its id. The left keys are looked
     * up only to attach the listener and are not stored.
     */
    Button btn_home_theater_power, usb_hometheater,mute_hometheater,
            btn0_hometheater,btn1_hometheater,btn2_hometheater,
            btn3_hometheater,btn4_hometheater,btn5_hometheater,
            btn6_hometheater,btn7_hometheater,btn8_hometheater,btn9_hometheater,
            main_menu_hometheater,down_hometheater,down_hometheater2,up_hometheater,up_hometheater2
            ,ok_hometheater,ok_hometheater2,right_hometheater,right_hometheater2,
            volume_up_hometheater,volume_down_hometheater,inputoptical_hometheater,
            menudisc_hometheater,openclose_hometheater,inputscroll_hometheater,menuhome_hometheater,musicid_hometheater,
            tunerpresetup_hometheater,tunertuneup_hometheater,speakerlevel_hometheater,tunerpresetdown_hometheater,tunertunedown_hometheater,
            menupopup_hometheater,repeat_hometheater,subtitle_hometheater,mode3d_hometheater,modescroll_hometheater,
            blue_hometheater, green_hometheater,red_hometheater,yellow_hometheater,back_hometheater,
            previous_hometheater, pause_hometheater, play_hometheater, next_hometheater, clear_hometheater;
    /**
     * Panel navigation buttons. They have no irCodes entry, so a click on one sends nothing and
     * only the switch in onClick acts; that switch has cases for frwd1, frwd2, back2 and back3.
     */
    Button btn_dialpadback1,btn_dialpadback2,btn_dialpadback3,btn_dialpadfrwd1,btn_dialpadfrwd2,btn_dialpadfrwd3;
    /**
     * Panels whose visibility onClick toggles: circleLayout with bar1Layout and belowBarLayout
     * form one view, dialpadLayout with bar2Layout a second, and dialpad3Layout with bar3Layout a
     * third, while bar4Layout is shown with both dialpad views.
     */
    LinearLayout circleLayout,dialpadLayout,dialpad3Layout,bar1Layout,bar2Layout,bar3Layout,bar4Layout,belowBarLayout;

    /**
     * Set by initConsumerIr on API 19 and above, and read only by sendIrConsumer after
     * hasIrEmitter has been found true.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Object returned by getSystemService("irda") below API 19; irsendMethod is invoked on it.
     */
    Object irdaService;
    /**
     * The service's write_irsend(String) method found by reflection. It stays null if the lookup
     * fails, and in that case hasIrEmitter is cleared so sendIrReflective does not reach the
     * invoke call.
     */
    Method irsendMethod;
    /**
     * Maps a view id to the comma-joined pattern built by parseIrPattern. An id with no entry
     * gives null from get, which both send methods treat as nothing to send.
     */
    SparseArray<String> irCodes;
    /**
     * Boxed flag set in onCreateView and cleared by initLegacyIr when the reflective lookup fails.
     * Both send methods unbox it after their null check, so it must be assigned before any click
     * reaches them.
     */
    Boolean hasIrEmitter;

    /**
     * Sends the tapped view's pattern through ConsumerIrManager. Both callers reach it only when
     * SDK_INT is at least KITKAT, the level that has that manager, and it does nothing when the
     * view has no irCodes entry or no emitter is reported.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void sendIrConsumer(View view){
        // Panel buttons and any other view without an entry get null here.
        String pattern = irCodes.get(view.getId());
        // The pattern is tested first, so hasIrEmitter is unboxed only for ids that have an entry.
        if(pattern!= null && hasIrEmitter){
            // String.split drops trailing empty strings, so the comma that ends every stored
            // pattern adds no empty field; for example "37683,4420,520," gives three fields.
            String[] string_pattern = pattern.split(",");
            // Field 0 holds the frequency, so the duration array is one shorter than the field
            // count; the three fields above give an array of two.
            int[] int_string_pattern = new int[string_pattern.length-1];
            for (int i=0; i<int_string_pattern.length;i++){
                // Shifts the index by one to skip the frequency field, so fields 1 and 2 become
                // entries 0 and 1, here 4420 and 520.
                int_string_pattern[i]= Integer.parseInt(string_pattern[i+1]);
                Log.d("PATTERN", Integer.toString(int_string_pattern[i]));
            }
            try {
                // The frequency is parsed from field 0 inside the try and the durations go out in
                // one call; for the example this is transmit(37683, {4420, 520}).
                consumerIrManager.transmit(Integer.parseInt(string_pattern[0]), int_string_pattern);
                Log.d("FREQ", string_pattern[0]);
            }catch (IllegalArgumentException e){
                // An IllegalArgumentException from transmit, or a NumberFormatException from
                // parsing field 0 since that is a subclass, is printed and the press is dropped;
                // the FREQ log line after transmit is then skipped.
                e.printStackTrace();
            }
        }

    }

    /**
     * Sends the tapped view's pattern through the reflected write_irsend method; onClick and
     * irSend call it only below API 19.
     */
    private void sendIrReflective(View view){
        // This path passes the stored string unchanged, trailing comma included.
        String pattern = irCodes.get(view.getId());
        // Below API 19 a true flag also means initLegacyIr ran and found the method, so
        // irdaService and irsendMethod are both set when invoke runs.
        if(pattern!= null && hasIrEmitter){
            try {
                // The single String argument matches the one parameter type looked up in
                // initLegacyIr, and no splitting into numbers happens on this path.
                irsendMethod.invoke(irdaService, pattern);
            } catch (IllegalArgumentException e) {
                // A wrong argument, an inaccessible method, or an exception thrown inside
                // write_irsend and wrapped in InvocationTargetException is each printed, and the
                // press is dropped.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }


        }

    }

    /**
     * Sets no state; every field is filled in onCreateView.
     */
    public HomeTheaterFragment4() {
        // Required empty public constructor
    }

    /**
     * Builds the view and all IR state in a fixed order: bind buttons and panels, decide
     * hasIrEmitter, build irCodes, then prepare the sender for this API level. The emitter check
     * must come before the sender setup because initLegacyIr is called only when it is true. Each
     * time the view is recreated, this runs again, rebuilding irCodes and repeating the emitter
     * check and lookup.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.home_theater, container, false);

        // Each cast assumes the id resolves to a Button in home_theater; an id missing from the
        // layout gives null and the following setOnClickListener throws NullPointerException.
        btn_home_theater_power = (Button)rootView.findViewById(R.id.btn_home_theater_power);
        btn_home_theater_power.setOnClickListener(this);
        usb_hometheater = (Button)rootView.findViewById(R.id.usb_hometheater);
        usb_hometheater.setOnClickListener(this);
        mute_hometheater = (Button)rootView.findViewById(R.id.mute_hometheater);
        mute_hometheater.setOnClickListener(this);
        btn0_hometheater = (Button)rootView.findViewById(R.id.btn0_hometheater);
        btn0_hometheater.setOnClickListener(this);
        btn1_hometheater = (Button)rootView.findViewById(R.id.btn1_hometheater);
        btn1_hometheater.setOnClickListener(this);
        btn2_hometheater = (Button)rootView.findViewById(R.id.btn2_hometheater);
        btn2_hometheater.setOnClickListener(this);
        btn3_hometheater = (Button)rootView.findViewById(R.id.btn3_hometheater);
        btn3_hometheater.setOnClickListener(this);
        btn4_hometheater = (Button)rootView.findViewById(R.id.btn4_hometheater);
        btn4_hometheater.setOnClickListener(this);
        btn5_hometheater = (Button)rootView.findViewById(R.id.btn5_hometheater);
        btn5_hometheater.setOnClickListener(this);
        btn6_hometheater = (Button)rootView.findViewById(R.id.btn6_hometheater);
        btn6_hometheater.setOnClickListener(this);
        btn7_hometheater = (Button)rootView.findViewById(R.id.btn7_hometheater);
        btn7_hometheater.setOnClickListener(this);
        btn8_hometheater = (Button)rootView.findViewById(R.id.btn8_hometheater);
        btn8_hometheater.setOnClickListener(this);
        btn9_hometheater = (Button)rootView.findViewById(R.id.btn9_hometheater);
        btn9_hometheater.setOnClickListener(this);

        main_menu_hometheater = (Button)rootView.findViewById(R.id.main_menu_hometheater);
        main_menu_hometheater.setOnClickListener(this);
        down_hometheater = (Button)rootView.findViewById(R.id.down_hometheater);
        down_hometheater.setOnClickListener(this);
        down_hometheater2 = (Button)rootView.findViewById(R.id.down_hometheater2);
        down_hometheater2.setOnClickListener(this);
        up_hometheater = (Button)rootView.findViewById(R.id.up_hometheater);
        up_hometheater.setOnClickListener(this);
        up_hometheater2 = (Button)rootView.findViewById(R.id.up_hometheater2);
        up_hometheater2.setOnClickListener(this);
        ok_hometheater = (Button)rootView.findViewById(R.id.ok_hometheater);
        ok_hometheater.setOnClickListener(this);
        ok_hometheater2 = (Button)rootView.findViewById(R.id.ok_hometheater2);
        ok_hometheater2.setOnClickListener(this);
        right_hometheater = (Button)rootView.findViewById(R.id.right_hometheater);
        right_hometheater.setOnClickListener(this);
        right_hometheater2 = (Button)rootView.findViewById(R.id.right_hometheater2);
        right_hometheater2.setOnClickListener(this);
        // The left keys are registered with no cast and no field, so they need only be Views;
        // their irCodes entries still match because lookups go by id.
        rootView.findViewById(R.id.left_hometheater).setOnClickListener(this);
        rootView.findViewById(R.id.left_hometheater2).setOnClickListener(this);
        volume_up_hometheater = (Button)rootView.findViewById(R.id.volume_up_hometheater);
        volume_up_hometheater.setOnClickListener(this);
        volume_down_hometheater = (Button)rootView.findViewById(R.id.volume_down_hometheater);
        volume_down_hometheater.setOnClickListener(this);

        inputoptical_hometheater = (Button)rootView.findViewById(R.id.inputoptical_hometheater);
        inputoptical_hometheater.setOnClickListener(this);
        menudisc_hometheater = (Button)rootView.findViewById(R.id.menudisc_hometheater);
        menudisc_hometheater.setOnClickListener(this);
        openclose_hometheater = (Button)rootView.findViewById(R.id.openclose_hometheater);
        openclose_hometheater.setOnClickListener(this);
        inputscroll_hometheater = (Button)rootView.findViewById(R.id.inputscroll_hometheater);
        inputscroll_hometheater.setOnClickListener(this);
        menuhome_hometheater = (Button)rootView.findViewById(R.id.menuhome_hometheater);
        menuhome_hometheater.setOnClickListener(this);
        musicid_hometheater = (Button)rootView.findViewById(R.id.musicid_hometheater);
        musicid_hometheater.setOnClickListener(this);
        tunerpresetup_hometheater = (Button)rootView.findViewById(R.id.tunerpresetup_hometheater);
        tunerpresetup_hometheater.setOnClickListener(this);
        tunertuneup_hometheater = (Button)rootView.findViewById(R.id.tunertuneup_hometheater);
        tunertuneup_hometheater.setOnClickListener(this);
        speakerlevel_hometheater = (Button)rootView.findViewById(R.id.speakerlevel_hometheater);
        speakerlevel_hometheater.setOnClickListener(this);
        tunerpresetdown_hometheater = (Button)rootView.findViewById(R.id.tunerpresetdown_hometheater);
        tunerpresetdown_hometheater.setOnClickListener(this);
        tunertunedown_hometheater = (Button)rootView.findViewById(R.id.tunertunedown_hometheater);
        tunertunedown_hometheater.setOnClickListener(this);
        menupopup_hometheater = (Button)rootView.findViewById(R.id.menupopup_hometheater);
        menupopup_hometheater.setOnClickListener(this);
        repeat_hometheater = (Button)rootView.findViewById(R.id.repeat_hometheater);
        repeat_hometheater.setOnClickListener(this);
        subtitle_hometheater = (Button)rootView.findViewById(R.id.subtitle_hometheater);
        subtitle_hometheater.setOnClickListener(this);
        mode3d_hometheater = (Button)rootView.findViewById(R.id.mode3d_hometheater);
        mode3d_hometheater.setOnClickListener(this);
        modescroll_hometheater = (Button)rootView.findViewById(R.id.modescroll_hometheater);
        modescroll_hometheater.setOnClickListener(this);
        blue_hometheater = (Button)rootView.findViewById(R.id.blue_hometheater);
        blue_hometheater.setOnClickListener(this);
        green_hometheater = (Button)rootView.findViewById(R.id.green_hometheater);
        green_hometheater.setOnClickListener(this);
        red_hometheater = (Button)rootView.findViewById(R.id.red_hometheater);
        red_hometheater.setOnClickListener(this);
        yellow_hometheater = (Button)rootView.findViewById(R.id.yellow_hometheater);
        yellow_hometheater.setOnClickListener(this);
        back_hometheater = (Button)rootView.findViewById(R.id.back_hometheater);
        back_hometheater.setOnClickListener(this);
        previous_hometheater = (Button)rootView.findViewById(R.id.previous_hometheater);
        previous_hometheater.setOnClickListener(this);
        pause_hometheater = (Button)rootView.findViewById(R.id.pause_hometheater);
        pause_hometheater.setOnClickListener(this);
        play_hometheater = (Button)rootView.findViewById(R.id.play_hometheater);
        play_hometheater.setOnClickListener(this);
        next_hometheater = (Button)rootView.findViewById(R.id.next_hometheater);
        next_hometheater.setOnClickListener(this);
        clear_hometheater = (Button)rootView.findViewById(R.id.clear_hometheater);
        clear_hometheater.setOnClickListener(this);

        // The six panel buttons are looked up first and given listeners afterwards; none of them
        // has an irCodes entry.
        btn_dialpadback1 = (Button)rootView.findViewById(R.id.btn_dialpadback1);
        btn_dialpadback2 = (Button)rootView.findViewById(R.id.btn_dialpadback2);
        btn_dialpadback3 = (Button)rootView.findViewById(R.id.btn_dialpadback3);

        btn_dialpadfrwd1 = (Button)rootView.findViewById(R.id.btn_dialpadfrwd1);
        btn_dialpadfrwd2 = (Button)rootView.findViewById(R.id.btn_dialpadfrwd2);
        btn_dialpadfrwd3 = (Button)rootView.findViewById(R.id.btn_dialpadfrwd3);

        btn_dialpadback1.setOnClickListener(this);
        btn_dialpadback2.setOnClickListener(this);
        btn_dialpadback3.setOnClickListener(this);
        btn_dialpadfrwd1.setOnClickListener(this);
        btn_dialpadfrwd2.setOnClickListener(this);
        btn_dialpadfrwd3.setOnClickListener(this);

        // Panel containers are only fetched here and changed later by onClick; each cast requires
        // the id to name a LinearLayout in the layout.
        circleLayout = (LinearLayout)rootView.findViewById(R.id.ll_circle);
        dialpadLayout = (LinearLayout)rootView.findViewById(R.id.ll_dialpad);
        dialpad3Layout= (LinearLayout)rootView.findViewById(R.id.ll_dialpad3);
        bar1Layout= (LinearLayout)rootView.findViewById(R.id.llbar1);
        bar2Layout= (LinearLayout)rootView.findViewById(R.id.llbar2);
        bar3Layout= (LinearLayout)rootView.findViewById(R.id.llbar3);
        bar4Layout= (LinearLayout)rootView.findViewById(R.id.llbar4);
        belowBarLayout = (LinearLayout)rootView.findViewById(R.id.llbelow_bar);

        // getActivity() is attached while onCreateView runs. This flag must be set before
        // initLegacyIr is chosen below and before any click reaches the send methods. Below API
        // 19 no feature is reported, and the "irda" service marks the emitter.
        hasIrEmitter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
                : getActivity().getSystemService("irda") != null;

        // Every entry is run through parseIrPattern now, so its API-level and maker checks are
        // applied once per view creation, not per click, and a malformed literal would throw while
        // the view is being created.
        irCodes = new SparseArray<String>();
        // Each put keys a literal by the same R.id bound above; a key added to the layout needs
        // both a listener and an entry here before a tap sends anything.
        irCodes.put(R.id.btn_home_theater_power, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.usb_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0695 00AA 00AA 0014 0014 0014 0E5B"));
        irCodes.put(R.id.mute_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 06EA 00AA 00AA 0014 0040 0014 0E2F"));
        irCodes.put(R.id.btn1_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.btn2_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.btn3_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.btn4_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.btn5_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0695 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.btn6_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.btn7_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.btn8_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.btn9_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));
        // Insertion order does not matter here, because SparseArray keeps its keys sorted and get
        // looks them up by value.
        irCodes.put(R.id.btn0_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.main_menu_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0695 00AA 00AA 0014 0014 0014 0E5A"));
        // The down, up, ok, left and right keys each come in two copies, and each pair is given
        // the same literal, so both buttons of a pair send the same pattern.
        irCodes.put(R.id.down_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.down_hometheater2, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.up_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.up_hometheater2, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.ok_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0695 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.ok_hometheater2, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0695 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.left_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0695 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.left_hometheater2, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0695 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.right_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0695 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.right_hometheater2, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0695 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.volume_up_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 06EA 00AA 00AA 0014 0040 0014 0E2F"));
        irCodes.put(R.id.volume_down_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 06EB 00AA 00AA 0014 0040 0014 0E2F"));

        // From here some literals have a different second word, which parseIrPattern turns into a
        // different first value; for example 006D gives 38028 where 006E gives 37683.
        irCodes.put(R.id.inputoptical_hometheater, parseIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 074D 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.menudisc_hometheater, parseIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.openclose_hometheater, parseIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.inputscroll_hometheater, parseIrPattern("0000 006D 0022 0003 00AB 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0040 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0040 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0040 0016 0015 0015 0040 0016 0040 0015 0040 0016 0040 0015 0748 00AB 00AB 0015 0040 0015 0748"));
        irCodes.put(R.id.menuhome_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.musicid_hometheater, parseIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.tunerpresetup_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.tunertuneup_hometheater, parseIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0015 0040 0015 0016 0015 0015 0016 0040 0015 0015 0016 0040 0015 0015 0016 0040 0015 0016 0015 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0748 00AA 00AB 0016 0041 0015 0E1E"));
        irCodes.put(R.id.speakerlevel_hometheater, parseIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.tunerpresetdown_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0695 00AA 00AA 0014 0014 0014 0E5C"));
        irCodes.put(R.id.tunertunedown_hometheater, parseIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0041 0015 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0747 00AA 00AB 0016 0040 0015 0E1D"));
        irCodes.put(R.id.menupopup_hometheater, parseIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.repeat_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.subtitle_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0692 00AA 00AA 0014 0014 0014 0E55"));
        irCodes.put(R.id.mode3d_hometheater, parseIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        irCodes.put(R.id.modescroll_hometheater, parseIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.blue_hometheater, parseIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.green_hometheater, parseIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        irCodes.put(R.id.red_hometheater, parseIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.yellow_hometheater, parseIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        irCodes.put(R.id.back_hometheater, parseIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        irCodes.put(R.id.previous_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.pause_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.play_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0695 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.next_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0695 00AA 00AA 0014 0014 0014 0E5A"));
        irCodes.put(R.id.clear_hometheater, parseIrPattern("0000 006E 0022 0003 00AA 00AA 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0694 00AA 00AA 0014 0014 0014 0E5A"));


        // ConsumerIrManager is fetched on API 19 and above even when no emitter is reported, since
        // sendIrConsumer tests hasIrEmitter before using it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initConsumerIr();
        }else if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && hasIrEmitter){
            initLegacyIr();

        }


        return rootView;
    }

    /**
     * Turns a space-separated hex string into a decimal list with a comma after every value,
     * frequency first. The input must hold at least four words; with fewer, remove(0) throws
     * IndexOutOfBoundsException, and a double space leaves an empty word that parseInt rejects.
     * Worked example on API 21: "0000 006E 0022 0003 00AA 0014" keeps 00AA and 0014, scaled to
     * 4420 and 520, and 006E gives 37683, so the result is "37683,4420,520,".
     */
    protected String parseIrPattern(String rawPattern){
        /*
        Takes in a Uei learning format string of IR codes to send and converts into a string
        formatted for the consumer Ir transmit method.
        Input:String of IR signal in the raw uei code
        Output:String of IR signal converted to consumer ir format
        */
        List<String> pa = new ArrayList<String>(Arrays.asList(rawPattern.split(" ")));
        // The split result was copied into an ArrayList because the list from Arrays.asList has a
        // fixed size and remove on it would throw UnsupportedOperationException.
        pa.remove(0); // remove 1st word
        // After the first removal the second word sits at index 0 and is read as hex, so 006E
        // gives 110.
        int freq = Integer.parseInt(pa.remove(0), 16);
        pa.remove(0); // skip the burst pair counts
        // After this second skip, index 0 holds the first duration word; the two skipped counts
        // are never compared with the number of words left, so any count is accepted.
        pa.remove(0);
        int temp;
        // The list is rewritten in place, one word per index, so its size stays the same
        // throughout the loop.
        for (int i = 0; i < pa.size(); i++) {
            // On Android 4.4 to 4.4.2 each word is converted from hex to decimal without scaling,
            // for example 00AA gives 170. This check comes first, so an HTC device there also
            // gets unscaled values.
            if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.RELEASE.compareTo("4.4.3") < 0) {
                temp = Integer.parseInt(pa.get(i), 16);
            } else {
                // In this branch an SDK_INT equal to KITKAT already means release 4.4.3 or later,
                // since earlier 4.4 releases took the branch above.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                    // From Android 4.4.3 on, or on HTC devices below API 19, each word is scaled by
                    // 26. For example, 00AA is 170, giving 4420, and 0014 is 20, giving 520.
                    temp = Integer.parseInt(pa.get(i), 16) * 26;
                } else {
                    // Below API 19 on devices not made by HTC, the legacy service takes the
                    // decimal count, such as 170 for "00AA".
                    temp = Integer.parseInt(pa.get(i), 16);
                }
            }
            // Stores the decimal text back at the same index, for example "4420" in place of
            // "00AA" on API 21.
            pa.set(i, Integer.toString(temp));
        }
        // The frequency is computed once, after the loop, and inserted ahead of the durations; the
        // int cast truncates, so 110 gives 1000000 / 26.537, about 37683.2, stored as 37683. A
        // second word of 0000 makes the double division give Infinity, which the cast turns into
        // Integer.MAX_VALUE.
        pa.add(0, Integer.toString((int) (1000000 / (freq * .241246)))); //1st entry is the frequency
        String pattern = "";
        // Every value is followed by a comma, so the result ends with one; sendIrConsumer depends
        // on split dropping that trailing empty field, while sendIrReflective passes it along.
        for (String s : pa) {
            pattern += s + ",";
        }
        // An input with no duration words still gives a result, holding only the frequency and its
        // comma.
        return pattern;
    }

    /**
     * Applies the same API-level dispatch as the first step of onClick, without any panel
     * switching: API 19 and above use ConsumerIrManager, lower levels the reflected method.
     */
    public void irSend(View view){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            sendIrConsumer(view);
        }else{
            sendIrReflective(view);
        }

    }

    /**
     * Every registered view lands here. The send step runs for every click, panel buttons
     * included, and for those irCodes gives null so nothing is sent; the switch then changes
     * panels for the four navigation ids and does nothing for key ids.
     */
    @Override
    public void onClick(View view) {

        View v = view;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            sendIrConsumer(v);
        }else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
            sendIrReflective(v);
        }

        // frwd1 moves from the circle view to the dialpad view, frwd2 from dialpad to dialpad3,
        // back3 from dialpad3 back to dialpad, and back2 from dialpad back to circle. frwd1 and
        // back2 never touch dialpad3Layout or bar3Layout.
        switch (v.getId()){
            case R.id.btn_dialpadfrwd1:
                circleLayout.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.VISIBLE);
                bar1Layout.setVisibility(View.GONE);
                bar2Layout.setVisibility(View.VISIBLE);
                belowBarLayout.setVisibility(View.GONE);
                bar4Layout.setVisibility(View.VISIBLE);
                break;

            case R.id.btn_dialpadfrwd2:
                dialpadLayout.setVisibility(View.GONE);
                dialpad3Layout.setVisibility(View.VISIBLE);
                bar3Layout.setVisibility(View.VISIBLE);
                bar2Layout.setVisibility(View.GONE);
                bar4Layout.setVisibility(View.VISIBLE);
                break;

            // Undoes frwd2; bar4Layout stays visible in both dialpad views.
            case R.id.btn_dialpadback3:
                dialpad3Layout.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.VISIBLE);
                bar3Layout.setVisibility(View.GONE);
                bar2Layout.setVisibility(View.VISIBLE);
                bar4Layout.setVisibility(View.VISIBLE);
                break;

            // This is the only case that hides bar4Layout, and besides frwd1 the only one that
            // changes belowBarLayout.
            case R.id.btn_dialpadback2:
                dialpadLayout.setVisibility(View.GONE);
                circleLayout.setVisibility(View.VISIBLE);
                bar2Layout.setVisibility(View.GONE);
                bar1Layout.setVisibility(View.VISIBLE);
                belowBarLayout.setVisibility(View.VISIBLE);
                bar4Layout.setVisibility(View.GONE);
                break;


        }


    }


    /**
     * Looks up a public write_irsend(String) method on the runtime class of the "irda" service
     * object. It must be called only when that service is non-null, since getClass on null throws
     * NullPointerException; onCreateView ensures this through hasIrEmitter.
     */
    public void initLegacyIr(){
        irdaService = getActivity().getSystemService("irda");
        @SuppressWarnings("rawtypes")
        Class irdaClass = irdaService.getClass();
        @SuppressWarnings("rawtypes")
        Class[] paramTypes = new Class[1];
        paramTypes[0] = String.class;
        try {
            // getMethod matches only public methods, inherited ones included, whose parameter list
            // is exactly one String, so a write_irsend taking other types is not found.
            irsendMethod = irdaClass.getMethod("write_irsend", paramTypes);
        } catch (NoSuchMethodException e) {
            // On failure irsendMethod stays null, and the flag cleared below keeps
            // sendIrReflective from invoking it until onCreateView runs again and repeats both the
            // emitter check and this lookup.
            e.printStackTrace();
            // no key may call the missing method
            hasIrEmitter = false;
        }

    }

    /**
     * Fetches ConsumerIrManager through Context.CONSUMER_IR_SERVICE, which exists from API 19;
     * onCreateView calls this only at that level or above, and nothing here checks hasIrEmitter.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void initConsumerIr(){
        consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

    }

}
