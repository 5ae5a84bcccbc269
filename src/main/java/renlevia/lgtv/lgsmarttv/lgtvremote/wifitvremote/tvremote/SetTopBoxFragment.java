/*
 * Turns the buttons of a set-top-box remote screen into infrared transmissions, and switches
 * between two button layouts. When the view is created, every key gets this fragment as its click
 * listener. Each key's hex code string is converted once by buildPattern into a comma-separated
 * list: a carrier frequency followed by pulse durations. The result is stored in irCodes under the
 * key's view id. The IR path is then chosen by SDK level: KitKat and up use ConsumerIrManager,
 * while older releases fetch the "irda" system service and find a method on it by reflection. On a
 * click, onClick sends the clicked id's pattern through that path when hasIrEmitter is true, then
 * toggles layout visibility for the two dialpad buttons.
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
 * Acts as the click listener for all of its buttons, so one onClick handles both sending and
 * layout switching. The IR fields are filled in onCreateView and read on later clicks, so that
 * method must run before any send.
 */
public class SetTopBoxFragment extends Fragment implements View.OnClickListener{

    /**
     * Object returned by getSystemService("irda"). Only initLegacyIr sets it, and it is the target
     * that writeIrMethod is invoked on.
     */
    Object irService;
    /**
     * Method named write_irsend taking one String, found on irService's runtime class. It stays
     * null until initLegacyIr finds it, and stays null if the lookup fails.
     */
    Method writeIrMethod;
    /**
     * Maps a button's view id to the string built by buildPattern. Ids with no entry, such as the
     * two dialpad toggles, make both send methods return without sending.
     */
    SparseArray<String> irCodes;
    /**
     * Set by initConsumerIr on KitKat and up, even when no emitter is reported. sendConsumerIr
     * only reaches it after hasIrEmitter has been checked.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Boxed flag that both send methods unbox in their first test, so it must be assigned in
     * onCreateView before any click arrives. initLegacyIr can set it to false after it was found
     * true.
     */
    Boolean hasIrEmitter;
    /**
     * Layouts whose visibility onClick swaps: circleLayout with bar1Layout form one arrangement,
     * and dialpadLayout with bar2Layout form the other.
     */
    LinearLayout circleLayout,dialpadLayout,bar1Layout,bar2Layout;
    /**
     * Inflated view, kept so onCreateView can look up its children and then return it.
     */
    View rootView;

