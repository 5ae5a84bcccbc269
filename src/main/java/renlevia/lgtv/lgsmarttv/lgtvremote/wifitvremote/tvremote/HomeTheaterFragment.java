/*
 * Presents a home theater remote screen whose buttons send infrared signals through the device's
 * IR emitter, and it moves between three button panels. onCreateView inflates the layout and makes
 * the fragment the click listener for each button. It then decides whether an emitter exists and
 * builds a table from button id to a "frequency,duration,..." string, which toIrPattern converts
 * from hex codes. Last, it binds an IR back end chosen by API level. Each click looks its id up in
 * that table and sends through ConsumerIrManager on API 19 and later, or through the reflected
 * legacy service below that, after which the same click may switch the visible panel. The table,
 * the emitter flag and the back end are shared fields filled in onCreateView, so sending relies on
 * that method having run first.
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
 * The fragment is the single click listener for every button it wires up, so one onClick handles
 * both sending and page switching.
 */
public class HomeTheaterFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and cleared by initIrdaService when write_irsend is missing; both send
     * paths read it. As a boxed Boolean it holds null until onCreateView assigns it.
     */
    Boolean hasIrEmitter;

    /**
     * Maps a button id to its IR pattern: carrier frequency followed by the pulse durations.
     */
    SparseArray<String> irCodes;
    /**
     * Bound by initConsumerIr on each API 19+ run of onCreateView and read only by
     * transmitConsumerIr.
     */
    ConsumerIrManager consumerIrManager;  // For Android 4.4 (KitKat) and later

    /**
     * Legacy "irda" system service, reached through reflection on devices below KitKat.
     */
    Object irdaService;
    /**
     * Filled by initIrdaService with write_irsend taking one String; only sendIrdaCommand invokes
     * it, always on irdaService.
     */
    Method writeIrsendMethod;

    /**
     * The framework re-creates fragments through this no-argument constructor, so all setup
     * happens in onCreateView rather than here.
     */
    public HomeTheaterFragment() {
        // Required empty public constructor
    }

    /**
     * Page containers swapped by onClick: circleLayout is the first page and dialpadLayout the
     * second, as the forward and back cases order them.
     */
    LinearLayout circleLayout, dialpadLayout;
    /**
     * dialpad3Layout is the third page. bar1 goes with the first page, bar2 with the second, bar3
     * with the third, bar4 with the second and third, and belowBarLayout only with the first, as
     * the four page-switch cases set them.
     */
    LinearLayout dialpad3Layout,  bar1Layout, bar2Layout, bar3Layout, bar4Layout, belowBarLayout;
    /**
     * Kept so every view lookup below comes from the same inflated tree that onCreateView returns.
     */
    View rootView;

    /**
     * Legacy send path for devices below API 19. It hands the whole comma-separated string from
     * irCodes, trailing comma included, to write_irsend in one reflective call, with no splitting
     * or parsing here.
     */
    private void sendIrdaCommand(View view) {
        // Keyed by the clicked view's id, so one lookup serves every button; the page-switch
        // buttons have no entry.
        String hexString = irCodes.get(view.getId());
        // A null lookup means the clicked view has no IR code, so the method ends without touching
        // the service.
        if(hexString != null) {
            // Valid button ID
            if(hasIrEmitter) {
                try {
                    // initIrdaService runs only below API 19 when hasIrEmitter was true, and a
                    // failed method lookup clears the flag. So this call is reached only with both
                    // irdaService and writeIrsendMethod set.
                    writeIrsendMethod.invoke(irdaService, hexString);
                } catch (IllegalArgumentException e) {
                    // Each failure of the reflective call is printed and swallowed; the click
                    // still goes on to the switch in onClick.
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
     * Modern send path: the first comma field becomes the carrier frequency passed to
     * ConsumerIrManager.transmit, and every later field becomes one entry of the on/off pattern.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void transmitConsumerIr(View view) {
        int[] pattern;
        // Ids without an entry get null and skip the whole send, which is how the page-switch
        // buttons pass through this method.
        String hexString = irCodes.get(view.getId());
        if(hexString != null) {
            // Valid button ID
            if(hasIrEmitter) {
                // toIrPattern ends every string with a comma, and String.split drops trailing
                // empty fields. So "41451,416,832," gives exactly three fields: the frequency
                // 41451 and a pattern of {416, 832}.
                String[] values = hexString.split(",");
                // One slot fewer than the fields, since field 0 is the frequency; a string holding
                // only a frequency yields an empty pattern.
                pattern = new int[values.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    // Offset by one to skip the frequency. parseInt reads base 10 here because
                    // toIrPattern already wrote every value in decimal.
                    pattern[i] = Integer.parseInt(values[i + 1]);
                    // Logs each duration under the PATTERN tag, one line per value on every press.
                    Log.d("PATTERN", Integer.toString(pattern[i]));
                }
                try {
                    // consumerIrManager is bound on every API 19+ run of onCreateView, and this
                    // line is reached only when hasIrEmitter is true, so the manager is in place
                    // before any transmit.
                    consumerIrManager.transmit(Integer.parseInt(values[0]), pattern);
                    Log.d("FREQ", values[0]);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Builds the screen and all IR state in one pass: wire the listeners, find the page
     * containers, detect the emitter, fill irCodes, then bind a back end. Each later call replaces
     * irCodes and the flag with fresh values.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.home_theater, container, false);
        Button btn_power = (Button) rootView.findViewById(R.id.btn_home_theater_power);
        // Every button from here down gets this fragment as listener. findViewById returns null
        // for an id absent from the layout, and the setOnClickListener call would then throw.
        btn_power.setOnClickListener(this);

        Button usb=(Button) rootView.findViewById(R.id.usb_hometheater);
        usb.setOnClickListener(this);

        Button mute=(Button) rootView.findViewById(R.id.mute_hometheater);
        mute.setOnClickListener(this);

        Button btn0=(Button) rootView.findViewById(R.id.btn0_hometheater);
        btn0.setOnClickListener(this);

        Button btn1=(Button) rootView.findViewById(R.id.btn1_hometheater);
        btn1.setOnClickListener(this);

        Button btn2=(Button) rootView.findViewById(R.id.btn2_hometheater);
        btn2.setOnClickListener(this);

        Button btn3=(Button) rootView.findViewById(R.id.btn3_hometheater);
        btn3.setOnClickListener(this);

        Button btn4=(Button) rootView.findViewById(R.id.btn4_hometheater);
        btn4.setOnClickListener(this);

        Button btn5=(Button) rootView.findViewById(R.id.btn5_hometheater);
        btn5.setOnClickListener(this);

        Button btn6=(Button) rootView.findViewById(R.id.btn6_hometheater);
        btn6.setOnClickListener(this);

        Button btn7=(Button) rootView.findViewById(R.id.btn7_hometheater);
        btn7.setOnClickListener(this);

        Button btn8=(Button) rootView.findViewById(R.id.btn8_hometheater);
        btn8.setOnClickListener(this);

        Button btn9=(Button) rootView.findViewById(R.id.btn9_hometheater);
        btn9.setOnClickListener(this);

        Button btnMain=(Button) rootView.findViewById(R.id.main_menu_hometheater);
        btnMain.setOnClickListener(this);

        Button btnDown=(Button) rootView.findViewById(R.id.down_hometheater);
        btnDown.setOnClickListener(this);

        // The second set of arrow and OK buttons, with ids ending in 2, has its own ids and its
        // own irCodes entries, so it sends just like the first set.
        Button btnDown2=(Button) rootView.findViewById(R.id.down_hometheater2);
        btnDown2.setOnClickListener(this);

        Button btnLeft=(Button) rootView.findViewById(R.id.left_hometheater);
        btnLeft.setOnClickListener(this);

        Button btnLeft2=(Button) rootView.findViewById(R.id.left_hometheater2);
        btnLeft2.setOnClickListener(this);

        Button btnUp=(Button) rootView.findViewById(R.id.up_hometheater);
        btnUp.setOnClickListener(this);

        Button btnUp2=(Button) rootView.findViewById(R.id.up_hometheater2);
        btnUp2.setOnClickListener(this);

        Button btnOk=(Button) rootView.findViewById(R.id.ok_hometheater);
        btnOk.setOnClickListener(this);

        Button btnOk2=(Button) rootView.findViewById(R.id.ok_hometheater2);
        btnOk2.setOnClickListener(this);

        Button btnRight=(Button) rootView.findViewById(R.id.right_hometheater);
        btnRight.setOnClickListener(this);

        Button btnRight2=(Button) rootView.findViewById(R.id.right_hometheater2);
        btnRight2.setOnClickListener(this);

        Button btnVolUp=(Button) rootView.findViewById(R.id.volume_up_hometheater);
        btnVolUp.setOnClickListener(this);

        Button btnVolDown=(Button) rootView.findViewById(R.id.volume_down_hometheater);
        btnVolDown.setOnClickListener(this);


        Button input_optical=(Button) rootView.findViewById(R.id.inputoptical_hometheater);
        input_optical.setOnClickListener(this);


        Button menu_disc=(Button) rootView.findViewById(R.id.menudisc_hometheater);
        menu_disc.setOnClickListener(this);

        Button open_close=(Button) rootView.findViewById(R.id.openclose_hometheater);
        open_close.setOnClickListener(this);

        Button input_scroll=(Button) rootView.findViewById(R.id.inputscroll_hometheater);
        input_scroll.setOnClickListener(this);

        Button menu_home=(Button) rootView.findViewById(R.id.menuhome_hometheater);
        menu_home.setOnClickListener(this);

        Button music_id=(Button) rootView.findViewById(R.id.musicid_hometheater);
        music_id.setOnClickListener(this);

        Button tuner_presetup=(Button) rootView.findViewById(R.id.tunerpresetup_hometheater);
        tuner_presetup.setOnClickListener(this);

        Button tuner_tuneup=(Button) rootView.findViewById(R.id.tunertuneup_hometheater);
        tuner_tuneup.setOnClickListener(this);

        Button speaker_level=(Button) rootView.findViewById(R.id.speakerlevel_hometheater);
        speaker_level.setOnClickListener(this);

        Button tuner_presetdown=(Button) rootView.findViewById(R.id.tunerpresetdown_hometheater);
        tuner_presetdown.setOnClickListener(this);

        Button tuner_tunedown=(Button) rootView.findViewById(R.id.tunertunedown_hometheater);
        tuner_tunedown.setOnClickListener(this);

        Button popup_menu=(Button) rootView.findViewById(R.id.menupopup_hometheater);
        popup_menu.setOnClickListener(this);

        Button btnRepeat=(Button) rootView.findViewById(R.id.repeat_hometheater);
        btnRepeat.setOnClickListener(this);

        Button btnSubTitle=(Button) rootView.findViewById(R.id.subtitle_hometheater);
        btnSubTitle.setOnClickListener(this);

        Button btn3D=(Button) rootView.findViewById(R.id.mode3d_hometheater);
        btn3D.setOnClickListener(this);

        Button  btnmodescroll=(Button) rootView.findViewById(R.id.modescroll_hometheater);
        btnmodescroll.setOnClickListener(this);

        Button btnBlue=(Button) rootView.findViewById(R.id.blue_hometheater);
        btnBlue.setOnClickListener(this);

        Button btnGreen=(Button) rootView.findViewById(R.id.green_hometheater);
        btnGreen.setOnClickListener(this);

        Button btnRed=(Button) rootView.findViewById(R.id.red_hometheater);
        btnRed.setOnClickListener(this);

        Button btnYellow=(Button) rootView.findViewById(R.id.yellow_hometheater);
        btnYellow.setOnClickListener(this);

        Button back_hometheater=(Button) rootView.findViewById(R.id.back_hometheater);
        back_hometheater.setOnClickListener(this);


        Button previous_hometheater=(Button) rootView.findViewById(R.id.previous_hometheater);
        previous_hometheater.setOnClickListener(this);


        Button btn_pause_hometheater=(Button) rootView.findViewById(R.id.pause_hometheater);
        btn_pause_hometheater.setOnClickListener(this);

        Button btn_play_hometheater=(Button) rootView.findViewById(R.id.play_hometheater);
        btn_play_hometheater.setOnClickListener(this);

        Button btn_next_hometheater=(Button) rootView.findViewById(R.id.next_hometheater);
        btn_next_hometheater.setOnClickListener(this);

        // The view with id clear_hometheater is held in a variable named info_hometheater; its
        // code is stored under R.id.clear_hometheater.
        Button info_hometheater=(Button) rootView.findViewById(R.id.clear_hometheater);
        info_hometheater.setOnClickListener(this);

        // Page-switch buttons. They get the same listener but have no irCodes entry, so only
        // onClick's switch reacts to them.
        Button btn_dialpadback1=(Button) rootView.findViewById(R.id.btn_dialpadback1);
        Button btn_dialpadback2=(Button) rootView.findViewById(R.id.btn_dialpadback2);
        Button btn_dialpadback3=(Button) rootView.findViewById(R.id.btn_dialpadback3);
        Button btn_dialpadfrwd1=(Button) rootView.findViewById(R.id.btn_dialpadfrwd1);
        Button btn_dialpadfrwd2=(Button) rootView.findViewById(R.id.btn_dialpadfrwd2);
        Button btn_dialpadfrwd3=(Button) rootView.findViewById(R.id.btn_dialpadfrwd3);

        btn_dialpadback1.setOnClickListener(this);
        btn_dialpadback2.setOnClickListener(this);
        btn_dialpadback3.setOnClickListener(this);
        btn_dialpadfrwd1.setOnClickListener(this);
        btn_dialpadfrwd2.setOnClickListener(this);
        btn_dialpadfrwd3.setOnClickListener(this);

        // get layout with buttons
        circleLayout = (LinearLayout) rootView.findViewById(R.id.ll_circle);
        // Stored in fields rather than locals because onClick toggles their visibility on later
        // clicks.
        dialpadLayout = (LinearLayout) rootView.findViewById(R.id.ll_dialpad);
        dialpad3Layout=(LinearLayout) rootView.findViewById(R.id.ll_dialpad3);

        // Bar containers paired with the pages; after inflation only onClick's four cases change
        // them.
        bar1Layout=(LinearLayout) rootView.findViewById(R.id.llbar1);
        bar2Layout=(LinearLayout) rootView.findViewById(R.id.llbar2);
        bar3Layout=(LinearLayout) rootView.findViewById(R.id.llbar3);
        bar4Layout=(LinearLayout) rootView.findViewById(R.id.llbar4);
        belowBarLayout=(LinearLayout) rootView.findViewById(R.id.llbelow_bar);


        // Decided once per view creation, below API 19 by the "irda" service, which no feature
        // reports there. Both send paths skip transmitting when this is false, even though a
        // manager may still be bound on API 19 and later.
        hasIrEmitter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
                : getActivity().getSystemService("irda") != null;

        // Keys are the int view ids, and a second put with the same id would replace the first.
        // SparseArray keeps keys sorted, so the order of the puts below does not matter for
        // lookups.
        irCodes = new SparseArray<String>();
        /*************************************************** HOMETHEATRE REMOTE *******************************************************/
        irCodes.put(R.id.btn_home_theater_power,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.usb_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.mute_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        irCodes.put(R.id.btn1_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        irCodes.put(R.id.btn2_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        irCodes.put(R.id.btn3_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        irCodes.put(R.id.btn4_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        irCodes.put(R.id.btn5_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        irCodes.put(R.id.btn6_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        irCodes.put(R.id.btn7_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        irCodes.put(R.id.btn8_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        irCodes.put(R.id.btn9_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        // Stored after btn9 but found by id like all the others; insertion order has no effect.
        irCodes.put(R.id.btn0_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        irCodes.put(R.id.main_menu_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.down_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        // Same code string as down_hometheater, so both down buttons send one identical signal.
        irCodes.put(R.id.down_hometheater2,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        irCodes.put(R.id.up_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        // Same code string as up_hometheater, so both up buttons send the same signal.
        irCodes.put(R.id.up_hometheater2,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        irCodes.put(R.id.ok_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        // Same code string as ok_hometheater; each OK button has its own key but the same value.
        irCodes.put(R.id.ok_hometheater2,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        irCodes.put(R.id.left_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        // Same code string as left_hometheater.
        irCodes.put(R.id.left_hometheater2,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        irCodes.put(R.id.right_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        // Same code string as right_hometheater.
        irCodes.put(R.id.right_hometheater2,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        irCodes.put(R.id.volume_up_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.volume_down_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.inputoptical_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.menudisc_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.openclose_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.inputscroll_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.menuhome_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.musicid_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.tunerpresetup_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.tunertuneup_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.speakerlevel_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.tunerpresetdown_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.tunertunedown_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.menupopup_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.repeat_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.subtitle_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.mode3d_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        irCodes.put(R.id.modescroll_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.blue_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.green_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        irCodes.put(R.id.red_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.yellow_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        irCodes.put(R.id.back_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));
        irCodes.put(R.id.previous_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        irCodes.put(R.id.pause_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.play_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        // The tail words of this entry differ from most others, but toIrPattern treats every word
        // after the four header words alike, so only the values change.
        irCodes.put(R.id.next_hometheater,
                toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.clear_hometheater,
                toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));

        // On API 19 and later the manager is bound whether or not an emitter exists. Below 19 the
        // legacy service is looked up only when it exists. Without an emitter neither is bound,
        // and the send paths then never touch them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //use consumer ir emitter
            // Runs after irCodes is filled. Nothing in onCreateView sends, so the order between
            // filling the table and binding the manager does not change the results.
            initConsumerIr();
        } else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && hasIrEmitter) {
            // Runs only below API 19 with the service present. It may still clear hasIrEmitter if
            // write_irsend cannot be found.
            initIrdaService();
        }
        // The fields set above stay tied to this view until the next onCreateView replaces them.
        return rootView;
    }

    /**
     * Converts a Pronto hex code into "frequency,duration,duration,..." form.
     */
    protected String toIrPattern(String irCode) {
        // Copied into an ArrayList because Arrays.asList gives a fixed-size list, and the remove
        // and add calls below need a resizable one. Words must be separated by single spaces: a
        // double space yields an empty word that parseInt rejects with NumberFormatException.
        List<String> pattern = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
        // Drops the first word unread; none of the four header words except the next one affects
        // the output.
        pattern.remove(0);
        // The second word is parsed as hex, so "0064" gives 100. It feeds only the frequency
        // computed at the end.
        int timeBase = Integer.parseInt(pattern.remove(0), 16);
        // The third and fourth words are removed unread, since each remove shifts the next word to
        // index 0. Every word after them, to the end of the string, is treated as a duration.
        pattern.remove(0);
        pattern.remove(0);

        // Converts each hex duration in place. The branch depends only on the device, so every
        // word of one code is scaled alike.
        for(int i=0; i<pattern.size(); i++) {
            int value;
            // RELEASE is compared as a string: "4.4" and "4.4.2" sort before "4.4.3", while
            // "4.4.3" and "4.4.4" do not, so those two fall to the next branch.
            if(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0) { // Android 4.4 to 4.4.2 take the raw pulse counts
                value = Integer.parseInt(pattern.get(i), 16);
            } else if((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) || (Build.MANUFACTURER.equalsIgnoreCase("HTC"))) {
                // API 19+ devices outside the branch above, and HTC devices at any level, get each
                // count times 26. For example hex "0010" is 16, stored as 416.
                value = Integer.parseInt(pattern.get(i), 16) * 26;
            } else value = Integer.parseInt(pattern.get(i), 16); // the legacy service takes decimal counts
            // Written back in decimal, which is why both send paths parse the values with base 10.
            pattern.set(i, Integer.toString(value));
        }
        // The frequency goes in front, computed as 1000000 / (timeBase * 0.241246) and truncated
        // by the int cast. For example, timeBase 100 gives 1000000 / 24.1246 = 41451.46, stored as
        // 41451. A timeBase of 0 makes the double division infinite, which the cast turns into
        // Integer.MAX_VALUE.
        pattern.add(0, Integer.toString((int)(1000000/(timeBase*0.241246))));
        Iterator<String> i = pattern.iterator();
        String result = "";
        // A comma follows every value, so the result always ends in one. For example, "0000 0064
        // 0000 0001 0010 0020" on an API 21 device gives "41451,416,832,".
        while (i.hasNext()) {
            String value = i.next();
            result = result + value + ",";
        }

        // transmitConsumerIr's split drops the trailing comma, while sendIrdaCommand passes the
        // string on unchanged, comma and all.
        return result;
    }

    /**
     * Chooses a back end by API level the same way onClick does, but does none of onClick's page
     * switching.
     */
    public void irSend(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transmitConsumerIr(view);
        } else {
            sendIrdaCommand(view);
        }
    }

    /**
     * Handles every registered button. It first tries an IR send for the id, then switches pages
     * if the id matches one of the four cases. Buttons with a code match no case, and page buttons
     * have no code, so each click does only one of the two.
     */
    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transmitConsumerIr(view);
        } else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            sendIrdaCommand(view);
        }

        // The cases only change visibility. Starting visibility comes from the inflated layout,
        // and each case flips just the views it names, so it assumes the page it leaves is the one
        // showing.
        switch (view.getId()) {

            // Second page back to first: hides dialpad, bar2 and bar4 and shows circle, bar1 and
            // belowBar. dialpad3 and bar3 are left as they are.
            case R.id.btn_dialpadback2: {
                dialpadLayout.setVisibility(View.GONE);
                circleLayout.setVisibility(View.VISIBLE);
                bar2Layout.setVisibility(View.GONE);
                bar1Layout.setVisibility(View.VISIBLE);
                belowBarLayout.setVisibility(View.VISIBLE);
                bar4Layout.setVisibility(View.GONE);

                break;
            }
            // Third page back to second: hides dialpad3 and bar3 and shows dialpad, bar2 and bar4.
            // bar4 is set visible again, since it belongs to both of these pages.
            case R.id.btn_dialpadback3: {
                dialpad3Layout.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.VISIBLE);
                bar3Layout.setVisibility(View.GONE);
                bar2Layout.setVisibility(View.VISIBLE);
                bar4Layout.setVisibility(View.VISIBLE);

                break;
            }
            // First page forward to second, the inverse of the back2 case: hides circle, bar1 and
            // belowBar and shows dialpad, bar2 and bar4.
            case R.id.btn_dialpadfrwd1: {
                circleLayout.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.VISIBLE);
                bar1Layout.setVisibility(View.GONE);
                bar2Layout.setVisibility(View.VISIBLE);
                belowBarLayout.setVisibility(View.GONE);
                bar4Layout.setVisibility(View.VISIBLE);

                break;
            }
            // Second page forward to third: hides dialpad and bar2 and shows dialpad3 and bar3.
            // bar4 is set visible, keeping it shown across both pages.
            case R.id.btn_dialpadfrwd2: {
                dialpadLayout.setVisibility(View.GONE);
                dialpad3Layout.setVisibility(View.VISIBLE);
                bar3Layout.setVisibility(View.VISIBLE);
                bar2Layout.setVisibility(View.GONE);
                bar4Layout.setVisibility(View.VISIBLE);

                break;
            }

        }

    }

    /**
     * Looks up the legacy "irda" service and its write_irsend(String) method.
     */
    public void initIrdaService() {
        // Fetches the service again rather than reusing the value from onCreateView's check. This
        // method is called only after that check found it non-null, so getClass below has an
        // object.
        irdaService = getActivity().getSystemService("irda");
        Class irdaClass = irdaService.getClass();
        // getMethod matches the name together with these exact parameter types, so an overload
        // taking other types is never picked.
        Class[] writeIrsendParamTypes = new Class[1];
        writeIrsendParamTypes[0] = String.class;
        try {
            // Only a write_irsend that takes a single String is accepted. If it is missing, the
            // exception is logged and hasIrEmitter is cleared, so no key calls it.
            writeIrsendMethod = irdaClass.getMethod("write_irsend", writeIrsendParamTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            hasIrEmitter = false;
        }
    }
    /**
     * Binds the system ConsumerIrManager. onCreateView calls it on every API 19+ run, whether or
     * not an emitter was found.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void initConsumerIr() {
        // The cast is checked at run time. The stored manager is used only once hasIrEmitter is
        // true.
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

    }
}
