/*
 * Drives a projector remote screen over infrared. When the view is built, each remote button is
 * wired to this fragment as click listener, and its hex IR code is converted by parseIrCode into a
 * comma-separated frequency-and-durations string stored under the button's view id. A click looks
 * up that string and sends it, through ConsumerIrManager on KitKat and later or through a
 * reflectively found write_irsend method on the "irda" service before that. Two further buttons
 * swap the visible layouts. All shared fields are set in onCreateView, so clicks and irSend depend
 * on it having run first.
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
 * Acts as the single OnClickListener for every button it wires up, so all key presses and both
 * layout toggles arrive in onClick.
 */
public class ProjectorRemoteFragment2 extends Fragment implements View.OnClickListener {
    /**
     * Object returned for the "irda" service; set only by initLegacyIr and used as the receiver
     * when sendIrLegacy invokes irWriteMethod.
     */
    Object irService;
    /**
     * Resolved write_irsend(String); stays null when the lookup fails, and in that case
     * hasIrEmitter is cleared so sendIrLegacy does not reach the invoke.
     */
    Method irWriteMethod;
    /**
     * Set by initConsumerIr on KitKat and later; read only by transmitPattern.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Maps a button's view id to the string built by parseIrCode, for example "41451,260,520,";
     * ids with no entry, such as the two layout toggles, send nothing.
     */
    SparseArray<String> patterns;
    /**
     * Also cleared by initLegacyIr when write_irsend is absent; while false, both send methods
     * return without transmitting.
     */
    Boolean hasIrEmitter;
    View rootView;
    /**
     * Circle and dialpad key groups and their matching bars; onClick shows one group with its bar
     * and hides the other pair.
     */
    LinearLayout circleLayout, dialpadLayout,bar1Layout,bar2Layout;

    /**
     * Pre-KitKat send path: passes the whole stored string, trailing comma included, as the single
     * argument to write_irsend. Reflection failures are printed and not rethrown, so the click
     * simply ends without a signal.
     */
    private void sendIrLegacy(View view) {
        String value = this.patterns.get(view.getId());
        if (value != null && hasIrEmitter) {
            try {
                this.irWriteMethod.invoke(this.irService, value);
                return;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return;
            } catch (IllegalAccessException e2) {
                e2.printStackTrace();
                return;
            } catch (InvocationTargetException e3) {
                e3.printStackTrace();
                return;
            }
        }

    }