    /**
     * Sends a key through the pre-KitKat service. It looks up the clicked view's pattern and
     * passes the whole string, frequency first, to write_irsend by reflection. Nothing happens
     * when the id has no pattern or hasIrEmitter is false.
     */
    private void sendLegacyIr(View v) {
        // Keyed by the clicked view's id, so the ids used as keys in onCreateView must be the ids
        // of the clicked buttons.
        String pattern = irCodes.get(v.getId());
        if (pattern != null && hasIrEmitter) {
            try {
                // The string is passed exactly as buildPattern made it, trailing comma included;
                // no splitting is done on this side.
                writeIrMethod.invoke(irService, pattern);
            } catch (IllegalArgumentException e) {
                // Each reflection failure is only printed. The click still goes on to the layout
                // switch in onClick.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a key through ConsumerIrManager by splitting the stored pattern into a frequency and
     * an array of durations, then transmitting them.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void sendConsumerIr(View v) {
        String pattern = irCodes.get(v.getId());
        // A null pattern would make split fail, so it is checked first. With hasIrEmitter false,
        // nothing is sent even though consumerIrManager was fetched.
        if (pattern != null && hasIrEmitter) {
            // String.split drops trailing empty strings, so the trailing comma from buildPattern
            // adds no element: "41451,416,208," gives three parts.
            String[] split = pattern.split(",");
            // The array has one slot fewer than the parts, because split[0] is the frequency and
            // not a duration. With three parts the signal holds two values.
            int[] irSignal = new int[split.length - 1];
            for (int i = 0; i < irSignal.length; i++) {
                // Offset by one to skip the frequency. Each parsed value is also logged under the
                // PATTERN tag.
                irSignal[i] = Integer.parseInt(split[i + 1]);
                Log.d("PATTERN", Integer.toString(irSignal[i]));
            }
            try {
                // The parseInt of split[0] sits inside the try, and NumberFormatException extends
                // IllegalArgumentException. A bad frequency is therefore caught here, together
                // with any IllegalArgumentException thrown by transmit.
                consumerIrManager.transmit(Integer.parseInt(split[0]), irSignal);
                Log.d("FREQ", split[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds the remote screen in a fixed order: wire every key to onClick, keep the layouts,
     * decide hasIrEmitter, fill irCodes, then set up the IR path for the SDK level. hasIrEmitter
     * is assigned before initLegacyIr runs, because that method may clear it and its value decides
     * whether it runs at all.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. The fragment returns it and the framework
        // attaches it.
        rootView = inflater.inflate(R.layout.set_top_box, container, false);

        // Every key below uses this fragment as its listener, so any click reaches onClick. A
        // click then sends only if irCodes holds that key's id.
        Button btnPowerOnOff = rootView.findViewById(R.id.poweronoff_settopbox);
        btnPowerOnOff.setOnClickListener(this);

        Button btnMute = rootView.findViewById(R.id.mute_settopbox);
        btnMute.setOnClickListener(this);

        Button btn1 = rootView.findViewById(R.id.btn1_settopbox);
        btn1.setOnClickListener(this);

        Button btn2 = rootView.findViewById(R.id.btn2_settopbox);
        btn2.setOnClickListener(this);

        Button btn3 = rootView.findViewById(R.id.btn3_settopbox);
        btn3.setOnClickListener(this);

        Button btn4 = rootView.findViewById(R.id.btn4_settopbox);
        btn4.setOnClickListener(this);

        Button btn5 = rootView.findViewById(R.id.btn5_settopbox);
        btn5.setOnClickListener(this);

        Button btn6 = rootView.findViewById(R.id.btn6_settopbox);
        btn6.setOnClickListener(this);

        Button btn7 = rootView.findViewById(R.id.btn7_settopbox);
        btn7.setOnClickListener(this);

        Button btn8 = rootView.findViewById(R.id.btn8_settopbox);
        btn8.setOnClickListener(this);

        Button btn9 = rootView.findViewById(R.id.btn9_settopbox);
        btn9.setOnClickListener(this);

        Button btn0 = rootView.findViewById(R.id.btn0_settopbox);
        btn0.setOnClickListener(this);

        Button btnAudio = rootView.findViewById(R.id.audio_settopbox);
        btnAudio.setOnClickListener(this);

        Button btnMenu = rootView.findViewById(R.id.menu_settopbox);
        btnMenu.setOnClickListener(this);

        Button btnFavourite = rootView.findViewById(R.id.favourite_settopbox);
        btnFavourite.setOnClickListener(this);

        Button btnFormat = rootView.findViewById(R.id.format_settopbox);
        btnFormat.setOnClickListener(this);

        Button btnPreviousChnl = rootView.findViewById(R.id.previouschnl_settopbox);
        btnPreviousChnl.setOnClickListener(this);

        Button btnArc = rootView.findViewById(R.id.arc_settopbox);
        btnArc.setOnClickListener(this);

        Button btnCC = rootView.findViewById(R.id.cc_settopbox);
        btnCC.setOnClickListener(this);

        Button btnOkLeft = rootView.findViewById(R.id.okleft_settopbox);
        btnOkLeft.setOnClickListener(this);

        Button btnOkRight = rootView.findViewById(R.id.okright_settopbox);
        btnOkRight.setOnClickListener(this);

        Button btnOkUp = rootView.findViewById(R.id.okup_settopbox);
        btnOkUp.setOnClickListener(this);

        Button btnOkDown = rootView.findViewById(R.id.okdown_settopbox);
        btnOkDown.setOnClickListener(this);

        Button btnOk = rootView.findViewById(R.id.ok_settopbox);
        btnOk.setOnClickListener(this);

        Button btnIndex = rootView.findViewById(R.id.index_settopbox);
        btnIndex.setOnClickListener(this);

        Button btnexit = rootView.findViewById(R.id.exit_settopbox);
        btnexit.setOnClickListener(this);

        Button btnInfo = rootView.findViewById(R.id.info_settopbox);
        btnInfo.setOnClickListener(this);

        Button btnGuide = rootView.findViewById(R.id.guide_settopbox);
        btnGuide.setOnClickListener(this);

        Button btnBlue = rootView.findViewById(R.id.blue_settopbox);
        btnBlue.setOnClickListener(this);

        Button btnRed = rootView.findViewById(R.id.red_settopbox);
        btnRed.setOnClickListener(this);

        Button btnGreen = rootView.findViewById(R.id.green_settopbox);
        btnGreen.setOnClickListener(this);

        Button btnYellow = rootView.findViewById(R.id.yellow_settopbox);
        btnYellow.setOnClickListener(this);

        Button btnReveal = rootView.findViewById(R.id.reveal_settopbox);
        btnReveal.setOnClickListener(this);

        Button btnMix = rootView.findViewById(R.id.mix_settopbox);
        btnMix.setOnClickListener(this);

        Button btnSubpage = rootView.findViewById(R.id.subpage_settopbox);
        btnSubpage.setOnClickListener(this);

        Button btnText = rootView.findViewById(R.id.text_settopbox);
        btnText.setOnClickListener(this);

        Button btnSignal = rootView.findViewById(R.id.signal_settopbox);
        btnSignal.setOnClickListener(this);

        Button btnlist = rootView.findViewById(R.id.list_settopbox);
        btnlist.setOnClickListener(this);

        Button btnfreeze = rootView.findViewById(R.id.freeze_settopbox);
        btnfreeze.setOnClickListener(this);

        Button btnCancel = rootView.findViewById(R.id.cancel_settopbox);
        btnCancel.setOnClickListener(this);

        // The dialpad toggles get no IR code, so their clicks pass through the send step without
        // effect and only change layout visibility.
        Button dialPadOne = rootView.findViewById(R.id.btn_dialpad);
        Button dialPadTwo = rootView.findViewById(R.id.btn_dialpad2);

        // Kept in fields because onClick changes their visibility on later clicks, after this
        // method has returned.
        circleLayout = rootView.findViewById(R.id.ll_circle);
        dialpadLayout = rootView.findViewById(R.id.ll_dialpad);
        LinearLayout linearLayoutBottom = rootView.findViewById(R.id.llbellowbar);
        bar1Layout = rootView.findViewById(R.id.llbar1);
        bar2Layout = rootView.findViewById(R.id.llbar2);

        dialPadOne.setOnClickListener(this);
        dialPadTwo.setOnClickListener(this);

        // Read before any send. Both send methods test it, and the legacy service is only looked
        // up when it is true. Below KitKat no feature is reported, and that service marks the
        // emitter.
        hasIrEmitter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? requireActivity().getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR) : requireActivity().getSystemService("irda") != null;

        // A new map is filled on each view creation. Every key's hex string is converted here,
        // whether or not the device has an emitter.
        irCodes = new SparseArray<>();
        // buildPattern turns each hex string into "frequency,duration,...,". The key is the same
        // view id that onClick later receives from the button.
        irCodes.put(R.id.poweronoff_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.mute_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.btn1_settopbox, buildPattern(
                "0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));

        irCodes.put(R.id.btn2_settopbox, buildPattern(
                "0000 006D 0022 0002 0155 00AC 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));

        irCodes.put(R.id.btn3_settopbox, buildPattern(
                "0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));

        irCodes.put(R.id.btn4_settopbox, buildPattern(
                "0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));

        irCodes.put(R.id.btn5_settopbox, buildPattern(
                "0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));

        irCodes.put(R.id.btn6_settopbox, buildPattern(
                "0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));

        irCodes.put(R.id.btn7_settopbox, buildPattern(
                "0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));

        irCodes.put(R.id.btn8_settopbox, buildPattern(
                "0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));

        irCodes.put(R.id.btn9_settopbox, buildPattern(
                "0000 006D 0022 0002 0155 00AC 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0155 0055 0015 0E4C"));

        irCodes.put(R.id.btn0_settopbox, buildPattern(
                "0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));

        irCodes.put(R.id.audio_settopbox, buildPattern(
                "0000 0060 0026 0000 0186 00c0 0018 0049 0018 0049 0018 0049 0018 0018 0018 0049 0018 0049 0018 0049 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0049 0018 0018 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0049 0018 0018 0018 0049 0018 0049 0018 0049 0018 0049 0018 06ab 0186 0060 0018 1000 0186 0060 0018 00c0"));

        irCodes.put(R.id.menu_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0049 0018 0049 0018 0049 0018 0018 0018 0049 0018 0049 0018 0049 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0018 0018 0018 0018 0049 0018 0049 0018 0018 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0049 0018 0049 0018 0049 0018 0018 0018 0049 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.favourite_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0049 0018 0049 0018 0049 0018 0018 0018 0049 0018 0049 0018 0049 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0049 0018 0049 0018 0049 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0018 0018 0018 0018 0049 0018 0049 0018 0049 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.format_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0049 0018 0049 0018 0049 0018 0018 0018 0049 0018 0049 0018 0049 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0049 0018 0049 0018 0018 0018 0049 0018 0049 0018 0018 0018 0049 0018 0049 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.previouschnl_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0049 0018 0049 0018 0049 0018 0018 0018 0049 0018 0049 0018 0049 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0049 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0049 0018 0018 0018 0018 0018 0049 0018 0049 0018 0049 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.arc_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.cc_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0049 0018 0049 0018 0049 0018 0018 0018 0049 0018 0049 0018 0049 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0049 0018 0049 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0049 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.okleft_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0048 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.okright_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0048 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.okup_settopbox, buildPattern(
                "0000 0060 0026 0000 0186 00c0 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0048 0018 06ab 0186 0060 0018 1000 0186 0060 0018 00c0"));

        irCodes.put(R.id.okdown_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0048 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.ok_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0049 0018 0049 0018 0049 0018 0018 0018 0049 0018 0049 0018 0049 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0049 0018 0049 0018 0018 0018 0049 0018 0049 0018 0049 0018 0018 0018 0049 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.index_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.exit_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0049 0018 0049 0018 0049 0018 0018 0018 0049 0018 0049 0018 0049 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0018 0018 0018 0018 0049 0018 0049 0018 0018 0018 0049 0018 0049 0018 0018 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0049 0018 0018 0018 0049 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.info_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0048 0018 0018 0018 0048 0018 0018 0018 0048 0018 0048 0018 0018 0018 0048 0018 0018 0018 0048 0018 0018 0018 0048 0018 0018 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.guide_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0049 0018 0049 0018 0049 0018 0018 0018 0049 0018 0049 0018 0049 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0049 0018 0018 0018 0049 0018 0018 0018 0049 0018 0018 0018 0049 0018 0049 0018 0018 0018 0049 0018 0018 0018 0049 0018 0018 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.blue_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.red_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.green_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.yellow_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0049 0018 0049 0018 0049 0018 0018 0018 0049 0018 0049 0018 0049 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0018 0018 0018 0018 0049 0018 0049 0018 0018 0018 0018 0018 0018 0018 0018 0018 0049 0018 0049 0018 0018 0018 0018 0018 0049 0018 0049 0018 0049 0018 0049 0018 0018 0018 0018 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.reveal_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0049 0018 0049 0018 0049 0018 0018 0018 0049 0018 0049 0018 0049 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0049 0018 0049 0018 0049 0018 0049 0018 0049 0018 0049 0018 0018 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.mix_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.subpage_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0048 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.text_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.signal_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0048 0018 0018 0018 0048 0018 0018 0018 0018 0018 0048 0018 0048 0018 0018 0018 0018 0018 0048 0018 0018 0018 0048 0018 0048 0018 0018 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.list_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0049 0018 0049 0018 0049 0018 0018 0018 0049 0018 0049 0018 0049 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0049 0018 0018 0018 0018 0018 0018 0018 0049 0018 0018 0018 0049 0018 0049 0018 0018 0018 0049 0018 0049 0018 0049 0018 0018 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.freeze_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0048 0018 0018 0018 0018 0018 0048 0018 0048 0018 0018 0018 0018 0018 0048 0018 0018 0018 0048 0018 0048 0018 0018 0018 0018 0018 0048 0018 06ab 0186 0060 0018 1000"));

        irCodes.put(R.id.cancel_settopbox, buildPattern(
                "0000 0060 0022 0002 0186 00c0 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0018 0018 0048 0018 0018 0018 0018 0018 0048 0018 0018 0018 0048 0018 0048 0018 0048 0018 0018 0018 0048 0018 0048 0018 06ab 0186 0060 0018 1000"));

        // Only one IR path is set up: consumerIrManager on KitKat and up, irService and
        // writeIrMethod below. onClick repeats the same SDK test, so each send method reads the
        // fields set by its own branch here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && hasIrEmitter) {
            initLegacyIr();
        }

        return rootView;
    }

    /**
     * Converts a string of space-separated hex words into a comma-separated decimal string: a
     * carrier frequency in hertz first, then one value per word after the fourth. It needs at
     * least four words, or remove throws IndexOutOfBoundsException; a word that is not hex throws
     * NumberFormatException.
     */
    protected String buildPattern(String irCode) {
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and
        // remove on it would throw UnsupportedOperationException.
        List<String> pattern = new ArrayList<String>(Arrays.asList(
                irCode.split(" ")));
        // The first word is dropped without being read.
        pattern.remove(0);
        // The second word, read as hex, is kept as the divisor for the frequency computed at the
        // end.
        Integer freq = Integer.parseInt(pattern.remove(0), 16);
        // The third and fourth words are dropped as well. After these removals the list holds only
        // the words that become durations.
        pattern.remove(0);
        pattern.remove(0);

        // Each remaining word is replaced in place by its decimal value, scaled or not depending
        // on the device.
        for (int i = 0; i < pattern.size(); i++) {
            int tmp;
            // RELEASE is compared as text: "4.4" and "4.4.2" sort before "4.4.3", while "4.4.4"
            // does not. Only KitKat releases before 4.4.3 take this branch and keep the plain
            // count.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT
                    && Build.VERSION.RELEASE.compareTo("4.4.3") < 0) {
                tmp = Integer.parseInt(pattern.get(i), 16);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // From Android 4.4.3 on, or on an HTC device below KitKat, each count is
                // multiplied by 26, so "0010" (16) becomes 416. Android 4.4 to 4.4.2 is tested
                // first, so it keeps the plain count even on HTC.
                tmp = Integer.parseInt(pattern.get(i), 16) * 26;
            } else {
                // Below KitKat on other makers the legacy service takes the plain count.
                tmp = Integer.parseInt(pattern.get(i), 16);
            }
            // Stored as a decimal string at the same index, so the order of durations is kept.
            pattern.set(i, Integer.toString(tmp));
        }

        // Prepends the frequency as 1000000 / (0.241246 * word), truncated by the int cast. A word
        // of 0064 (100) gives 1000000 / 24.1246 = 41451.05, stored as 41451.
        pattern.add(0, Integer.toString((int) (1000000 / ((0.241246 * freq)))));

        // Appends a comma after every element, so the result always ends in a comma, which split
        // in sendConsumerIr ignores.
        Iterator<String> iterator = pattern.iterator();
        String outStr = "";
        while (iterator.hasNext()) {
            outStr += iterator.next() + ",";
        }
        // Returned form: "frequency,d1,d2,...,dn," where n is the number of words after the
        // fourth.
        return outStr;
    }

    /**
     * Sends the pattern for v's id through the path matching the SDK level, with the same dispatch
     * as onClick but without the layout switch.
     */
    public void irSend(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sendConsumerIr(v);
        } else {
            sendLegacyIr(v);
        }
    }

    /**
     * Handles every button. It first tries to send the key's IR pattern, then, for the two dialpad
     * toggles only, swaps which layouts are shown.
     */
    @Override
    public void onClick(View v) {
        // Sending comes first and does nothing for ids without a code, so the toggle buttons go on
        // to the switch unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sendConsumerIr(v);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            sendLegacyIr(v);
        }

        // Only the two toggle ids change visibility. Every other id matches no case and leaves the
        // layouts as they are.
        switch (v.getId()) {
            case R.id.btn_dialpad:
                // when dialpad 1 show
                bar1Layout.setVisibility(View.GONE);
                // The circle pad and first bar are hidden and the dialpad with the second bar is
                // shown. The other toggle does the exact reverse.
                circleLayout.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.VISIBLE);
                bar2Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_dialpad2:
                // when dialpad 2 show
                dialpadLayout.setVisibility(View.GONE);
                // Restores the circle pad arrangement by hiding the dialpad and second bar and
                // showing the first bar again.
                bar2Layout.setVisibility(View.GONE);
                circleLayout.setVisibility(View.VISIBLE);
                bar1Layout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sets up the pre-KitKat path by fetching the "irda" service and finding its write method.
     * onCreateView calls it only when that service was non-null, so the getClass call below has an
     * object to work on.
     */
    public void initLegacyIr() {
        irService = requireActivity()
                .getSystemService("irda");

        // Looked up on the runtime class because the service is held only as Object. The parameter
        // list must match exactly one String for getMethod to find it.
        Class cl = irService.getClass();
        Class[] paramTypes = {String.class};
        try {
            // The method is looked up by name with a single String parameter. If the lookup fails,
            // the error is printed, writeIrMethod stays null and hasIrEmitter is cleared, so no
            // key calls it.
            writeIrMethod = cl.getMethod("write_irsend", paramTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            hasIrEmitter = false;
        }
    }

    /**
     * Sets up the KitKat-and-up path. The cast is needed because getSystemService returns Object.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void initConsumerIr() {
        consumerIrManager = (ConsumerIrManager) requireActivity()
                .getSystemService(Context.CONSUMER_IR_SERVICE);
    }
}
