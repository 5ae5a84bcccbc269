/*
 * Shows a set-top-box remote screen and sends an infrared code for each key through the phone's IR
 * emitter. onCreateView wires every key to one click handler and detects the emitter. It also
 * converts each key's Pronto hex code once with toIrPattern, storing the comma-separated result
 * under the key's view id. A click looks that string up and sends it. On API 19 and above the send
 * goes through ConsumerIrManager as a frequency plus an int array; below API 19 it goes through a
 * write_irsend method found by reflection on the "irda" service, which takes the whole string. The
 * send methods read state that onCreateView sets up, so they depend on it having run first.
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
 * Acts as its own click listener, so one onClick serves every button. The clicked view's id is
 * both the lookup key into irPatterns and the case value that picks a layout switch.
 */
public class SetTopBoxFragment2 extends Fragment implements View.OnClickListener {
    /**
     * Boxed flag, assigned in onCreateView before any button can be clicked and unboxed by both
     * send paths. Below API 19 initReflectiveIr may later clear it.
     */
    Boolean hasIrEmitter;
    /**
     * Maps a view id to its converted pattern: decimal numbers, each followed by a comma, with the
     * carrier frequency first. An id with no entry makes both send methods do nothing.
     */
    SparseArray<String> irPatterns;
    /**
     * The "irda" system service object, set only by initReflectiveIr, so it stays null on API 19
     * and above.
     */
    Object irService;
    /**
     * write_irsend(String) on the irda service's class. It stays null unless the reflective lookup
     * succeeds, and it is only invoked while hasIrEmitter is true.
     */
    Method irSendMethod;
    /**
     * Fetched by initConsumerIr on API 19 and above whether or not the device reports an emitter;
     * hasIrEmitter is what keeps sends from reaching it.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Kept so the lookups below search the inflated layout; it is returned to the framework at
     * both exits of onCreateView.
     */
    View rootView;
    /**
     * Two pairs that swap visibility: circleLayout goes with bar1Layout, and dialpadLayout goes
     * with bar2Layout. Each toggle click shows one pair and hides the other.
     */
    LinearLayout circleLayout,dialpadLayout,bar1Layout,bar2Layout;
    /**
     * Inflates the layout, wires listeners, detects the emitter, builds all patterns, then
     * prepares the IR API for the running platform. Detection must come before initReflectiveIr,
     * because that method is only called when the flag is true and may clear it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching here would add it twice.
        this.rootView = inflater.inflate(R.layout.set_top_box, container, false);
        // Each key registered below uses this fragment as its listener; onClick tells them apart
        // only by view id, so each id here should have a matching irPatterns entry to send
        // anything.
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.poweronoff_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.mute_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn1_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn2_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn3_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn4_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn5_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn6_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn7_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn8_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn9_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn0_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.audio_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.menu_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.favourite_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.format_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.previouschnl_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.arc_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.cc_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.okleft_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.okright_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.okup_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.okdown_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.ok_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.index_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.exit_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.info_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.guide_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.blue_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.red_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.green_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.yellow_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.reveal_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.mix_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.subpage_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.text_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.signal_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.list_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.freeze_settopbox).setOnClickListener(this);
        this.rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.cancel_settopbox).setOnClickListener(this);
        // These two buttons have no IR entry, so clicking them sends nothing and only switches
        // layouts.
        Button dialpadButton = rootView.findViewById(R.id.btn_dialpad);
        Button circleButton = rootView.findViewById(R.id.btn_dialpad2);
        // Kept in fields because onClick changes their visibility long after this method returns.
        circleLayout=(LinearLayout)rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.ll_circle);
        dialpadLayout=(LinearLayout)rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.ll_dialpad);
        LinearLayout playLayout=(LinearLayout)rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.llbellowbar);
        bar1Layout=(LinearLayout)rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.llbar1);
        bar2Layout=(LinearLayout)rootView.findViewById(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.llbar2);
        // Registered like the keys so the same onClick handles the layout switch.
        dialpadButton.setOnClickListener(this);
        circleButton.setOnClickListener(this);
        // Set before any send can happen. Both send paths check it, and on API 19 and above it is
        // the only gate, because consumerIrManager is fetched regardless.
        // Below API 19 no feature is reported, and the "irda" service marks the emitter.
        this.hasIrEmitter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? requireActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
                : requireActivity().getSystemService("irda") != null;
        // Keyed by int view id. Every code is converted here, once per view creation. A malformed
        // hex word would throw NumberFormatException while the view is being created, not when the
        // key is clicked.
        this.irPatterns = new SparseArray<>();
        // Each put pairs a key's view id with toIrPattern's result for its hex string; a second
        // put with the same id would replace the first.
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.poweronoff_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.mute_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn1_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn2_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AC 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn3_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn4_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn5_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn6_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn7_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn8_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn9_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AC 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn0_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.audio_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.menu_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FD 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.format_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.previouschnl_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.arc_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.cc_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 05FD 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.okleft_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.okright_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.okup_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.okdown_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.ok_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FD 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.index_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.exit_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.info_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.guide_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.blue_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.red_settopbox, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 003D 0015 0015 0015 003D 0015 003D 0015 0015 0015 003D 0015 0015 0015 0015 0015 003D 0015 0015 0015 003D 0015 003D 0015 0015 0015 003D 0015 0015 0015 0015 0015 003D 0015 003D 0015 0015 0015 003D 0015 0015 0015 0015 0015 003D 0015 0015 0015 0015 0015 0015 0015 003D 0015 0015 0015 003D 0015 003D 0015 0015 0015 003D 0015 06D9 00AB 00AB 0015 0015 0015 0E23"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.green_settopbox, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 003D 0015 0013 0015 003D 0015 003D 0015 0013 0015 003D 0015 0013 0015 0013 0015 003D 0015 0013 0015 003D 0015 003D 0015 0013 0015 003D 0015 0013 0015 0013 0015 003D 0015 0013 0015 0013 0015 0015 0015 003D 0015 0013 0015 003D 0015 0013 0015 0013 0015 003D 0015 003D 0015 003D 0015 0015 0015 003D 0015 0015 0015 003D 0015 06D8 00AB 00AB 0015 0015 0015 0E23"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.reveal_settopbox, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 003D 0015 0013 0015 003D 0015 003D 0015 0013 0015 003D 0015 0013 0015 0013 0015 003D 0015 0013 0015 003D 0015 003D 0015 0013 0015 003D 0015 0013 0015 0013 0015 003D 0015 0013 0015 0013 0015 0015 0015 003D 0015 0013 0015 003D 0015 0013 0015 0013 0015 003D 0015 003D 0015 003D 0015 0015 0015 003D 0015 0015 0015 003D 0015 06D8 00AB 00AB 0015 0015 0015 0E23"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.mix_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.subpage_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.text_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.signal_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.list_settopbox, toIrPattern("0000 006C 0022 0003 00AD 00AD 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 06A4 00AD 00AD 0016 0041 0016 0E6C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.cancel_settopbox, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        this.irPatterns.put(renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.yellow_settopbox, toIrPattern("0000 006D 0022 0003 00AB 00AB 0015 003D 0015 0013 0015 003D 0015 003D 0015 0013 0015 003D 0015 0015 0015 0015 0015 003D 0015 0015 0015 003D 0015 003D 0015 0015 0015 003D 0015 0015 0015 0015 0015 003D 0015 0015 0015 003D 0015 0015 0015 003D 0015 0015 0015 003D 0015 0015 0015 0015 0015 003D 0015 0015 0015 003D 0015 0015 0015 003D 0015 0015 0015 003D 0015 06D8 00AB 00AB 0015 0015 0015 0E23"));
        // On API 19 and above only the ConsumerIrManager is set up, and the method returns early,
        // so the reflective fields are never prepared on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            initConsumerIr();
            return this.rootView;
        }
        // Reached only below API 19. The reflective lookup runs only when an irda service was
        // found. Otherwise irService and irSendMethod stay null, and both send paths skip them
        // because hasIrEmitter is false.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) && (this.hasIrEmitter)) {
            initReflectiveIr();
        }
        return this.rootView;
    }
    // Converts a Pronto hex code into "frequency,duration,duration,..." for the IR emitter
    protected String toIrPattern(String irCode)
    {
        // Words must be separated by single spaces, since a double space yields an empty word that
        // parseInt rejects. The list is copied into an ArrayList because the list from
        // Arrays.asList is fixed-size and remove would throw. At least four words are needed, or
        // the removes below throw IndexOutOfBoundsException.
        List<String> irArray = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
        // Drops the first header word without reading it.
        irArray.remove(0);
        // Reads the second word as hex, so a word of 0064 gives 100; a non-hex word throws
        // NumberFormatException.
        int frequency = Integer.parseInt(irArray.remove(0), 16);
        // Drops the third and fourth header words; only the durations remain in the list, still in
        // their original order.
        irArray.remove(0);
        irArray.remove(0);
        // Rewrites each remaining word in place as a decimal string. Only the scaling factor
        // depends on the platform checks below.
        for (int i = 0; i < irArray.size(); i++)
        {
            int number;
            // On Android 4.4 to 4.4.2, and below API 19 on other makers than HTC, each word is
            // parsed from hex but not scaled, so 0015 becomes 21 and 0040 becomes 64.
            if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) && (Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                number = Integer.parseInt(irArray.get(i), 16);
            }else if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) && (!Build.MANUFACTURER.equalsIgnoreCase("HTC"))) {
                number = Integer.parseInt(irArray.get(i), 16);
            }
            else {
                // From Android 4.4.3 on, and below API 19 on HTC, each word is multiplied by 26. So
                // 0015 becomes 546 and 0040 becomes 1664.
                number = 26 * Integer.parseInt(irArray.get(i), 16);
            }
            // Stored back at the same index, so the durations keep their order.
            irArray.set(i, Integer.toString(number));
        }
        // Prepends the frequency in Hz. With a frequency word of 100: 100 * 0.241246 = 24.1246,
        // and 1000000 / 24.1246 = 41451.46, which the int cast truncates to 41451.
        irArray.add(0, Integer.toString((int)(1000000.0D / (frequency * 0.241246D))));
        // Joined by concatenation with a comma after every element, so the result ends with a
        // trailing comma, for example "41451,546,1664,".
        String intPatternString = "";
        Iterator<String> it = irArray.iterator();
        while (it.hasNext())
        {
            String intString = it.next();
            intPatternString = intPatternString + intString + ",";
        }
        // Callers rely on this layout: element 0 is the frequency and every later element is one
        // duration.
        return intPatternString;
    }
    /**
     * Sends the pattern stored for the view's id, through ConsumerIrManager on API 19 and above
     * and through the reflective irda method below that. Unlike onClick, it never changes which
     * layout is shown.
     */
    public void irSend(View view)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            sendIrConsumer(view);
            return;
        }
        sendIrReflective(view);
    }
    /**
     * Handles every registered button in two steps: first it tries to send IR for the clicked id,
     * then it switches layouts if the id is a toggle. For the toggles the send step finds no
     * pattern and does nothing; for keys the switch matches no case.
     */
    @Override
    public void onClick(View view) {
        // The platform choice matches irSend: API 19 and above use the manager, lower levels use
        // the reflective method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            sendIrConsumer(view);
        }
        else  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
        {
            sendIrReflective(view);
        }
        // Only the two toggle ids match a case; every other button leaves the layouts as they are.
        switch (view.getId()) {
            case renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn_dialpad:
            {
                // Hides the circle pair and shows the dialpad pair, so after this click only the
                // dialpad controls and their bar are visible.
                bar1Layout.setVisibility(View.GONE);
                circleLayout.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.VISIBLE);
                bar2Layout.setVisibility(View.VISIBLE);
                break;
            }
            case renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R.id.btn_dialpad2:
            {
                // The mirror of the case above: hides the dialpad pair and restores the circle
                // with its bar.
                bar2Layout.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.GONE);
                circleLayout.setVisibility(View.VISIBLE);
                bar1Layout.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
    /**
     * Reached only below API 19 and only when the "irda" service exists. It looks up
     * write_irsend(String) on that service by reflection. If no such method exists, the stack
     * trace is printed, irSendMethod keeps its previous value and hasIrEmitter is cleared.
     */
    public void initReflectiveIr()
    {
        // onCreateView calls this only when an earlier getSystemService call with the same name
        // returned non-null.
        this.irService = requireActivity().getSystemService("irda");
        Class irServiceClass = this.irService.getClass();
        // The lookup signature is a single String parameter, matching the comma-joined pattern
        // that sendIrReflective passes unchanged.
        Class[] paramTypes = new Class[1];
        paramTypes[0] = String.class;
        try
        {
            // getMethod only finds public methods, inherited ones included. On success the early
            // return keeps hasIrEmitter true.
            this.irSendMethod = irServiceClass.getMethod("write_irsend", paramTypes);
            return;
        }
        catch (NoSuchMethodException e)
        {
            e.printStackTrace();
            // With the flag cleared, sendIrReflective skips every later send, so the unset
            // irSendMethod is never invoked.
            this.hasIrEmitter = false;
        }
    }

    /**
     * Called only from onCreateView on API 19 and above. The manager it stores is used by every
     * later sendIrConsumer call for this view.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void initConsumerIr()
    {
        this.consumerIrManager = (ConsumerIrManager)requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Turns the stored string back into numbers and transmits them. Nothing happens for an id with
     * no pattern or when the device reported no emitter.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void sendIrConsumer(View view)
    {
        String str = this.irPatterns.get(view.getId());
        if ((str != null) && (this.hasIrEmitter))
        {
            // split drops the trailing empty piece left by toIrPattern, so "41451,546,1664,"
            // becomes three elements: the frequency, then two durations.
            String[] pattern = str.split(",");
            // One slot shorter than pattern because the frequency is passed separately; for the
            // example above it holds 546 and 1664.
            int[] arr = new int[pattern.length - 1];
            for (int i = 0; i < arr.length; i++)
            {
                // Element i comes from pattern[i + 1], skipping the frequency at index 0.
                arr[i] = Integer.parseInt(pattern[(i + 1)]);
                // Logs each duration at debug level, one log line per value, on every key press.
                Log.d("PATTERN", Integer.toString(arr[i]));
            }
            try
            {
                // The frequency and durations are passed as separate arguments. An
                // IllegalArgumentException is only printed, so a rejected pattern leaves the click
                // handler to continue with its layout step.
                this.consumerIrManager.transmit(Integer.parseInt(pattern[0]), arr);
                // Logged only when transmit returned without throwing.
                Log.d("FREQ",pattern[0]);
            }
            catch (IllegalArgumentException e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * Passes the whole stored string to write_irsend on the irda service, with the frequency first
     * and the trailing comma intact. On this path the flag check also ensures irSendMethod is set,
     * because the flag stays true below API 19 only after a successful lookup.
     */
    private void sendIrReflective(View view)
    {
        String pattern = this.irPatterns.get(view.getId());
        if ((pattern != null) && (this.hasIrEmitter)) {
            try
            {
                // The string is the single argument. An exception thrown inside write_irsend
                // arrives wrapped in InvocationTargetException.
                this.irSendMethod.invoke(this.irService, pattern);
            }
            catch (IllegalArgumentException e)
            {
                // Each failure is only printed, so a failed send leaves the fragment usable and
                // the user sees no error.
                e.printStackTrace();
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }
            catch (InvocationTargetException e)
            {
                e.printStackTrace();
            }
        }
    }
}