    /**
     * KitKat-and-later send path: splits the stored string on commas, treats field 0 as the
     * carrier frequency in hertz and the rest as the alternating on/off durations
     * ConsumerIrManager.transmit takes. For "41451,260,520," split drops the trailing empty field,
     * giving frequency 41451 and pattern {260, 520}.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void transmitPattern(View view) {
        String value = this.patterns.get(view.getId());
        if (value != null && hasIrEmitter) {
            String[] buffer = value.split(",");
            // One slot fewer than the field count because field 0 is the frequency; the loop reads
            // buffer shifted by one to skip it.
            int[] pattern = new int[buffer.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = Integer.parseInt(buffer[i + 1]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }
            try {
                // An IllegalArgumentException from transmit is printed and the click ends without
                // sending.
                this.consumerIrManager.transmit(Integer.parseInt(buffer[0]), pattern);
                Log.d("FREQ", buffer[0]);
                return;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return;
            }
        }

    }

    /**
     * Inflates the projector layout, registers this fragment on every remote and toggle button,
     * then fills patterns and picks the IR backend. Patterns are built here, once per view
     * creation, so the device checks inside parseIrCode decide the scaling at this point.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_projector, container, false);

        Button btn_poweronoff = rootView.findViewById(R.id.poweronoff_proj);
        btn_poweronoff.setOnClickListener(this);

        Button btn_mark = rootView.findViewById(R.id.mark_proj);
        btn_mark.setOnClickListener(this);

        Button btn_return = rootView.findViewById(R.id.return_proj);
        btn_return.setOnClickListener(this);

        Button btn_freeze = rootView.findViewById(R.id.freeze_proj);
        btn_freeze.setOnClickListener(this);

        Button btn_formatscroll = rootView.findViewById(R.id.formatscroll_proj);
        btn_formatscroll.setOnClickListener(this);

        Button btn_menuquick = rootView.findViewById(R.id.menuquick_proj);
        btn_menuquick.setOnClickListener(this);

        Button btn_okleft = rootView.findViewById(R.id.okleft_proj);
        btn_okleft.setOnClickListener(this);

        Button btn_okright = rootView.findViewById(R.id.okright_proj);
        btn_okright.setOnClickListener(this);

        Button btn_okup = rootView.findViewById(R.id.okup_proj);
        btn_okup.setOnClickListener(this);

        Button btn_okdown = rootView.findViewById(R.id.okdown_proj);
        btn_okdown.setOnClickListener(this);

        Button btn_ok = rootView.findViewById(R.id.ok_proj);
        btn_ok.setOnClickListener(this);

        Button btn_picmode = rootView.findViewById(R.id.picmode_proj);
        btn_picmode.setOnClickListener(this);

        Button btn_sleep = rootView.findViewById(R.id.sleep_proj);
        btn_sleep.setOnClickListener(this);

        Button btn_menu = rootView.findViewById(R.id.menu_proj);
        btn_menu.setOnClickListener(this);

        Button btn_stop = rootView.findViewById(R.id.stop_proj);
        btn_stop.setOnClickListener(this);

        Button btn_keystoneup = rootView.findViewById(R.id.keystoneup_proj);
        btn_keystoneup.setOnClickListener(this);

        Button btn_keystonedown = rootView.findViewById(R.id.keystonedown_proj);
        btn_keystonedown.setOnClickListener(this);

        Button btn_inputusb = rootView.findViewById(R.id.inputusb_proj);
        btn_inputusb.setOnClickListener(this);

        Button btn_inputscroll = rootView.findViewById(R.id.inputscroll_proj);
        btn_inputscroll.setOnClickListener(this);

        Button btn_lr = rootView.findViewById(R.id.lr_proj);
        btn_lr.setOnClickListener(this);

        Button btn_blank = rootView.findViewById(R.id.blank_proj);
        btn_blank.setOnClickListener(this);

        // These two toggles share onClick with the remote keys but have no entry in patterns, so
        // only the switch in onClick acts on them.
        Button btn_circle = rootView.findViewById(R.id.btn_dialpad1);
        Button btn_dialpad = rootView.findViewById(R.id.btn_dialpad2);
        circleLayout = rootView.findViewById(R.id.ll_circle);
        dialpadLayout = rootView.findViewById(R.id.ll_dialpad);
        bar1Layout = rootView.findViewById(R.id.llbar1);
        bar2Layout = rootView.findViewById(R.id.llbar2);
        btn_circle.setOnClickListener(this);
        btn_dialpad.setOnClickListener(this);
        // Below KitKat no feature is reported, and the "irda" service marks the emitter. It must be
        // assigned before any click, because the send methods unbox it.
        hasIrEmitter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? requireActivity().getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR) : requireActivity().getSystemService("irda") != null;
        // Keyed by view id so onClick can find a code straight from the clicked view's getId().
        patterns = new SparseArray<>();
        patterns.put(R.id.poweronoff_proj, parseIrCode("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 067D 0156 0055 0015 04D9"));
        patterns.put(R.id.menu_proj, parseIrCode("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 067E 0156 0055 0015 04D9"));
        patterns.put(R.id.mark_proj, parseIrCode("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 067D 0156 0055 0015 04D9"));
        patterns.put(R.id.return_proj, parseIrCode("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 067D 0156 0055 0015 04D9"));
        patterns.put(R.id.freeze_proj, parseIrCode("0000 006D 0000 0024 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 067E 0156 0055 0015 04D9"));
        patterns.put(R.id.formatscroll_proj, parseIrCode("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 067D 0156 0055 0015 04D9"));
        patterns.put(R.id.menuquick_proj, parseIrCode("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 067D 0156 0055 0015 04D9"));
        patterns.put(R.id.okleft_proj, parseIrCode("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 067D 0156 0055 0015 04D9"));
        patterns.put(R.id.okright_proj, parseIrCode("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 067D 0156 0055 0015 04D9"));
        patterns.put(R.id.okup_proj, parseIrCode("0000 006D 0000 0024 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 067D 0156 0055 0015 04D9"));
        patterns.put(R.id.okdown_proj, parseIrCode("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 067D 0156 0055 0015 04D9"));
        patterns.put(R.id.ok_proj, parseIrCode("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 067D 0156 0055 0015 04D9"));
        patterns.put(R.id.picmode_proj, parseIrCode("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 067D 0156 0055 0015 04D9"));
        patterns.put(R.id.sleep_proj, parseIrCode("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 067D 0156 0055 0015 04D9"));
        patterns.put(R.id.stop_proj, parseIrCode("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 067D 0156 0055 0015 04D9"));
        patterns.put(R.id.keystoneup_proj, parseIrCode("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 067D 0156 0055 0015 04D9"));
        patterns.put(R.id.keystonedown_proj, parseIrCode("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 067E 0156 0055 0015 04D9"));
        patterns.put(R.id.inputusb_proj, parseIrCode("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 067D 0156 0055 0015 04D9"));
        patterns.put(R.id.inputscroll_proj, parseIrCode("0000 006D 0000 0024 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 067D 0157 0055 0015 04D9"));
        // This code's third and fourth tokens differ from the others, but parseIrCode discards
        // both, so every token after the fourth is still sent as a burst.
        patterns.put(R.id.lr_proj, parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0676 0155 0055 0016 0676"));
        patterns.put(R.id.blank_proj, parseIrCode("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 067D 0156 0055 0015 04D9"));

        // The platform IR manager is requested on KitKat and later whether or not the feature is
        // present. The reflective service is looked up only when it exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && hasIrEmitter) {
            initLegacyIr();
        }
        return rootView;
    }

    /**
     * Converts a hex IR code into a comma-separated string: carrier frequency first,
     * followed by the burst values.
     */
    protected String parseIrCode(String code) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
        // remove and add calls below would throw UnsupportedOperationException on it.
        List<String> buffer = new ArrayList<>(Arrays.asList(code.split(" ")));
        // Token 0 is discarded, token 1 becomes freq, and tokens 2 and 3 are discarded; each
        // remove(0) shifts the rest left, so the same index reads successive input tokens.
        buffer.remove(0);
        int freq = Integer.parseInt(buffer.remove(0), 16);
        buffer.remove(0);
        buffer.remove(0);
        // Every token after the fourth is read as a hex cycle count and replaced in place by its
        // decimal value, scaled or not by the device check below; "000A" becomes 10 raw or 260
        // scaled.
        for (int i = 0; i < buffer.size(); i++) {
            int mult;
            // Android 4.4 to 4.4.2 is checked first, so an HTC device there also gets raw counts
            // rather than the ×26 branch.
            if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) && (Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                // Android 4.4 to 4.4.2 take the raw cycle counts
                mult = Integer.parseInt(buffer.get(i), 16);
            } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Reached on Android 4.4.3 and later, on any newer API level, or on HTC devices
                // below KitKat; counts are multiplied by 26, so "0014" (20) becomes 520.
                mult = Integer.parseInt(buffer.get(i), 16) * 26;
            } else {
                // older non-HTC devices take the raw cycle counts
                mult = Integer.parseInt(buffer.get(i), 16);
            }
            buffer.set(i, Integer.toString(mult));
        }
        // Carrier value is 1000000 / (freq × 0.241246), truncated by the int cast and inserted
        // ahead of the bursts; for freq 0x64 (100) that is 1000000 / 24.1246 ≈ 41451.46, giving
        // 41451. A freq of 0 makes the double division infinite and the cast yields
        // Integer.MAX_VALUE.
        buffer.add(0, Integer.toString((int) (1000000.0D / (freq * 0.241246D))));
        // Each value is followed by a comma, so the result always ends with one; String.split in
        // transmitPattern discards the empty last field this leaves.
        String str = "";
        for (String aBuffer : buffer) {
            str = str + aBuffer + ",";
        }
        return str;
    }

    /**
     * Sends the pattern stored under the view's id using the same API-level choice as onClick, but
     * without any layout toggling.
     */
    public void irSend(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transmitPattern(view);
            return;
        }
        sendIrLegacy(view);
    }

    /**
     * Every click first tries to transmit; ids without a stored pattern pass through both send
     * paths without effect, and only then does the switch handle the two layout toggles.
     */
    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transmitPattern(v);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            sendIrLegacy(v);
        }
        switch (v.getId()) {
            case R.id.btn_dialpad1:
                // Showing the dialpad also swaps bar1 for bar2, keeping each key group paired with
                // its bar; the btn_dialpad2 case reverses all four.
                circleLayout.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.VISIBLE);
                bar1Layout.setVisibility(View.GONE);
                bar2Layout.setVisibility(View.VISIBLE);
                break;

            case R.id.btn_dialpad2:
                dialpadLayout.setVisibility(View.GONE);
                circleLayout.setVisibility(View.VISIBLE);
                bar2Layout.setVisibility(View.GONE);
                bar1Layout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Looks up the "irda" service and resolves write_irsend(String) by reflection. If the method
     * is absent, the exception is printed, irWriteMethod stays unset and hasIrEmitter is cleared.
     */
    public void initLegacyIr() {
        // Called only from onCreateView after the "irda" service was found non-null there, so
        // getClass has an object to work on.
        irService = requireActivity().getSystemService("irda");
        Class irServiceClass = irService.getClass();
        Class<?>[] parameterTypes = new Class[1];
        parameterTypes[0] = String.class;
        try {
            this.irWriteMethod = irServiceClass.getMethod("write_irsend", parameterTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            hasIrEmitter = false;
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    public void initConsumerIr() {
        // The cast expects the service returned for CONSUMER_IR_SERVICE to be a ConsumerIrManager;
        // transmitPattern reaches it only while hasIrEmitter is true.
        consumerIrManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

}
