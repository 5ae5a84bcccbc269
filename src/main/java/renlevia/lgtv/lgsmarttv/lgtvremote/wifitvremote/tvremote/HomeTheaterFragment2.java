/*
 * Turns this page of remote keys into infrared sends and switches between its three layout pages.
 * onCreateView inflates the home theater layout and registers this fragment as the click listener
 * on every button. It maps each IR key's view id to a transmit string that buildIrPattern builds
 * once from a hex code, and it chooses the IR backend. On a click, onClick sends the key's string
 * through ConsumerIrManager on API 19 and above, or below that through a reflected write_irsend
 * method on the irda service. For the four page buttons it then changes which layout groups are
 * visible. onCreateView must run before any click, because it sets hasIrSupport, fills irCodes and
 * calls initConsumerIr or initIrda, and every send path reads those fields.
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
 * One onClick handles every key, so IR sending and page switching share a single dispatch. Each
 * field below is filled either in onCreateView or in the init method it calls, and the send
 * methods assume that has already happened.
 */
public class HomeTheaterFragment2 extends Fragment implements View.OnClickListener {

    /**
     * Layout groups that onClick shows and hides to move between the circle page, the dialpad page
     * and the dialpad3 page. Each is looked up once in onCreateView from the inflated layout,
     * which must contain every one of these ids.
     */
    LinearLayout dialpadLayout, dialpad3Layout, circleLayout, belowBarLayout, bar1Layout, bar2Layout, bar3Layout, bar4Layout;
    /**
     * Service object for the irda path, held as Object because it is used only through reflection.
     * initIrda sets it, and sendIrViaIrda passes it as the receiver of writeIrsendMethod.
     */
    Object irService;
    /**
     * Reflected write_irsend(String) on irService. It is set only when initIrda finds the method
     * and stays null otherwise.
     */
    Method writeIrsendMethod;
    /**
     * Maps a key's view id to its comma-separated transmit string from buildIrPattern. Views with
     * no entry, such as the dialpad page buttons, send nothing because the lookup returns null.
     */
    SparseArray<String> irCodes;
    /**
     * Set by initConsumerIr on API 19 and above, and read only by transmitConsumerIr.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Boxed flag that the send methods auto-unbox. It is assigned in onCreateView before the view
     * is returned, so before any click can arrive. On the irda path initIrda may later set it to
     * false.
     */
    Boolean hasIrSupport;
    /**
     * The inflated page; every findViewById lookup in onCreateView goes through it.
     */
    View rootView;

