/*
 * Turns taps on a home-theater remote screen into infrared transmissions and moves between its
 * three key panels. onCreateView inflates the layout and makes the fragment the click listener of
 * each button it looks up. It then decides once whether the device has an IR emitter and fills
 * irCodes with one comma-separated pattern per button id, each built by toIrPattern from a hex
 * code string. Last, it prepares one of two senders by API level: ConsumerIrManager from KitKat
 * on, or a reflective write_irsend method on the pre-KitKat irda service. onClick sends the
 * pattern for the tapped id through the matching sender, then swaps panel visibility for the
 * dialpad arrows, so clicks depend on onCreateView having run first.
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
 * Acts as the single OnClickListener for all its buttons, so routing happens by view id: irCodes
 * decides what is sent, and the switch in onClick decides which panel shows.
 */
public class HomeTheaterFragment3 extends Fragment implements View.OnClickListener {

    /**
     * Maps a button's view id to its ready-to-send pattern string: the carrier frequency in Hz,
     * then the durations, each followed by a comma. Ids without an entry, such as the dialpad
     * arrows, yield null from get and send nothing.
     */
    SparseArray<String> irCodes;
    /**
     * Set in onCreateView and read by both senders as a gate. It is a boxed Boolean, so reading it
     * before onCreateView has run would unbox null and throw NullPointerException; initIrdaService
     * can also turn it to false.
     */
    Boolean hasIrBlaster;
    /**
     * The public write_irsend(String) method found on the irda service object. It stays null when
     * no lookup was made or the lookup failed, and in both cases hasIrBlaster is false, so
     * sendIrReflective does not invoke it.
     */
    Method writeIrsendMethod;
    /**
     * The object returned for the "irda" system service on pre-KitKat devices; only the reflective
     * sender uses it, as the target of writeIrsendMethod.
     */
    Object irService;
    /**
     * Panels toggled by the dialpad arrows in onClick: circleLayout shows with bar1Layout and
     * belowBarLayout, dialpadLayout with bar2Layout and bar4Layout, and dialpad3Layout with
     * bar3Layout and bar4Layout.
     */
    LinearLayout circleLayout, dialpadLayout, bar1Layout, bar2Layout, bar3Layout, bar4Layout, dialpad3Layout, belowBarLayout;

    /**
     * Inflated view kept so the lookups in onCreateView can reach the buttons and panels;
     * onCreateView returns it.
     */
    View rootView;

    /**
     * Set on KitKat and later by initConsumerIrManager; sendIrConsumer only touches it after its
     * hasIrBlaster check passes.
     */
    ConsumerIrManager consumerIrManager;

    /**
     * Pre-KitKat sender: looks up the tapped view's pattern and hands the whole string to
     * write_irsend on the irda service in one reflective call, without splitting it.
     */
    private void sendIrReflective(View view) {
        String irCode = irCodes.get(view.getId());


        // Both conditions must hold: a null code means the button has none, and a false
        // hasIrBlaster means irService or writeIrsendMethod may be unset.
        if (irCode != null && hasIrBlaster) {

            try {
                // The string still carries its trailing comma.
                writeIrsendMethod.invoke(irService, irCode);
            } catch (IllegalArgumentException e1) {
                // Each reflective failure is printed to the log and the tap is dropped; nothing is
                // retried and nothing reaches the user. InvocationTargetException wraps any
                // exception thrown inside write_irsend itself.
                e1.printStackTrace();
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            } catch (InvocationTargetException e1) {
                e1.printStackTrace();
            }
        }

    }

    /**
     * KitKat-and-later sender: parses the tapped button's pattern back into a frequency and an int
     * array of durations and passes both to ConsumerIrManager.transmit. Example:
     * "38028,4446,4446," splits into three strings, giving frequency 38028 and durations {4446,
     * 4446}.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void sendIrConsumer(View view) {
        // The pattern was built once in onCreateView, so a tap only splits and parses text here.
        String irCode = irCodes.get(view.getId());
        String[] pattern;
        int[] finalPattern;

        if (irCode != null && hasIrBlaster) {
            // String.split drops trailing empty strings, so the comma that toIrPattern leaves
            // after the last value adds no empty element that parseInt would reject.
            pattern = irCode.split(",");
            // One slot fewer than the split parts, because the first part is the frequency rather
            // than a duration; a pattern holding only a frequency gives an empty array.
            finalPattern = new int[pattern.length - 1];

            for (int i = 0; i < finalPattern.length; i++) {
                // Shifting by one skips the frequency at index 0; each duration is logged under
                // the PATTERN tag as it is parsed.
                finalPattern[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", Integer.toString(finalPattern[i]));
            }
            try {
                // Frequency and durations come from the same string, so each button's code carries
                // its own carrier frequency. The frequency is logged under FREQ only after
                // transmit returns without throwing.
                consumerIrManager.transmit(Integer.parseInt(pattern[0]),
                        finalPattern);
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from transmit is printed and that tap is abandoned.
                // A NumberFormatException from the parsing above is raised outside this try.
                e.printStackTrace();
            }

        }


    }

    /**
     * Builds the whole screen in a fixed order: listeners, then panel fields, then the blaster
     * check, then irCodes, and last the sender setup, which reads hasIrBlaster. A new view
     * creation repeats every step, replacing irCodes and the IR handles.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedinstancestate) {
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        rootView = inflater.inflate(R.layout.home_theater, container, false);
        // Each findViewById result is used at once, so a layout without any of these ids fails
        // here with NullPointerException.
        Button btnHomePower = (Button) rootView.findViewById(R.id.btn_home_theater_power);
        btnHomePower.setOnClickListener(this);
        Button btnHomeUsb = (Button) rootView.findViewById(R.id.usb_hometheater);
        btnHomeUsb.setOnClickListener(this);
        Button btnHomeMute = (Button) rootView.findViewById(R.id.mute_hometheater);
        btnHomeMute.setOnClickListener(this);
        //Integer Buttons
        Button btn0Home = (Button) rootView.findViewById(R.id.btn0_hometheater);
        btn0Home.setOnClickListener(this);

        Button btn1Home = (Button) rootView.findViewById(R.id.btn1_hometheater);
        btn1Home.setOnClickListener(this);

        Button btn2Home = (Button) rootView.findViewById(R.id.btn2_hometheater);
        btn2Home.setOnClickListener(this);

        Button btn3Home = (Button) rootView.findViewById(R.id.btn3_hometheater);
        btn3Home.setOnClickListener(this);

        Button btn4Home = (Button) rootView.findViewById(R.id.btn4_hometheater);
        btn4Home.setOnClickListener(this);

        Button btn5Home = (Button) rootView.findViewById(R.id.btn5_hometheater);
        btn5Home.setOnClickListener(this);

        Button btn6Home = (Button) rootView.findViewById(R.id.btn6_hometheater);
        btn6Home.setOnClickListener(this);

        Button btn7Home = (Button) rootView.findViewById(R.id.btn7_hometheater);
        btn7Home.setOnClickListener(this);

        Button btn8Home = (Button) rootView.findViewById(R.id.btn8_hometheater);
        btn8Home.setOnClickListener(this);

        Button btn9Home = (Button) rootView.findViewById(R.id.btn9_hometheater);
        btn9Home.setOnClickListener(this);

        //Circle
        Button btnMainMenu = (Button) rootView.findViewById(R.id.main_menu_hometheater);
        btnMainMenu.setOnClickListener(this);

        Button btnDown = (Button) rootView.findViewById(R.id.down_hometheater);
        btnDown.setOnClickListener(this);

        // In irCodes the second set of arrow and OK buttons, with ids ending in 2, gets the same
        // pattern strings as the first set, so either set sends the same codes.
        Button btnDown2 = (Button) rootView.findViewById(R.id.down_hometheater2);
        btnDown2.setOnClickListener(this);

        Button btnUp = (Button) rootView.findViewById(R.id.up_hometheater);
        btnUp.setOnClickListener(this);

        Button btnUp2 = (Button) rootView.findViewById(R.id.up_hometheater2);
        btnUp2.setOnClickListener(this);

        Button btnok = (Button) rootView.findViewById(R.id.ok_hometheater);
        btnok.setOnClickListener(this);

        Button btnok2 = (Button) rootView.findViewById(R.id.ok_hometheater2);
        btnok2.setOnClickListener(this);

        Button btnright = (Button) rootView.findViewById(R.id.right_hometheater);
        btnright.setOnClickListener(this);

        Button btnright2 = (Button) rootView.findViewById(R.id.right_hometheater2);
        btnright2.setOnClickListener(this);
        // setOnClickListener is declared on View, so these two skip the Button cast with the same
        // effect.
        rootView.findViewById(R.id.left_hometheater).setOnClickListener(this);
        rootView.findViewById(R.id.left_hometheater2).setOnClickListener(this);


        //rocker
        Button btnVolumeUp = (Button) rootView.findViewById(R.id.volume_up_hometheater);
        btnVolumeUp.setOnClickListener(this);

        Button btnVolumeDown = (Button) rootView.findViewById(R.id.volume_down_hometheater);
        btnVolumeDown.setOnClickListener(this);


        // Every id registered in this method, apart from the six dialpad arrows, has an entry in
        // irCodes below, so a tap on it transmits when a blaster is present.
        Button btnInputOptical = (Button) rootView.findViewById(R.id.inputoptical_hometheater);
        btnInputOptical.setOnClickListener(this);

        Button btnMenuDisc = (Button) rootView.findViewById(R.id.menudisc_hometheater);
        btnMenuDisc.setOnClickListener(this);

        Button btnOpenClose = (Button) rootView.findViewById(R.id.openclose_hometheater);
        btnOpenClose.setOnClickListener(this);

        Button btnInputScroll = (Button) rootView.findViewById(R.id.inputscroll_hometheater);
        btnInputScroll.setOnClickListener(this);

        Button btnMenuHome = (Button) rootView.findViewById(R.id.menuhome_hometheater);
        btnMenuHome.setOnClickListener(this);

        Button btnMusicId = (Button) rootView.findViewById(R.id.musicid_hometheater);
        btnMusicId.setOnClickListener(this);

        Button btnTunerPresetUp = (Button) rootView.findViewById(R.id.tunerpresetup_hometheater);
        btnTunerPresetUp.setOnClickListener(this);

        Button btnTunerTuneUp = (Button) rootView.findViewById(R.id.tunertuneup_hometheater);
        btnTunerTuneUp.setOnClickListener(this);

        Button btnSpeakerLevel = (Button) rootView.findViewById(R.id.speakerlevel_hometheater);
        btnSpeakerLevel.setOnClickListener(this);

        Button btnTunerPresetDown = (Button) rootView.findViewById(R.id.tunerpresetdown_hometheater);
        btnTunerPresetDown.setOnClickListener(this);

        Button btnTunerTuneDown = (Button) rootView.findViewById(R.id.tunertunedown_hometheater);
        btnTunerTuneDown.setOnClickListener(this);

        Button btnMenuPopUp = (Button) rootView.findViewById(R.id.menupopup_hometheater);
        btnMenuPopUp.setOnClickListener(this);

        Button btnRepeat = (Button) rootView.findViewById(R.id.repeat_hometheater);
        btnRepeat.setOnClickListener(this);

        Button btnSubtitle = (Button) rootView.findViewById(R.id.subtitle_hometheater);
        btnSubtitle.setOnClickListener(this);

        Button btn3DMode = (Button) rootView.findViewById(R.id.mode3d_hometheater);
        btn3DMode.setOnClickListener(this);

        Button btnModeScroll = (Button) rootView.findViewById(R.id.modescroll_hometheater);
        btnModeScroll.setOnClickListener(this);

        Button btnBlue = (Button) rootView.findViewById(R.id.blue_hometheater);
        btnBlue.setOnClickListener(this);

        Button btnGreen = (Button) rootView.findViewById(R.id.green_hometheater);
        btnGreen.setOnClickListener(this);

        Button btnRed = (Button) rootView.findViewById(R.id.red_hometheater);
        btnRed.setOnClickListener(this);

        Button btnYellow = (Button) rootView.findViewById(R.id.yellow_hometheater);
        btnYellow.setOnClickListener(this);

        Button btnBack = (Button) rootView.findViewById(R.id.back_hometheater);
        btnBack.setOnClickListener(this);

        Button btnPrevious = (Button) rootView.findViewById(R.id.previous_hometheater);
        btnPrevious.setOnClickListener(this);

        Button btnPause = (Button) rootView.findViewById(R.id.pause_hometheater);
        btnPause.setOnClickListener(this);

        Button btnPlay = (Button) rootView.findViewById(R.id.play_hometheater);
        btnPlay.setOnClickListener(this);

        Button btnNext = (Button) rootView.findViewById(R.id.next_hometheater);
        btnNext.setOnClickListener(this);

        Button btnClear = (Button) rootView.findViewById(R.id.clear_hometheater);
        btnClear.setOnClickListener(this);

        // The six dialpad arrow buttons have no entry in irCodes, so a tap on them sends nothing
        // and only the visibility switch in onClick acts on them.
        Button btnDialpadBack1 = (Button) rootView.findViewById(R.id.btn_dialpadback1);
        Button btnDialpadBack2 = (Button) rootView.findViewById(R.id.btn_dialpadback2);
        Button btnDialpadBack3 = (Button) rootView.findViewById(R.id.btn_dialpadback3);

        Button btnDialpadFrwd1 = (Button) rootView.findViewById(R.id.btn_dialpadfrwd1);
        Button btnDialpadFrwd2 = (Button) rootView.findViewById(R.id.btn_dialpadfrwd2);
        Button btnDialpadFrwd3 = (Button) rootView.findViewById(R.id.btn_dialpadfrwd3);

        btnDialpadBack1.setOnClickListener(this);
        btnDialpadBack2.setOnClickListener(this);
        btnDialpadBack3.setOnClickListener(this);
        btnDialpadFrwd1.setOnClickListener(this);
        btnDialpadFrwd2.setOnClickListener(this);
        btnDialpadFrwd3.setOnClickListener(this);

        // Kept as fields because onClick changes their visibility after onCreateView has returned.
        circleLayout = (LinearLayout) rootView.findViewById(R.id.ll_circle);
        dialpadLayout = (LinearLayout) rootView.findViewById(R.id.ll_dialpad);
        dialpad3Layout = (LinearLayout) rootView.findViewById(R.id.ll_dialpad3);
        bar1Layout = (LinearLayout) rootView.findViewById(R.id.llbar1);
        bar2Layout = (LinearLayout) rootView.findViewById(R.id.llbar2);
        bar3Layout = (LinearLayout) rootView.findViewById(R.id.llbar3);
        bar4Layout = (LinearLayout) rootView.findViewById(R.id.llbar4);
        belowBarLayout = (LinearLayout) rootView.findViewById(R.id.llbelow_bar);


        // Read once per view creation. No device reports the consumer-IR feature below KitKat;
        // there the "irda" service marks the blaster.
        hasIrBlaster = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? this.getActivity().getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CONSUMER_IR) : this.getActivity().getSystemService("irda") != null;


        // A fresh map on each view creation, with every code converted by toIrPattern now.
        // toIrPattern checks the API level and manufacturer, so the stored durations are already
        // in the unit this device's sender takes.
        irCodes = new SparseArray<String>();
        //powerbutton
        irCodes.put(R.id.btn_home_theater_power, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0040 0015 0040 0016 0040 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0040 0015 0040 0016 0746 00AB 00AB 0016 0040 0015 0746"));


        //usb
        irCodes.put(R.id.usb_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0040 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0040 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0040 0016 0015 0015 0040 0016 0040 0015 0040 0016 0040 0015 0748 00AB 00AB 0015 0040 0015 0748"));

        //Mute
        irCodes.put(R.id.mute_hometheater, toIrPattern("0000 006D 0022 0003 00AA 00AB 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0015 0040 0015 0040 0016 0040 0015 0040 0015 0040 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0040 0015 0040 0016 0741 00A9 00AB 0016 0040 0015 0E13"));

        //number button
        irCodes.put(R.id.btn1_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0016 0015 0015 0016 0015 0015 0016 0040 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0040 0015 0015 0016 0015 0015 0040 0016 0040 0015 0040 0015 0040 0016 0040 0015 0016 0015 0040 0015 0747 00AB 00AB 0015 0040 0016 0E1C"));
        // The map key is the button id, so insertion order does not matter, and putting an id
        // twice would replace the earlier pattern.
        irCodes.put(R.id.btn2_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AC 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0041 0015 0015 0016 0040 0015 0040 0015 0040 0016 0040 0015 0015 0016 0040 0015 0741 00AA 00AB 0015 0040 0016 0E14"));
        irCodes.put(R.id.btn3_hometheater, toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0016 0040 0015 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0016 0015 0015 0016 0040 0015 0040 0015 0040 0016 0040 0015 0015 0016 0040 0015 0746 00AB 00AB 0015 0040 0016 0E1B"));
        irCodes.put(R.id.btn4_hometheater, toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0016 0040 0015 0040 0015 0016 0015 0040 0015 0040 0016 0040 0015 0015 0016 0040 0015 0743 00AB 00AB 0015 0040 0016 0E15"));
        irCodes.put(R.id.btn5_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0016 0015 0015 0016 0040 0015 0015 0016 0040 0015 0015 0016 0015 0015 0016 0015 0040 0016 0015 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0016 0040 0015 0015 0016 0040 0015 073E 00AA 00AB 0015 0040 0016 0E0F"));
        irCodes.put(R.id.btn6_hometheater, toIrPattern("0000 006D 0022 0003 00AA 00AB 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0016 0015 0015 0016 0040 0015 0040 0015 0040 0016 0015 0015 0016 0015 0015 0016 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0040 0016 0040 0015 0015 0016 0040 0015 0743 00AA 00AB 0015 0040 0016 0E15"));
        irCodes.put(R.id.btn7_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0015 0040 0015 0040 0016 0040 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0016 0015 0015 0016 0015 0015 0040 0016 0040 0015 0040 0015 0016 0015 0040 0015 0744 00AA 00AB 0016 0040 0015 0E17"));
        irCodes.put(R.id.btn8_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 0040 0015 0015 0016 0040 0015 0040 0015 0016 0015 0040 0015 0746 00AA 00AB 0016 0040 0015 0E1A"));
        irCodes.put(R.id.btn9_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0040 0015 0015 0016 0015 0015 0040 0016 0015 0016 0015 0015 0040 0016 0040 0015 0015 0016 0040 0015 0040 0015 0016 0015 0040 0016 0744 00AA 00AB 0016 0040 0015 0E1A"));
        irCodes.put(R.id.btn0_hometheater, toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0016 0015 0015 0016 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0015 0016 0040 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0040 0015 0015 0016 0040 0015 0747 00AB 00AB 0015 0040 0016 0E1D"));


        //circle cde
        irCodes.put(R.id.main_menu_hometheater, toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0016 0015 0015 0016 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0016 0040 0015 0015 0016 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 073D 00AA 00AA 0015 0040 0016 0E0A"));

        //down
        irCodes.put(R.id.down_hometheater, toIrPattern("0000 006D 0022 0003 00AA 00AB 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0040 0015 0016 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0015 0016 0015 0016 0015 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0741 00AA 00AB 0015 0040 0015 0E15"));

        //down2
        irCodes.put(R.id.down_hometheater2, toIrPattern("0000 006D 0022 0003 00AA 00AB 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0040 0015 0016 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0015 0016 0015 0016 0015 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0741 00AA 00AB 0015 0040 0015 0E15"));

        //up
        irCodes.put(R.id.up_hometheater, toIrPattern("0000 006D 0022 0003 00AA 00AB 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0015 0016 0040 0015 0040 0016 0040 0015 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0015 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0740 00AA 00AB 0015 0040 0015 0E13"));

        //up2
        irCodes.put(R.id.up_hometheater2, toIrPattern("0000 006D 0022 0003 00AA 00AB 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0015 0016 0040 0015 0040 0016 0040 0015 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0015 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0740 00AA 00AB 0015 0040 0015 0E13"));


        //ok
        irCodes.put(R.id.ok_hometheater, toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0015 0015 0016 0040 0015 0015 0016 0040 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 073D 00A9 00AA 0016 0040 0015 0E0C"));

        //ok2
        irCodes.put(R.id.ok_hometheater2, toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0015 0015 0016 0040 0015 0015 0016 0040 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 073D 00A9 00AA 0016 0040 0015 0E0C"));

        //left
        irCodes.put(R.id.left_hometheater, toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0016 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 073E 00AA 00AA 0015 0040 0015 0E0F"));

        //left2
        irCodes.put(R.id.left_hometheater2, toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0016 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 073E 00AA 00AA 0015 0040 0015 0E0F"));

        //right
        irCodes.put(R.id.right_hometheater, toIrPattern("0000 006E 0022 0003 00AA 00AA 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0015 0016 0040 0015 0016 0015 0015 0016 0040 0015 0015 0016 0040 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 073B 00A9 00AA 0015 0040 0015 0E09"));

        //right2
        irCodes.put(R.id.right_hometheater2, toIrPattern("0000 006E 0022 0003 00AA 00AA 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0015 0016 0040 0015 0016 0015 0015 0016 0040 0015 0015 0016 0040 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 073B 00A9 00AA 0015 0040 0015 0E09"));

        //volume button
        irCodes.put(R.id.volume_up_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0015 0016 0040 0015 0040 0016 0040 0015 0015 0016 0040 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0016 0015 0015 0040 0016 0040 0015 0040 0015 0741 00AA 00AB 0015 0040 0015 0E14"));

        // A token that is not valid hex in any of these strings throws NumberFormatException from
        // toIrPattern and aborts onCreateView.
        irCodes.put(R.id.volume_down_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0015 0016 0015 0016 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0040 0015 0040 0015 0746 00AA 00AB 0015 0040 0015 0E1A"));

        irCodes.put(R.id.menudisc_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 074C 00AB 00AB 0015 0040 0015 0E26"));

        irCodes.put(R.id.inputoptical_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 074D 00AB 00AB 0015 0040 0015 0E26"));

        irCodes.put(R.id.openclose_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 074C 00AB 00AB 0015 0040 0015 0E26"));

        irCodes.put(R.id.inputscroll_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0040 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0040 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0040 0016 0015 0015 0040 0016 0040 0015 0040 0016 0040 0015 0748 00AB 00AB 0015 0040 0015 0748"));

        irCodes.put(R.id.menuhome_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 074C 00AB 00AB 0015 0040 0015 0E26"));

        irCodes.put(R.id.musicid_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));

        irCodes.put(R.id.tunerpresetup_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0016 0015 0015 0016 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0016 0015 0015 0016 0015 0015 0016 0040 0015 0040 0015 0040 0016 0015 0015 0016 0015 0040 0016 0015 0015 0040 0016 0015 0015 0016 0015 0015 0016 0040 0015 0040 0015 0016 0015 0040 0016 0015 0015 0748 00AB 00AB 0015 0040 0016 0E1F"));

        irCodes.put(R.id.tunertuneup_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0015 0040 0015 0016 0015 0015 0016 0040 0015 0015 0016 0040 0015 0015 0016 0040 0015 0016 0015 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0748 00AA 00AB 0016 0041 0015 0E1E"));

        irCodes.put(R.id.speakerlevel_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));

        irCodes.put(R.id.tunerpresetdown_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0016 0015 0015 0016 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0040 0015 0015 0016 0015 0016 0040 0015 0015 0016 0040 0015 0040 0015 0016 0015 0015 0016 0040 0015 0040 0015 0016 0015 0040 0016 0015 0015 0747 00AB 00AB 0015 0040 0016 0E1B"));

        irCodes.put(R.id.tunertunedown_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0041 0015 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0747 00AA 00AB 0016 0040 0015 0E1D"));

        irCodes.put(R.id.menupopup_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 074C 00AB 00AB 0015 0040 0015 0E26"));

        irCodes.put(R.id.repeat_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0016 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0040 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0040 0016 0040 0015 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0015 0040 0015 0040 0016 0015 0015 0040 0016 0746 00AB 00AC 0015 0040 0015 0746"));

        irCodes.put(R.id.subtitle_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0015 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0749 00AB 00AB 0016 0040 0015 0749"));

        irCodes.put(R.id.mode3d_hometheater, toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));

        irCodes.put(R.id.modescroll_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));

        irCodes.put(R.id.blue_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.green_hometheater, toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        irCodes.put(R.id.red_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        irCodes.put(R.id.yellow_hometheater, toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));

        irCodes.put(R.id.back_hometheater, toIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E43"));

        //media button
        irCodes.put(R.id.previous_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0016 0040 0015 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0040 0015 0015 0016 0015 0016 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0745 00AA 00AB 0015 0040 0015 0E18"));

        irCodes.put(R.id.pause_hometheater, toIrPattern("0000 006D 0022 0003 00AA 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0040 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0016 0015 0015 0016 0015 0015 0040 0016 0040 0015 0040 0015 0040 0016 0015 0016 0015 0015 0040 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0015 0040 0016 0015 0016 0040 0015 0742 00AA 00AB 0015 0040 0015 0E15"));

        irCodes.put(R.id.play_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0015 0040 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0040 0015 0040 0015 0016 0015 0040 0015 0040 0016 0040 0015 0040 0016 0040 0015 0744 00AA 00AB 0015 0040 0015 0E17"));

        irCodes.put(R.id.next_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0040 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0015 0040 0016 0040 0015 0040 0016 0015 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0016 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0745 00AB 00AB 0015 0040 0015 0E19"));

        irCodes.put(R.id.clear_hometheater, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0016 0015 0015 0016 0015 0016 0015 0040 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0040 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0040 0015 0040 0015 0016 0015 0040 0015 0040 0016 0040 0015 0040 0015 0040 0016 0015 0016 0015 0015 0040 0016 0015 0015 0748 00AB 00AB 0015 0041 0016 0E1D"));


        // Uses the same API-level test as onClick and irSend, so the handles are ready for the
        // path that will read them. On KitKat and later the manager is fetched even when
        // hasIrBlaster is false. Before KitKat without a blaster, both reflective fields stay null
        // and the hasIrBlaster gate keeps them unread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initConsumerIrManager();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
                && hasIrBlaster) {
            initIrdaService();
        }

        // The view is complete here: listeners set, panels captured and irCodes filled.
        return rootView;
    }

    /**
     * Converts a space-separated hex code into the comma-separated string the senders read. The
     * four leading words are consumed as a header, the second giving the carrier frequency, and
     * each remaining word becomes one duration whose unit depends on the device. Example on
     * Android 5 with "0000 006D 0022 0003 00AB 0015": the header yields 38028, the durations
     * become 4446 and 546, and the result is "38028,4446,546,".
     */
    protected String toIrPattern(String rawIr) {
        String irPattern = "";
        double frequency = 0;

        // Arrays.asList returns a fixed-size list whose remove throws
        // UnsupportedOperationException, so it is copied into an ArrayList before the header words
        // are removed. The split is on single spaces, so a doubled space gives an empty token that
        // parseInt rejects.
        List<String> byteStrings = new ArrayList<String>(
                Arrays.asList(rawIr.split(" ")));

        // The first header word is discarded unread; with fewer than four words, one of these
        // removes throws IndexOutOfBoundsException.
        byteStrings.remove(0);

        // The second word, read as hex, sets the frequency. Example: 006E is 110, 110 × 0.241246 =
        // 26.53706, and 1E06 divided by that is about 37683.15.
        frequency = 1E06 / (((double) Integer.parseInt(byteStrings.remove(0), 16))
                * 0.241246);

        // The third and fourth header words are discarded too; the loop below converts however
        // many words remain instead of reading a count from them.
        byteStrings.remove(0);
        byteStrings.remove(0);

        // Replaces each word in place with its decimal duration, so after the loop the list holds
        // only numbers in the chosen unit.
        for (int i = 0; i < byteStrings.size(); i++) {
            int newInt = 0;
            // Android 4.4 to 4.4.2 keep each duration as a plain carrier-cycle count. Example:
            // 00AB becomes 171.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT
                    && Build.VERSION.RELEASE.compareTo("4.4.3") < 0) {
                // RELEASE is compared as text: "4.4" and "4.4.2" sort before "4.4.3" and reach
                // this line, while "4.4.3" and "4.4.4" do not.
                newInt = Integer.parseInt(byteStrings.get(i), 16);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // From Android 4.4.3 on, and on HTC devices below it, each count is multiplied by a
                // fixed 26 rather than by the computed period. Example: 00AB = 171 becomes 4446,
                // and 0015 = 21 becomes 546. At 38028 Hz one cycle is about 26.3 µs.
                newInt = Integer.parseInt(byteStrings.get(i), 16) * 26;
            } else {
                // Every other device takes the plain count too, as the irda service reads it.
                newInt = Integer.parseInt(byteStrings.get(i), 16);
            }

            // Stored as decimal text, because sendIrConsumer later parses it back with base-10
            // Integer.parseInt.
            byteStrings.set(i, Integer.toString(newInt));
        }