    /**
     * Sends IR via the proprietary API
     *
     * @param v View containing onClick resource ID
     */
    private void sendIrViaIrda(View v) {
        // The clicked view's id selects the code. An id missing from irCodes gives null, and the
        // send is skipped.
        String irCode = irCodes.get(v.getId());
        // irCode is tested first, so a button without a code never reaches the unboxing of
        // hasIrSupport or the reflective call.
        if (!(irCode == null) && hasIrSupport) {
            // The whole comma string, frequency first and with its trailing comma, goes to
            // write_irsend as one argument. Reflection failures, and exceptions thrown inside the
            // service method (which arrive wrapped as InvocationTargetException), are printed and
            // the press sends nothing.
            try {
                // irService and writeIrsendMethod are set only by initIrda, which onCreateView
                // calls only below API 19 with the irda service present. onClick reaches this
                // method only below API 19, and the hasIrSupport check stops the call when the
                // service or its method is absent.
                writeIrsendMethod.invoke(irService, irCode);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends IR via the public API
     *
     * @param v View containing onClick resource ID
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void transmitConsumerIr(View v) {
        // Same id lookup as the irda path: a view without an entry in irCodes transmits nothing.
        String irCode = irCodes.get(v.getId());

        // Here hasIrSupport comes from the system feature check, so a device that does not report
        // the feature never touches consumerIrManager.
        if (!(irCode == null) && hasIrSupport) {
            // The stored string ends with a comma, and String.split drops trailing empty strings.
            // For example, "38028,4446,4446,546," splits into four tokens, not five.
            String[] stringPattern = irCode.split(",");

            // The array has one slot fewer than there are tokens, because token 0 is the carrier
            // frequency. With the four tokens above, it holds 4446, 4446 and 546.
            int[] pattern = new int[stringPattern.length - 1];

            // Token i+1 goes into slot i. A non-numeric token would throw NumberFormatException
            // here, outside the try below, so the click handler itself would fail.
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = Integer.parseInt(stringPattern[i + 1]);
                // Logs each parsed value under the tag PATTERN, so every press writes one debug
                // line per pattern value.
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }

            try {
                // The first token is the carrier in hertz. Pattern values pass through in whatever
                // unit buildIrPattern chose for this device. A NumberFormatException from this
                // parse is an IllegalArgumentException, so the catch below also handles a bad
                // frequency token.
                consumerIrManager.transmit(Integer.parseInt(stringPattern[0]), pattern);
                // This log line runs only when transmit returns without throwing, so a missing
                // FREQ entry marks a failed send.
                Log.d("FREQ", stringPattern[0]);
            } catch (IllegalArgumentException ex) {
                // The exception is printed and the method returns, so a rejected press has no
                // effect on the fragment's state.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Builds the page in a fixed order: inflate, wire listeners, cache the layout groups, decide
     * hasIrSupport, fill irCodes, then set up the IR backend. The backend branch at the end reads
     * hasIrSupport, so that flag must be set first. Each findViewById assumes the id exists in
     * R.layout.home_theater; otherwise the following setOnClickListener throws
     * NullPointerException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.home_theater, container, false);

        // Each IR key registers this fragment as its listener. The Button casts throw
        // ClassCastException if the layout gives any of these ids to a different view type.
        Button power = (Button) rootView.findViewById(R.id.btn_home_theater_power);
        power.setOnClickListener(this);
        Button usb = (Button) rootView.findViewById(R.id.usb_hometheater);
        usb.setOnClickListener(this);
        Button mute = (Button) rootView.findViewById(R.id.mute_hometheater);
        mute.setOnClickListener(this);

        Button btn0 = (Button) rootView.findViewById(R.id.btn0_hometheater);
        btn0.setOnClickListener(this);
        Button btn1 = (Button) rootView.findViewById(R.id.btn1_hometheater);
        btn1.setOnClickListener(this);
        Button btn2 = (Button) rootView.findViewById(R.id.btn2_hometheater);
        btn2.setOnClickListener(this);
        Button btn3 = (Button) rootView.findViewById(R.id.btn3_hometheater);
        btn3.setOnClickListener(this);
        Button btn4 = (Button) rootView.findViewById(R.id.btn4_hometheater);
        btn4.setOnClickListener(this);
        Button btn5 = (Button) rootView.findViewById(R.id.btn5_hometheater);
        btn5.setOnClickListener(this);
        Button btn6 = (Button) rootView.findViewById(R.id.btn6_hometheater);
        btn6.setOnClickListener(this);
        Button btn7 = (Button) rootView.findViewById(R.id.btn7_hometheater);
        btn7.setOnClickListener(this);
        Button btn8 = (Button) rootView.findViewById(R.id.btn8_hometheater);
        btn8.setOnClickListener(this);
        Button btn9 = (Button) rootView.findViewById(R.id.btn9_hometheater);
        btn9.setOnClickListener(this);

        Button main_menu = (Button) rootView.findViewById(R.id.main_menu_hometheater);
        main_menu.setOnClickListener(this);

        Button down = (Button) rootView.findViewById(R.id.down_hometheater);
        down.setOnClickListener(this);
        Button down2 = (Button) rootView.findViewById(R.id.down_hometheater2);
        down2.setOnClickListener(this);

        Button up = (Button) rootView.findViewById(R.id.up_hometheater);
        up.setOnClickListener(this);
        Button up2 = (Button) rootView.findViewById(R.id.up_hometheater2);
        up2.setOnClickListener(this);

        Button select = (Button) rootView.findViewById(R.id.ok_hometheater);
        select.setOnClickListener(this);
        Button select2 = (Button) rootView.findViewById(R.id.ok_hometheater2);
        select2.setOnClickListener(this);

        Button forward = (Button) rootView.findViewById(R.id.right_hometheater);
        forward.setOnClickListener(this);
        Button forward2 = (Button) rootView.findViewById(R.id.right_hometheater2);
        forward2.setOnClickListener(this);
        // The left keys skip the Button cast and the local variable and register directly on the
        // found View, with the same effect as the other keys.
        rootView.findViewById(R.id.left_hometheater).setOnClickListener(this);
        rootView.findViewById(R.id.left_hometheater2).setOnClickListener(this);

        Button volume_up = (Button) rootView.findViewById(R.id.volume_up_hometheater);
        volume_up.setOnClickListener(this);
        Button volume_down = (Button) rootView.findViewById(R.id.volume_down_hometheater);
        volume_down.setOnClickListener(this);

        Button optical = (Button) rootView.findViewById(R.id.inputoptical_hometheater);
        optical.setOnClickListener(this);
        Button menu_disc = (Button) rootView.findViewById(R.id.menudisc_hometheater);
        menu_disc.setOnClickListener(this);

        Button closed = (Button) rootView.findViewById(R.id.openclose_hometheater);
        closed.setOnClickListener(this);
        Button input_scroll = (Button) rootView.findViewById(R.id.inputscroll_hometheater);
        input_scroll.setOnClickListener(this);

        Button menu_home = (Button) rootView.findViewById(R.id.menuhome_hometheater);
        menu_home.setOnClickListener(this);
        Button music_id = (Button) rootView.findViewById(R.id.musicid_hometheater);
        music_id.setOnClickListener(this);

        Button up2nd = (Button) rootView.findViewById(R.id.tunerpresetup_hometheater);
        up2nd.setOnClickListener(this);
        Button up3rd = (Button) rootView.findViewById(R.id.tunertuneup_hometheater);
        up3rd.setOnClickListener(this);

        Button speaker_level = (Button) rootView.findViewById(R.id.speakerlevel_hometheater);
        speaker_level.setOnClickListener(this);

        Button down2nd = (Button) rootView.findViewById(R.id.tunerpresetdown_hometheater);
        down2nd.setOnClickListener(this);
        Button down3rd = (Button) rootView.findViewById(R.id.tunertunedown_hometheater);
        down3rd.setOnClickListener(this);

        Button popup = (Button) rootView.findViewById(R.id.menupopup_hometheater);
        popup.setOnClickListener(this);
        Button repeat = (Button) rootView.findViewById(R.id.repeat_hometheater);
        repeat.setOnClickListener(this);

        Button subtitle = (Button) rootView.findViewById(R.id.subtitle_hometheater);
        subtitle.setOnClickListener(this);
        Button mode_3d = (Button) rootView.findViewById(R.id.mode3d_hometheater);
        mode_3d.setOnClickListener(this);

        Button mode_scroll = (Button) rootView.findViewById(R.id.modescroll_hometheater);
        mode_scroll.setOnClickListener(this);

        Button blue = (Button) rootView.findViewById(R.id.blue_hometheater);
        blue.setOnClickListener(this);
        Button green = (Button) rootView.findViewById(R.id.green_hometheater);
        green.setOnClickListener(this);
        Button red = (Button) rootView.findViewById(R.id.red_hometheater);
        red.setOnClickListener(this);
        Button yellow = (Button) rootView.findViewById(R.id.yellow_hometheater);
        yellow.setOnClickListener(this);

        Button back = (Button) rootView.findViewById(R.id.back_hometheater);
        back.setOnClickListener(this);
        Button previous = (Button) rootView.findViewById(R.id.previous_hometheater);
        previous.setOnClickListener(this);

        Button pause = (Button) rootView.findViewById(R.id.pause_hometheater);
        pause.setOnClickListener(this);
        Button play = (Button) rootView.findViewById(R.id.play_hometheater);
        play.setOnClickListener(this);

        Button next = (Button) rootView.findViewById(R.id.next_hometheater);
        next.setOnClickListener(this);
        Button clear = (Button) rootView.findViewById(R.id.clear_hometheater);
        clear.setOnClickListener(this);

        // Page navigation buttons get the same listener but have no irCodes entry, so in onClick
        // they only change which layout groups are visible.
        Button btn_backward1 = (Button) rootView.findViewById(R.id.btn_dialpadback1);
        Button btn_backward2 = (Button) rootView.findViewById(R.id.btn_dialpadback2);
        Button btn_backward3 = (Button) rootView.findViewById(R.id.btn_dialpadback3);
        Button btn_forward1 = (Button) rootView.findViewById(R.id.btn_dialpadfrwd1);
        Button btn_forward2 = (Button) rootView.findViewById(R.id.btn_dialpadfrwd2);
        Button btn_forward3 = (Button) rootView.findViewById(R.id.btn_dialpadfrwd3);

        // These registrations follow all six lookups, so a missing navigation id surfaces as a
        // NullPointerException here rather than at findViewById.
        btn_backward1.setOnClickListener(this);
        btn_backward2.setOnClickListener(this);
        btn_backward3.setOnClickListener(this);

        btn_forward1.setOnClickListener(this);
        btn_forward2.setOnClickListener(this);
        btn_forward3.setOnClickListener(this);

        // Kept in fields so onClick can toggle them on each page change without new lookups.
        circleLayout = (LinearLayout) rootView.findViewById(R.id.ll_circle);
        dialpadLayout = (LinearLayout) rootView.findViewById(R.id.ll_dialpad);
        dialpad3Layout = (LinearLayout) rootView.findViewById(R.id.ll_dialpad3);
        bar1Layout = (LinearLayout) rootView.findViewById(R.id.llbar1);
        bar2Layout = (LinearLayout) rootView.findViewById(R.id.llbar2);
        bar3Layout = (LinearLayout) rootView.findViewById(R.id.llbar3);
        bar4Layout = (LinearLayout) rootView.findViewById(R.id.llbar4);
        belowBarLayout = (LinearLayout) rootView.findViewById(R.id.llbelow_bar);

        // This string has the same value as PackageManager.FEATURE_CONSUMER_IR; below API 19 no
        // feature is reported, and the "irda" service marks the emitter. It must be set before
        // the branch at the end of this method, which reads it.
        hasIrSupport = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
                : getActivity().getSystemService("irda") != null;

        // A fresh map is built on every onCreateView, so recreating the view rebuilds every
        // pattern for the current device. SparseArray.put replaces any earlier value stored under
        // the same id.
        irCodes = new SparseArray<String>();

        // Each entry passes a four-word header plus burst words through buildIrPattern at creation
        // time. Every press then only splits and parses the stored string.
        irCodes.put(R.id.btn_home_theater_power, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.usb_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.mute_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        
        irCodes.put(R.id.btn1_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.btn2_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 074D 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.btn3_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.btn4_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.btn5_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.btn6_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.btn7_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.btn8_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.btn9_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.btn0_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));

        irCodes.put(R.id.main_menu_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 074D 00AB 00AB 0015 0040 0015 0E26"));
        
        irCodes.put(R.id.down_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 074B 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.down_hometheater2, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 074B 00AB 00AB 0015 0040 0015 0E26"));
        
        irCodes.put(R.id.up_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 074B 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.up_hometheater2, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 074B 00AB 00AB 0015 0040 0015 0E26"));
        
        irCodes.put(R.id.ok_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 074B 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.ok_hometheater2, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 074B 00AB 00AB 0015 0040 0015 0E26"));
        
        irCodes.put(R.id.left_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 074B 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.left_hometheater2, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 074B 00AB 00AB 0015 0040 0015 0E26"));
        
        irCodes.put(R.id.right_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 074B 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.right_hometheater2, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 074B 00AB 00AB 0015 0040 0015 0E26"));
        
        irCodes.put(R.id.volume_up_hometheater, buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 074C 00AA 00AA 0015 0040 0015 0E26"));
        irCodes.put(R.id.volume_down_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 074D 00AB 00AB 0015 0040 0015 0E26"));
        
        irCodes.put(R.id.inputoptical_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 074D 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.menudisc_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        
        irCodes.put(R.id.openclose_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.inputscroll_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        
        irCodes.put(R.id.menuhome_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.musicid_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        
        irCodes.put(R.id.tunerpresetup_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.tunertuneup_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        
        irCodes.put(R.id.speakerlevel_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        
        irCodes.put(R.id.tunerpresetdown_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.tunertunedown_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        
        irCodes.put(R.id.menupopup_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.repeat_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        
        irCodes.put(R.id.subtitle_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 074D 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.mode3d_hometheater, buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 06F4 00AA 00AA 0015 0040 0015 0E44"));
        
        irCodes.put(R.id.modescroll_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06F4 00AB 00AB 0015 0040 0015 0E44"));
        
        irCodes.put(R.id.blue_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.green_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.red_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.yellow_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));

        irCodes.put(R.id.back_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 074B 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.previous_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        
        irCodes.put(R.id.pause_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.play_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 074D 00AB 00AB 0015 0040 0015 0E26"));
        
        irCodes.put(R.id.next_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 074C 00AB 00AB 0015 0040 0015 0E26"));
        irCodes.put(R.id.clear_hometheater, buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 074B 00AB 00AB 0015 0040 0015 0E26"));

        // From API 19 the ConsumerIrManager is fetched whether or not the feature is present, and
        // sends stay gated by hasIrSupport. Below 19 the irda service is looked up only when it
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && hasIrSupport) {
            // initIrda dereferences the service without a null check. Below API 19, hasIrSupport
            // is true only when getSystemService("irda") returned non-null, so this guard keeps
            // that call from throwing.
            initIrda();
        }
        // By the time the view is returned, listeners, irCodes, hasIrSupport and the chosen
        // backend are all in place.
        return rootView;
    }

    /**
     * Converts a Pronto hex code into a comma-separated Consumer IR pattern,
     * with the carrier frequency first
     *
     * @param irCode Pronto hex code
     */

    protected String buildIrPattern(String irCode) {

        // Wrapped in an ArrayList because Arrays.asList returns a fixed-size list and the removes
        // below need a resizable one. Words must be separated by single spaces; a double space
        // yields an empty word that parseInt rejects.
        List<String> pattern = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
        pattern.remove(0); //Remove format word

        // The second word is kept as the frequency word. The four removes need at least four
        // words, or they throw IndexOutOfBoundsException.
        String frequencyString = pattern.remove(0);

        // Parsed as base 16, so "006D" becomes 109.
        int frequency = Integer.parseInt(frequencyString, 16);

        pattern.remove(0); //Remove once-sequence length
        pattern.remove(0); //Remove repeat-sequence length

        // Every remaining word is converted in place, so after the loop the list holds decimal
        // strings in the same order as the source words.
        for (int i = 0; i < pattern.size(); i++) {
            // Each word goes through exactly one of three branches. The release check uses
            // String.compareTo, so "4.4" and "4.4.2" sort before "4.4.3" and "4.4.4" after it. A
            // non-hex word throws NumberFormatException in any branch.
            int duration;

            // Android 4.4 to 4.4.2 is tested first, so there the words stay as carrier-cycle
            // counts, converted only from hex to decimal, even on HTC devices.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0) {
                duration = Integer.parseInt(pattern.get(i), 16);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || (Build.MANUFACTURER.equalsIgnoreCase("HTC"))) {
                // From Android 4.4.3, and on HTC devices below API 19, each burst count becomes
                // microseconds by multiplying by 26, roughly one carrier period near 38 kHz. So
                // 0015 (21) becomes 546, 0040 (64) becomes 1664 and 00AB (171) becomes 4446. The
                // factor is fixed, so it does not follow the frequency word of the code being
                // converted.
                duration = Integer.parseInt(pattern.get(i), 16) * 26;
            } else {
                // Below API 19 on other makers the irda path receives the decimal counts.
                duration = Integer.parseInt(pattern.get(i), 16);
            }

            // Written back as decimal text, in carrier cycles or microseconds depending on the
            // branch taken above.
            pattern.set(i, Integer.toString(duration));
        }

        // The frequency word times 0.241246 gives a carrier period in microseconds, and 1000000
        // divided by that period gives hertz. For 109 the period is about 26.296 and the quotient
        // about 38028.87, which the cast truncates to 38028. A word of 0 makes the divisor 0.0, so
        // the double result is Infinity and the cast gives Integer.MAX_VALUE.
        int carrierFrequency = (int) (1000000 / (frequency * .241246));

        // Inserted at index 0, so the frequency is always token 0; both send paths depend on that
        // position.
        pattern.add(0, Integer.toString(carrierFrequency));
        // Built by repeated concatenation, which leaves a comma after the last value. The split in
        // transmitConsumerIr drops it, while the irda path passes the string on unchanged.
        String finalPattern = "";

        for (String value : pattern) {
            finalPattern += value + ",";
        }

        return finalPattern;
    }

    /**
     * Sends through ConsumerIrManager on API 19 and above, else through the irda service
     *
     * @param view View containing onClick resource ID
     */
    public void irSend(View view) {

        // Same version dispatch as the first step of onClick, but with no layout change. Each send
        // method still does its own irCodes and hasIrSupport checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transmitConsumerIr(view);
        } else {
            sendIrViaIrda(view);
        }
    }

    /**
     * Every click first tries to send IR and then runs the page switch, so one handler serves both
     * kinds of button. For the page buttons the send step finds no code and does nothing.
     */
    @Override
    public void onClick(View v) {

        // The else-if condition is the exact complement of the first, so exactly one of the two
        // send methods runs on every click.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transmitConsumerIr(v);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            sendIrViaIrda(v);
        }

        // Only the four cases below change visibility. Every other id, including every IR key,
        // reaches default and leaves the layouts as they are.
        switch (v.getId()) {
            // Circle page to dialpad page: hides the circle, bar 1 and the below-bar group, and
            // shows the dialpad with bars 2 and 4.
            case R.id.btn_dialpadfrwd1:
                circleLayout.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.VISIBLE);
                bar1Layout.setVisibility(View.GONE);
                bar2Layout.setVisibility(View.VISIBLE);
                belowBarLayout.setVisibility(View.GONE);
                bar4Layout.setVisibility(View.VISIBLE);
                break;
            // Dialpad page to dialpad3 page: swaps the dialpad for dialpad3 and bar 2 for bar 3,
            // and keeps bar 4 shown.
            case R.id.btn_dialpadfrwd2:
                dialpadLayout.setVisibility(View.GONE);
                dialpad3Layout.setVisibility(View.VISIBLE);
                bar3Layout.setVisibility(View.VISIBLE);
                bar2Layout.setVisibility(View.GONE);
                bar4Layout.setVisibility(View.VISIBLE);
                break;
            // Reverses the frwd1 case: restores the circle page with bar 1 and the below-bar
            // group, and hides bar 4.
            case R.id.btn_dialpadback2:
                dialpadLayout.setVisibility(View.GONE);
                circleLayout.setVisibility(View.VISIBLE);
                bar2Layout.setVisibility(View.GONE);
                bar1Layout.setVisibility(View.VISIBLE);
                belowBarLayout.setVisibility(View.VISIBLE);
                bar4Layout.setVisibility(View.GONE);
                break;
            // Reverses the frwd2 case: returns from dialpad3 to the dialpad page with bar 2, and
            // keeps bar 4 visible.
            case R.id.btn_dialpadback3:
                dialpad3Layout.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.VISIBLE);
                bar3Layout.setVisibility(View.GONE);
                bar2Layout.setVisibility(View.VISIBLE);
                bar4Layout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Looks up the irda service and its send method. It must run only when hasIrSupport is true
     * below API 19, because the service object is dereferenced without a null check.
     */
    public void initIrda() {

        // Fetched again rather than reused from the support check, and stored in the field that
        // sendIrViaIrda invokes on.
        irService = getActivity().getSystemService("irda");

        Class<?> irServiceClass = null;

        // The method is resolved on the runtime class of the service object, so no compile-time
        // type for the service is needed.
        irServiceClass = irService.getClass();

        // A single String parameter type selects the one-argument overload, matching the one
        // string that sendIrViaIrda passes.
        Class[] writeParamTypes = new Class[1];
        writeParamTypes[0] = String.class;

        try {
            // getMethod finds only public methods, here write_irsend(String). If none exists the
            // exception is printed, writeIrsendMethod keeps its earlier value, which is null on
            // first setup, and hasIrSupport is cleared, so no key calls it.
            writeIrsendMethod = irServiceClass.getMethod("write_irsend", writeParamTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            hasIrSupport = false;
        }
    }

    /**
     * Fetches the consumer IR manager and stores it for transmitConsumerIr. The result is cast
     * without a null check; transmitConsumerIr uses it only when hasIrSupport is true.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void initConsumerIr() {
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

}