        // The frequency goes in front of the durations and is truncated toward zero by the int
        // cast, so 37683.15 becomes 37683.
        byteStrings.add(0, Integer.toString((int) frequency));


        // Every value, the last included, is followed by a comma, so two durations give
        // "f,d1,d2,". sendIrReflective passes this text on unchanged, and sendIrConsumer relies on
        // split to drop the final empty field.
        for (String s : byteStrings) {
            irPattern += s + ",";
        }


        // Never empty: the frequency is always present, even when the code has no duration words.
        return irPattern;
    }

    /**
     * Sends the pattern for the given view through the same API-level choice as onClick, but
     * leaves panel visibility alone.
     */
    public void irSend(View view) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sendIrConsumer(view);
        } else {
            sendIrReflective(view);
        }

    }


    /**
     * Every registered button comes here. The IR send runs first for all ids, then the switch
     * handles the four dialpad arrows it names, so a key with a code transmits and a dialpad arrow
     * only switches panels.
     */
    @Override
    public void onClick(View v) {

        // The two branches cover every API level, so exactly one sender runs per tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sendIrConsumer(v);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            sendIrReflective(v);
        }

        // The panel moves form a chain: circle, dialpad, dialpad3. Each case hides the current
        // panel and shows the target one, together with the bars that go with each.
        switch (v.getId()) {

            // Dialpad buttons
            case R.id.btn_dialpadback2:
                // Dialpad back to circle: the exact reverse of the btn_dialpadfrwd1 case,
                // restoring bar1Layout and belowBarLayout and hiding bar2Layout and bar4Layout.
                dialpadLayout.setVisibility(View.GONE);
                circleLayout.setVisibility(View.VISIBLE);
                bar2Layout.setVisibility(View.GONE);
                bar1Layout.setVisibility(View.VISIBLE);
                belowBarLayout.setVisibility(View.VISIBLE);
                bar4Layout.setVisibility(View.GONE);
                break;

            // Dialpad3 back to dialpad: bar4Layout is visible in both, and circleLayout and
            // belowBarLayout are left as they are, which is hidden when this panel was reached
            // through the forward arrows.
            case R.id.btn_dialpadback3:
                dialpad3Layout.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.VISIBLE);
                bar3Layout.setVisibility(View.GONE);
                bar2Layout.setVisibility(View.VISIBLE);
                bar4Layout.setVisibility(View.VISIBLE);
                break;

            // Circle forward to dialpad; belowBarLayout is hidden here, and only the
            // btn_dialpadback2 case shows it again.
            case R.id.btn_dialpadfrwd1:
                circleLayout.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.VISIBLE);
                bar1Layout.setVisibility(View.GONE);
                bar2Layout.setVisibility(View.VISIBLE);
                belowBarLayout.setVisibility(View.GONE);
                bar4Layout.setVisibility(View.VISIBLE);
                break;

            // Dialpad forward to dialpad3, swapping bar2Layout for bar3Layout; bar4Layout is
            // already visible after btn_dialpadfrwd1, so setting it again keeps that state.
            case R.id.btn_dialpadfrwd2:
                dialpadLayout.setVisibility(View.GONE);
                dialpad3Layout.setVisibility(View.VISIBLE);
                bar2Layout.setVisibility(View.GONE);
                bar3Layout.setVisibility(View.VISIBLE);
                bar4Layout.setVisibility(View.VISIBLE);
                break;
        }
    }


    /*
     * initializes the infrared device based on the blaster device
     */
    public void initIrdaService() {
        // onCreateView calls this only when hasIrBlaster is true, which before KitKat means
        // getSystemService("irda") returned non-null, so getClass below has an object to work on.
        Class irdaClass = null;

        // The service object is stored for sendIrReflective, which uses it as the receiver of
        // every reflective call.
        irService = this.getActivity().getSystemService("irda");
        irdaClass = irService.getClass();

        // The lookup is by exact parameter types, so it matches only a write_irsend overload
        // taking a single String, the form sendIrReflective invokes.
        Class[] parameters = new Class[1];
        parameters[0] = String.class;

        try {
            // getMethod finds public methods only, including inherited ones. NoSuchMethodException
            // is logged and clears hasIrBlaster, so no key calls the missing method.
            writeIrsendMethod = irdaClass.getMethod("write_irsend",
                    parameters);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            hasIrBlaster = false;
        }

    }

    /**
     * Fetches ConsumerIrManager for the KitKat-and-later sender. The result is cast and stored
     * without a check, and sendIrConsumer reads it only while hasIrBlaster, taken from the
     * consumer-IR feature check, is true.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void initConsumerIrManager() {
        consumerIrManager = (ConsumerIrManager) this.getActivity().getSystemService
                (Context.CONSUMER_IR_SERVICE);
    }

}
