/*
 * Builds a fragment of infrared remote buttons and sends a stored code when one is tapped.
 * onCreateView inflates the layout and makes this fragment the click listener for each button. It
 * then decides whether an emitter exists, fills irCodeMap with one encodeIrCode result per view
 * id, and prepares either ConsumerIrManager from API 19 or the reflected "irda" service below it.
 * onClick and irSend pick the sender by the same SDK check, so the sender always uses the fields
 * that were prepared for that API level. Each sender looks up the clicked view's id in irCodeMap
 * and does nothing when the id has no entry, while onClick also swaps which button panels are
 * visible for the dialpad navigation buttons.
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

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One onClick serves every button wired in onCreateView, handling both code sending and panel
 * switching. irCodeMap, the IR fields and the layout fields are all filled in onCreateView, and
 * the click paths read them assuming it has already run.
 */
public class AvSystemRemoteFragment extends Fragment implements View.OnClickListener {

    //INFRARED CODE VARIABLES
    //Object - cuz we want to achieve backwards compatibility with older Android devices running
    //SDK versions below 19, by using reflections
    Object irService;
    //Reflections
    Method writeIrMethod;
    //SparseArray of ir codes
    SparseArray<String> irCodeMap;
    //API 19 and higher specific ir wrapper
    ConsumerIrManager consumerIrManager;
    //Does device have a hardware ir emitter?
    Boolean hasIrSupport;

    /**
     * Panel groups that onClick shows and hides in pairs: bar1 goes with circleLayout, bar2 with
     * dialpadLayout and bar3 with dialpad3Layout. Each forward or back case hides one pair and
     * shows the neighbouring one.
     */
    LinearLayout bar1Layout,bar2Layout,bar3Layout,dialpadLayout,dialpad3Layout;

    /**
     * First panel in that sequence; btn_dialpadfrwd1 hides it and btn_dialpadback2 shows it again.
     */
    RelativeLayout circleLayout;

    /**
     * Kept so onCreateView can look up every button and panel in the inflated tree before
     * returning it.
     */
    View rootView;

    /**
     * Sends through the reflected service on devices below API 19. The stored string goes to
     * write_irsend unchanged, so it carries the frequency-first, comma-ended form that
     * encodeIrCode produced, with durations scaled or not according to encodeIrCode's pre-19
     * branches.
     */
    private void sendLegacyIr(View v){
        // Keys are view ids, so buttons that were registered as listeners but never put into the
        // map, such as the dialpad navigation buttons, get null here.
        String code = irCodeMap.get(v.getId());
        if(code != null){
            // hasIrSupport is a Boolean that is unboxed here; onCreateView sets it before
            // returning the view. Below 19, initLegacyIr runs whenever it is true and clears it if
            // write_irsend is missing, so this branch invokes writeIrMethod only after the method
            // was found.
            if (hasIrSupport)
                try {
                    // Every reflection failure is printed and swallowed, so a failed send returns
                    // normally and the click handling in onClick still goes on.
                    writeIrMethod.invoke(irService, code);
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
     * Sends through ConsumerIrManager from API 19 on by splitting the stored string back apart:
     * the first item is the carrier frequency in Hz and the rest form the pattern passed to
     * transmit. For example "41451,546,1664," splits into three items, because String.split drops
     * the trailing empty piece, giving frequency 41451 and pattern {546, 1664}.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void sendConsumerIr(View v){
        String appendedCode = irCodeMap.get(v.getId());
        // Ids with no stored code send nothing; this covers the navigation buttons, which onClick
        // also passes here.
        if(appendedCode == null)
            return;
        // When the device reports no emitter, nothing is built or sent; consumerIrManager is still
        // assigned in that case but is not touched.
        if (hasIrSupport){
            //Convert the string code to a pattern
            String[] irFreqPatternArray = appendedCode.split(",");
            // One slot fewer than the split array, because index 0 holds the frequency rather than
            // a duration.
            int[] irFreqPattern = new int[irFreqPatternArray.length-1];
            //Convert the string array to an int array
            for (int i=0;i<irFreqPattern.length;i++) {
                // Offset by one to skip the frequency. The values are already in the unit
                // encodeIrCode chose for this release, so no scaling happens here.
                irFreqPattern[i] = Integer.parseInt(irFreqPatternArray[i+1]);
                // Logs each duration of each send at debug level under the PATTERN tag.
                Log.d("PATTERN",Integer.toString(irFreqPattern[i]));
            }
            //Transmit the code pattern to the IR receiver at the specified frequency
            try {
                // The frequency is parsed inside the try. NumberFormatException is a subclass of
                // IllegalArgumentException, so a parse failure here is caught and printed just
                // like a rejection from transmit.
                consumerIrManager.transmit(Integer.parseInt(irFreqPatternArray[0]), irFreqPattern);
                Log.d("FREQ", irFreqPatternArray[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does all set-up in one pass: it wires the listeners, finds the panels, detects the emitter,
     * encodes every code and then opens the matching IR service. The map and the service are both
     * ready before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.av_system, container, false);

        // Each id below must exist in the av_system layout as a Button; otherwise the cast or the
        // setOnClickListener call throws during view creation.
        Button on_off = (Button) rootView.findViewById(R.id.poweronoff_avsystem);
        on_off.setOnClickListener(this);

        Button mute= (Button) rootView.findViewById(R.id.mute_avsystem);
        mute.setOnClickListener(this);

        Button audio= (Button) rootView.findViewById(R.id.audiodj_avsystem);
        audio.setOnClickListener(this);

        Button btn0= (Button) rootView.findViewById(R.id.btn0_avsystem);
        btn0.setOnClickListener(this);

        Button btn1= (Button) rootView.findViewById(R.id.btn1_avsystem);
        btn1.setOnClickListener(this);

        Button btn2= (Button) rootView.findViewById(R.id.btn2_avsystem);
        btn2.setOnClickListener(this);

        Button btn3= (Button) rootView.findViewById(R.id.btn3_avsystem);
        btn3.setOnClickListener(this);

        Button btn4= (Button) rootView.findViewById(R.id.btn4_avsystem);
        btn4.setOnClickListener(this);

        Button btn5= (Button) rootView.findViewById(R.id.btn5_avsystem);
        btn5.setOnClickListener(this);

        Button btn6= (Button) rootView.findViewById(R.id.btn6_avsystem);
        btn6.setOnClickListener(this);

        Button btn7= (Button) rootView.findViewById(R.id.btn7_avsystem);
        btn7.setOnClickListener(this);

        Button btn8= (Button) rootView.findViewById(R.id.btn8_avsystem);
        btn8.setOnClickListener(this);

        Button btn9= (Button) rootView.findViewById(R.id.btn9_avsystem);
        btn9.setOnClickListener(this);

        Button menu = (Button) rootView.findViewById(R.id.menu_avsystem);
        menu.setOnClickListener(this);

        // clock and stop have no irCodeMap entry, and neither do openclose, jukebox, info, pause,
        // play, delete, smartdj, set, region, the effect level pair and tunermemory, so clicks on
        // them find no code and send nothing.
        Button clock = (Button) rootView.findViewById(R.id.clock_avsystem);
        clock.setOnClickListener(this);

        Button stop = (Button) rootView.findViewById(R.id.stop_avsystem);
        stop.setOnClickListener(this);

        Button okup = (Button) rootView.findViewById(R.id.okup_avsystem);
        okup.setOnClickListener(this);

        Button okdown = (Button) rootView.findViewById(R.id.okdown_avsystem);
        okdown.setOnClickListener(this);

        Button okleft = (Button) rootView.findViewById(R.id.okleft_avsystem);
        okleft.setOnClickListener(this);

        Button okright = (Button) rootView.findViewById(R.id.okright_avsystem);
        okright.setOnClickListener(this);

        Button ok=(Button) rootView.findViewById(R.id.ok_avsystem);
        ok.setOnClickListener(this);

        Button voldown=(Button) rootView.findViewById(R.id.voldown_avsystem);
        voldown.setOnClickListener(this);

        Button volup = (Button) rootView.findViewById(R.id.volup_avsystem);
        volup.setOnClickListener(this);

        Button sleep=(Button) rootView.findViewById(R.id.sleep_avsystem);
        sleep.setOnClickListener(this);

        Button openclose=(Button) rootView.findViewById(R.id.openclose_avsystem);
        openclose.setOnClickListener(this);

        Button jukebox=(Button) rootView.findViewById(R.id.jukebox_avsystem);
        jukebox.setOnClickListener(this);

        Button info=(Button) rootView.findViewById(R.id.info_avsystem);
        info.setOnClickListener(this);

        Button folderprevious=(Button) rootView.findViewById(R.id.folderprevious_avsystem);
        folderprevious.setOnClickListener(this);

        Button foldernext=(Button) rootView.findViewById(R.id.foldernext_avsystem);
        foldernext.setOnClickListener(this);

        Button inputscroll=(Button) rootView.findViewById(R.id.inputscroll_avsystem);
        inputscroll.setOnClickListener(this);

        Button modescroll=(Button) rootView.findViewById(R.id.modescroll_avsystem);
        modescroll.setOnClickListener(this);

        Button usbrecord=(Button) rootView.findViewById(R.id.usbrecord_avsystem);
        usbrecord.setOnClickListener(this);

        Button usbskip=(Button) rootView.findViewById(R.id.usbskip_avsystem);
        usbskip.setOnClickListener(this);

        Button timer=(Button) rootView.findViewById(R.id.timer_avsystem);
        timer.setOnClickListener(this);

        Button back=(Button) rootView.findViewById(R.id.back_avsystem);
        back.setOnClickListener(this);

        Button pause=(Button) rootView.findViewById(R.id.pause_avsystem);
        pause.setOnClickListener(this);

        Button play=(Button) rootView.findViewById(R.id.play_avsystem);
        play.setOnClickListener(this);

        Button next=(Button) rootView.findViewById(R.id.next_avsystem);
        next.setOnClickListener(this);

        Button delete=(Button) rootView.findViewById(R.id.delete_avsystem);
        delete.setOnClickListener(this);

        Button smartdj=(Button) rootView.findViewById(R.id.smartdj_avsystem);
        smartdj.setOnClickListener(this);

        Button set=(Button) rootView.findViewById(R.id.set_avsystem);
        set.setOnClickListener(this);

        Button region=(Button) rootView.findViewById(R.id.region_avsystem);
        region.setOnClickListener(this);

        Button effectlvlup=(Button) rootView.findViewById(R.id.effectlvlup_avsystem);
        effectlvlup.setOnClickListener(this);

        Button effectlvldown=(Button) rootView.findViewById(R.id.effectlvldown_avsystem);
        effectlvldown.setOnClickListener(this);

        Button tunerpresetup=(Button) rootView.findViewById(R.id.tunerpresetup_avsystem);
        tunerpresetup.setOnClickListener(this);

        Button tunerpresetdown=(Button) rootView.findViewById(R.id.tunerpresetdown_avsystem);
        tunerpresetdown.setOnClickListener(this);

        Button tunertuneup=(Button) rootView.findViewById(R.id.tunertuneup_avsystem);
        tunertuneup.setOnClickListener(this);

        Button tunertunedown=(Button) rootView.findViewById(R.id.tunertunedown_avsystem);
        tunertunedown.setOnClickListener(this);

        Button tunermemory=(Button) rootView.findViewById(R.id.tunermemory_avsystem);
        tunermemory.setOnClickListener(this);

        // None of these navigation buttons has an IR code, so onClick's send step finds nothing
        // for them and only its switch can act on their clicks.
        Button btndialpadback1=(Button) rootView.findViewById(R.id.btn_dialpadback1);
        Button btndialpadback2=(Button) rootView.findViewById(R.id.btn_dialpadback2);
        Button btndialpadback3=(Button) rootView.findViewById(R.id.btn_dialpadback3);
        Button btndialpadfrwd1=(Button) rootView.findViewById(R.id.btn_dialpadfrwd1);
        Button btndialpadfrwd2=(Button) rootView.findViewById(R.id.btn_dialpadfrwd2);
        Button btndialpadfrwd3=(Button) rootView.findViewById(R.id.btn_dialpadfrwd3);

        btndialpadback1.setOnClickListener(this);
        btndialpadback2.setOnClickListener(this);
        btndialpadback3.setOnClickListener(this);
        btndialpadfrwd1.setOnClickListener(this);
        btndialpadfrwd2.setOnClickListener(this);
        btndialpadfrwd3.setOnClickListener(this);

        // Stored in fields because onClick changes their visibility later; each cast must match
        // the view type that the layout declares for that id.
        circleLayout=(RelativeLayout) rootView.findViewById(R.id.ll_circle);
        dialpadLayout=(LinearLayout) rootView.findViewById(R.id.ll_dialpad);
        dialpad3Layout=(LinearLayout) rootView.findViewById(R.id.ll_dialpad3);
        bar1Layout=(LinearLayout) rootView.findViewById(R.id.llbar1);
        bar2Layout=(LinearLayout) rootView.findViewById(R.id.llbar2);
        bar3Layout=(LinearLayout) rootView.findViewById(R.id.llbar3);

        LinearLayout layoutbelowbar=(LinearLayout) rootView.findViewById(R.id.llbelow_bar);
        //INFRARED CODE VARIABLES SETUP
        // Below API 19 no feature is reported; there the "irda" service marks the emitter.
        hasIrSupport = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? requireActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
                : requireActivity().getSystemService("irda") != null;

        //Set up the Sparse Array
        irCodeMap = new SparseArray<String>();

        //Populate the Sparse Array with encoded ir codes
        irCodeMap.put(R.id.poweronoff_avsystem, encodeIrCode("0000 006E 0022 0003 00AA 00AA 0016 0015 0015 0015 0015 0015 0015 0016 0015 0040 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0040 0015 0016 0015 0015 0015 0015 0015 0016 0015 0040 0015 0040 0015 0041 0015 0040 0015 0015 0015 0015 0016 0015 0015 0040 0015 0015 0016 0015 0015 0015 0015 0015 0015 0041 0015 0040 0015 0040 0016 08D2 00AA 00AA 0015 0041 0015 0DAC"));
        // Every entry is encoded once per view creation, so the stored string already holds the
        // frequency in Hz and durations in the unit that encodeIrCode picked for this device.
        irCodeMap.put(R.id.mute_avsystem, encodeIrCode("0000 006E 0022 0003 00AA 00AB 0015 0015 0015 0015 0015 0016 0015 0015 0015 0040 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0016 0040 0015 0015 0015 0015 0015 0016 0015 0040 0015 0040 0015 0041 0015 0040 0015 0040 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0040 0015 0040 0015 0041 0015 08D3 00AA 00AB 0015 0040 0015 0DAE"));
        irCodeMap.put(R.id.audiodj_avsystem, encodeIrCode("0000 006F 0022 0003 00AA 00A9 0015 0015 0016 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0015 0040 0015 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0040 0015 0015 0015 0040 0016 0040 0015 0040 0015 0040 0015 0041 0015 0040 0015 0015 0015 0041 0015 0015 0015 08C9 00AA 00A9 0015 0040 0015 0D9D"));
        irCodeMap.put(R.id.menu_avsystem, encodeIrCode("0000 006E 0022 0003 00AA 00AB 0015 0015 0015 0015 0016 0015 0015 0015 0015 0040 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0040 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015 0015 0040 0015 0041 0015 0040 0015 0015 0015 0040 0016 0040 0015 0015 0015 0040 0016 0015 0015 08D5 00AA 00AB 0015 0041 0015 0DB2"));
        irCodeMap.put(R.id.okup_avsystem, encodeIrCode("0000 006E 0022 0003 00AA 00AB 0015 0015 0015 0015 0016 0015 0015 0015 0015 0040 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0040 0015 0015 0015 0015 0016 0015 0015 0040 0015 0040 0016 0040 0015 0015 0015 0015 0015 0041 0015 0015 0015 0040 0015 0016 0015 0015 0015 0015 0015 0040 0016 0040 0015 0015 0015 0040 0016 0015 0015 08D3 00AA 00AB 0015 0040 0015 0DAF"));
        irCodeMap.put(R.id.okdown_avsystem, encodeIrCode("0000 006E 0022 0003 00AA 00AA 0015 0016 0015 0015 0015 0015 0015 0016 0015 0040 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0040 0015 0016 0015 0015 0015 0015 0015 0015 0016 0040 0015 0040 0015 0015 0016 0015 0015 0040 0015 0015 0015 0041 0015 0040 0015 0015 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 08D3 00AA 00AA 0015 0040 0016 0DAD"));
        irCodeMap.put(R.id.okleft_avsystem, encodeIrCode("0000 006E 0022 0003 00AB 00AA 0015 0015 0016 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0040 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0040 0015 0016 0015 0040 0015 0015 0015 0040 0016 0040 0015 0040 0015 0040 0016 0015 0015 0040 0015 0015 0015 0041 0015 0015 0015 08D3 00AB 00AA 0015 0041 0015 0DAD"));
        irCodeMap.put(R.id.okright_avsystem, encodeIrCode("0000 006E 0022 0003 00AA 00AB 0015 0015 0015 0015 0015 0015 0016 0015 0015 0040 0015 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0040 0016 0015 0015 0015 0015 0015 0016 0040 0015 0015 0015 0015 0015 0041 0015 0015 0015 0040 0015 0016 0015 0040 0015 0015 0015 0040 0016 0040 0015 0015 0015 0040 0016 0015 0015 0040 0015 0015 0016 08D4 00AA 00AB 0015 0040 0015 0DB0"));
        irCodeMap.put(R.id.ok_avsystem, encodeIrCode("0000 006E 0022 0003 00AB 00AA 0015 0015 0015 0016 0015 0015 0015 0015 0015 0040 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0040 0015 0015 0015 0015 0016 0015 0015 0015 0015 0040 0016 0015 0015 0040 0015 0015 0015 0041 0015 0015 0015 0040 0015 0041 0015 0015 0015 0040 0015 0016 0015 0040 0015 0015 0015 0040 0016 0015 0015 08D5 00AA 00AB 0015 0041 0015 0DB2"));
        irCodeMap.put(R.id.volup_avsystem, encodeIrCode("0000 006E 0022 0003 00AB 00AA 0015 0016 0015 0015 0015 0015 0015 0015 0016 0040 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0040 0015 0016 0015 0015 0015 0015 0015 0040 0016 0040 0015 0040 0015 0015 0016 0040 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0040 0015 0015 0015 0040 0016 0040 0015 0040 0016 08D3 00AA 00AA 0015 0040 0015 0DAD"));
        irCodeMap.put(R.id.voldown_avsystem, encodeIrCode("0000 006E 0022 0003 00AA 00AA 0016 0015 0015 0015 0015 0015 0016 0015 0015 0040 0015 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0040 0016 0015 0015 0015 0015 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0015 0016 0015 0015 0015 0040 0015 0015 0016 0015 0015 0040 0015 0015 0016 0040 0015 0040 0015 0040 0016 08D4 00AA 00AB 0015 0040 0015 0DB0"));
        irCodeMap.put(R.id.sleep_avsystem, encodeIrCode("0000 006E 0022 0003 00AA 00AB 0015 0015 0015 0015 0016 0015 0015 0015 0015 0040 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0040 0015 0015 0015 0015 0016 0015 0015 0015 0015 0040 0015 0016 0015 0015 0015 0015 0015 0016 0015 0040 0015 0040 0015 0041 0015 0015 0015 0040 0015 0040 0016 0040 0015 0040 0015 0015 0016 0015 0015 08D3 00AA 00AB 0015 0040 0015 0DAF"));
        // put replaces any earlier value for the same id, so if an id were listed twice only its
        // last code would be kept.
        irCodeMap.put(R.id.btn1_avsystem, encodeIrCode("0000 006F 0022 0003 00AA 00AA 0015 0016 0015 0015 0015 0015 0015 0016 0015 0040 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0040 0015 0016 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0040 0016 0015 0015 0015 0015 0040 0015 0041 0015 0040 0015 0040 0015 0041 0015 0015 0015 0040 0016 08D1 00AA 00AA 0015 0041 0015 0DAA"));
        irCodeMap.put(R.id.btn2_avsystem, encodeIrCode("0000 006E 0022 0003 00AB 00AA 0015 0015 0015 0016 0015 0015 0015 0015 0015 0040 0016 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0040 0015 0015 0015 0016 0015 0015 0015 0015 0015 0040 0016 0015 0015 0015 0015 0015 0015 0016 0015 0040 0015 0015 0015 0041 0015 0015 0015 0040 0015 0041 0015 0040 0015 0040 0015 0015 0016 0040 0015 08D2 00AA 00AB 0015 0040 0015 0DAB"));
        irCodeMap.put(R.id.btn3_avsystem, encodeIrCode("0000 006F 0022 0003 00A9 00AB 0015 0015 0015 0015 0015 0015 0016 0015 0015 0040 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0016 0040 0015 0040 0015 0015 0016 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0016 0040 0015 0040 0015 0040 0016 0040 0015 0015 0015 0040 0016 08CD 00A9 00AA 0016 0040 0015 0DA6"));
        irCodeMap.put(R.id.btn4_avsystem, encodeIrCode("0000 006E 0022 0003 00AA 00AB 0015 0015 0015 0015 0015 0015 0016 0015 0015 0040 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0040 0016 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0040 0015 0041 0015 0015 0015 0040 0015 0040 0016 0040 0015 0015 0015 0040 0016 08D4 00AA 00AB 0015 0040 0015 0DB1"));
        irCodeMap.put(R.id.btn5_avsystem, encodeIrCode("0000 006E 0022 0003 00AB 00AA 0015 0015 0016 0015 0015 0015 0015 0015 0016 0040 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0015 0015 0040 0015 0015 0016 0015 0015 0015 0015 0040 0016 0015 0015 0040 0015 0015 0015 0016 0015 0015 0015 0040 0015 0016 0015 0015 0015 0040 0015 0015 0016 0040 0015 0040 0015 0040 0016 0015 0015 0040 0016 08D4 00AB 00AA 0015 0040 0015 0DAE"));
        irCodeMap.put(R.id.btn6_avsystem, encodeIrCode("0000 006E 0022 0003 00AA 00AB 0015 0015 0015 0015 0016 0015 0015 0015 0015 0040 0015 0016 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0040 0015 0015 0015 0015 0015 0016 0015 0015 0015 0040 0015 0041 0015 0015 0015 0015 0015 0015 0016 0040 0015 0015 0015 0040 0016 0015 0015 0015 0015 0040 0016 0040 0015 0040 0015 0015 0015 0041 0015 08D3 00AA 00AB 0015 0040 0015 0DAF"));
        irCodeMap.put(R.id.btn7_avsystem, encodeIrCode("0000 006E 0022 0003 00AA 00AB 0015 0015 0015 0015 0016 0015 0015 0015 0015 0040 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0016 0040 0015 0015 0015 0015 0015 0016 0015 0040 0015 0040 0015 0041 0015 0015 0015 0015 0015 0015 0016 0040 0015 0015 0015 0015 0016 0015 0015 0015 0015 0040 0015 0041 0015 0040 0015 0015 0015 0041 0015 08D3 00AA 00AB 0015 0040 0015 0DAE"));
        irCodeMap.put(R.id.btn8_avsystem, encodeIrCode("0000 006E 0022 0003 00AA 00AA 0016 0015 0015 0015 0015 0015 0015 0016 0015 0040 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0040 0015 0016 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0040 0016 0015 0015 0015 0015 0040 0016 0015 0015 0040 0015 0040 0015 0041 0015 0015 0015 0040 0015 0041 0015 0015 0015 0040 0016 08D3 00AA 00AA 0015 0041 0015 0DAC"));
        irCodeMap.put(R.id.btn9_avsystem, encodeIrCode("0000 006E 0022 0003 00AB 00AA 0015 0015 0015 0016 0015 0015 0015 0015 0015 0040 0016 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0040 0015 0015 0015 0016 0015 0015 0015 0040 0015 0015 0016 0015 0015 0040 0015 0015 0016 0015 0015 0040 0015 0015 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0015 0016 0040 0015 08D3 00AA 00AB 0015 0040 0015 0DAC"));
        irCodeMap.put(R.id.btn0_avsystem, encodeIrCode("0000 006E 0022 0003 00AB 00AA 0015 0015 0016 0015 0015 0015 0015 0015 0016 0040 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0040 0015 0015 0016 0015 0015 0015 0015 0040 0015 0041 0015 0015 0015 0040 0015 0016 0015 0015 0015 0040 0015 0016 0015 0015 0015 0015 0015 0040 0016 0015 0015 0040 0015 0040 0016 0015 0015 0040 0016 08D3 00AB 00AA 0015 0040 0015 0DAD"));
        irCodeMap.put(R.id.folderprevious_avsystem, encodeIrCode("0000 006E 0022 0003 00AA 00AB 0015 0015 0015 0015 0015 0016 0015 0015 0015 0040 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0016 0015 0015 0040 0015 0040 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0040 0015 0016 0015 0015 0015 0040 0015 0041 0015 0040 0015 0040 0015 0040 0016 08D3 00AA 00AA 0015 0040 0015 0DAE"));
        irCodeMap.put(R.id.foldernext_avsystem, encodeIrCode("0000 006E 0022 0003 00AB 00AA 0015 0016 0015 0015 0015 0015 0015 0015 0016 0040 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0040 0015 0015 0016 0015 0015 0015 0015 0040 0016 0040 0015 0040 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0040 0015 0040 0015 0040 0016 0040 0015 0040 0016 08D5 00AB 00AB 0015 0041 0015 0DB0"));
        irCodeMap.put(R.id.inputscroll_avsystem, encodeIrCode("0000 006E 0022 0003 00AB 00AA 0015 0016 0015 0015 0015 0015 0015 0015 0016 0040 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0015 0015 0040 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0015 0015 0040 0015 0041 0015 0040 0015 0040 0015 0016 0015 0015 0015 0040 0015 0040 0016 0015 0015 0015 0016 08D4 00AB 00AA 0015 0041 0015 0DAE"));
        irCodeMap.put(R.id.modescroll_avsystem, encodeIrCode("0000 006E 0022 0003 00AA 00AB 0015 0015 0015 0015 0016 0015 0015 0015 0015 0040 0015 0016 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0040 0015 0015 0015 0015 0016 0015 0015 0040 0015 0015 0015 0016 0015 0040 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0040 0015 0040 0015 0015 0016 0040 0015 0040 0015 0040 0015 0041 0015 08D3 00AA 00AB 0015 0040 0015 0DAF"));
        irCodeMap.put(R.id.usbrecord_avsystem, encodeIrCode("0000 006F 0022 0003 00AB 00AA 0015 0015 0016 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0040 0015 0015 0016 0015 0015 0015 0015 0040 0015 0016 0015 0040 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0016 0015 0015 0040 0015 0015 0016 0040 0015 0015 0015 0040 0015 0041 0015 0040 0016 08D1 00AA 00AA 0015 0040 0015 0DAA"));
        irCodeMap.put(R.id.usbskip_avsystem, encodeIrCode("0000 006F 0022 0003 00AA 00AB 0015 0015 0015 0015 0015 0016 0015 0015 0015 0040 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015 0015 0016 0015 0040 0015 0040 0015 0040 0016 0040 0015 0040 0015 0040 0016 0015 0015 0040 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0040 0015 0016 0015 08D1 00AA 00AB 0015 0040 0015 0DAC"));
        irCodeMap.put(R.id.timer_avsystem, encodeIrCode("0000 006E 0022 0003 00AA 00AB 0015 0015 0015 0015 0015 0015 0016 0015 0015 0040 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0016 0040 0015 0040 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0040 0015 0040 0015 0040 0016 0040 0015 0040 0015 0040 0016 08D4 00AA 00AA 0015 0040 0015 0DB0"));
        irCodeMap.put(R.id.back_avsystem, encodeIrCode("0000 006E 0022 0003 00AA 00AB 0015 0015 0015 0015 0015 0015 0016 0015 0015 0040 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0040 0016 0015 0015 0015 0015 0015 0016 0015 0015 0040 0015 0015 0015 0016 0015 0040 0015 0015 0015 0016 0015 0015 0015 0040 0015 0015 0016 0040 0015 0040 0015 0015 0016 0040 0015 0040 0015 0040 0016 08D4 00AA 00AB 0015 0040 0015 0DB1"));
        irCodeMap.put(R.id.next_avsystem, encodeIrCode("0000 006E 0022 0003 00AA 00AB 0015 0015 0015 0015 0015 0016 0015 0015 0015 0040 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0016 0040 0015 0015 0015 0015 0015 0016 0015 0040 0015 0040 0015 0016 0015 0015 0015 0040 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0041 0015 08D2 00AA 00AB 0015 0040 0015 0DAD"));
        irCodeMap.put(R.id.tunerpresetup_avsystem, encodeIrCode("0000 006E 0022 0003 00AB 00AA 0015 0015 0015 0016 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0015 0040 0015 0015 0015 0016 0015 0015 0015 0040 0015 0041 0015 0015 0015 0015 0015 0040 0016 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0040 0015 0041 0015 0015 0015 0040 0015 0041 0015 0040 0015 08D4 00AA 00AB 0015 0040 0015 0DAF"));
        irCodeMap.put(R.id.tunerpresetdown_avsystem, encodeIrCode("0000 006F 0022 0003 00AB 00AA 0015 0015 0015 0016 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0040 0015 0015 0015 0016 0015 0015 0015 0015 0015 0040 0016 0015 0015 0015 0015 0040 0016 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0040 0015 0041 0015 0015 0015 0040 0015 0041 0015 0040 0015 08D1 00AA 00AB 0015 0040 0015 0DAA"));
        irCodeMap.put(R.id.tunertuneup_avsystem, encodeIrCode("0000 006E 0022 0003 00AB 00AA 0015 0016 0015 0015 0015 0015 0015 0015 0016 0040 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0040 0015 0015 0016 0015 0015 0015 0015 0040 0016 0040 0015 0040 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0040 0015 0040 0015 0040 0016 0040 0015 0040 0016 08D5 00AB 00AB 0015 0041 0015 0DB0"));
        irCodeMap.put(R.id.tunertunedown_avsystem, encodeIrCode("0000 006E 0022 0003 00AA 00AB 0015 0015 0015 0015 0015 0016 0015 0015 0015 0040 0015 0015 0016 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0016 0015 0015 0040 0015 0040 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0040 0015 0016 0015 0015 0015 0040 0015 0041 0015 0040 0015 0040 0015 0040 0016 08D3 00AA 00AA 0015 0040 0015 0DAE"));

        //Determine what methods to use to access the IR Emitter
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Runs on every device from API 19 whether or not an emitter was reported;
            // sendConsumerIr checks hasIrSupport before it uses the manager.
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && hasIrSupport) {
            // The SDK part of this test is always true once this branch is reached, so the
            // deciding part is hasIrSupport. Below 19 that value means the "irda" service was
            // non-null, which initLegacyIr needs for getClass.
            initLegacyIr();
        }
        return rootView;}
    /**
     * Converts a space separated Pronto hex code into "frequency,duration,duration,...," in the
     * unit the running device expects. It reads Build.VERSION when called, so the map built in
     * onCreateView always matches the send path chosen by the same SDK check. A non-hex word
     * throws NumberFormatException.
     */
    protected String encodeIrCode(String irCode) {
        // Words must be separated by single spaces; a double space yields an empty word, which
        // parseInt rejects with NumberFormatException.
        String[] irArray = irCode.split(" ");
        // Copied into an ArrayList because the list from Arrays.asList cannot remove or insert
        // items, and the steps below do both.
        List<String> irList = new ArrayList<String>(Arrays.asList(irArray));

        //Extract Carrier Frequency in irList and convert it to decimal
        irList.remove(0);
        // Once the first word is dropped, the frequency code sits at index 0, and removing it both
        // reads it and moves the two burst counts to the front for the next two removals. For
        // example a header "0000 0064 0001 0000" gives carrFreq 100 and leaves only durations in
        // the list.
        int carrFreq = Integer.parseInt(irList.remove(0),16);

        //Remove the burst pair counts
        irList.remove(0); irList.remove(0);

        //Keep the pulse count for Android 4.4 to 4.4.2 and below API 19, multiply it by 26 from
        //Android 4.4.3 on and for HTC devices running < API 19
        for(int i = 0; i < irList.size(); i++){
            // Each remaining word is a hex duration in carrier cycles; the loop replaces it in
            // place with a decimal string.
            int pulseCount;
            // On Android 4.4 to 4.4.2 the raw count is kept, converted to decimal, e.g. "0015"
            // becomes 21.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0) {
                // RELEASE is compared as a string, so "4.4" and "4.4.2" sort before "4.4.3" and
                // take this branch, while "4.4.4" goes to the next one.
                pulseCount = Integer.parseInt(irList.get(i), 16);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // From Android 4.4.3 on, and on HTC below 19, the count is scaled by 26, e.g.
                // "0015" becomes 546.
                pulseCount = 26 * Integer.parseInt(irList.get(i), 16);
            } else {
                // On other pre-19 devices the legacy service takes the decimal count, e.g. 21.
                pulseCount = Integer.parseInt(irList.get(i), 16);
            }
            // set keeps the size unchanged, so the loop visits each duration exactly once.
            irList.set(i, Integer.toString(pulseCount));
        }
        //Derive the carrier frequency in Hz from the Pronto frequency code
        double frequency = 1000000.0/(carrFreq*0.241246);
        // Inserted at the front only after the loop, so the loop never converts it. With carrFreq
        // 100 the value is 1000000 / 24.1246 ≈ 41451.46, truncated by the cast to 41451. A code of
        // 0000 divides by zero in double arithmetic, giving Infinity, which the cast turns into
        // Integer.MAX_VALUE.
        irList.add(0, Integer.toString((int)frequency));

        //Append the items to return in a big string
        String appendedIrList = "";
        // Each item, including the last, is followed by a comma, and both senders rely on split
        // dropping the trailing empty piece. Continuing the example from Android 4.4.3 on,
        // durations 0015 and 0040 become 546 and 1664, giving "41451,546,1664,".
        for (String item : irList){
            appendedIrList += item + ",";
        }
        return appendedIrList;
    }


    /**
     * Uses the same SDK dispatch as the send step in onClick but without the panel switching, so
     * it sends the code of any view whose id is in irCodeMap.
     */
    public void irSend(View view){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            sendConsumerIr(view);
        } else {
            sendLegacyIr(view);
        }
    }

    /**
     * Sends first and then switches panels. The send step runs for every click and does nothing
     * for ids without a code, so the switch needs no sending logic of its own.
     */
    @Override
    public void onClick(View view) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            sendConsumerIr(view);
        }else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
            sendLegacyIr(view);
        }
        // Only navigation ids change visibility; each case hides the current panel and bar pair
        // and shows the neighbouring pair.
        switch(view.getId()){
            // Moves from the circle panel to the first dialpad; btn_dialpadback2 reverses exactly
            // these four changes.
            case R.id.btn_dialpadfrwd1:
                circleLayout.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.VISIBLE);
                bar1Layout.setVisibility(View.GONE);
                bar2Layout.setVisibility(View.VISIBLE);
                break;
            // Moves on to the second dialpad; btn_dialpadback3 reverses these four changes.
            case R.id.btn_dialpadfrwd2:
                dialpadLayout.setVisibility(View.GONE);
                dialpad3Layout.setVisibility(View.VISIBLE);
                bar3Layout.setVisibility(View.VISIBLE);
                bar2Layout.setVisibility(View.GONE);
                break;
            case R.id.btn_dialpadback2:
                dialpadLayout.setVisibility(View.GONE);
                circleLayout.setVisibility(View.VISIBLE);
                bar2Layout.setVisibility(View.GONE);
                bar1Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_dialpadback3:
                dialpad3Layout.setVisibility(View.GONE);
                dialpadLayout.setVisibility(View.VISIBLE);
                bar3Layout.setVisibility(View.GONE);
                bar2Layout.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Finds the send method for devices below API 19 by reflection on the runtime class of the
     * "irda" service. onCreateView calls it only after hasIrSupport has been set from that service
     * being non-null, since a null service would fail at getClass.
     */
    public void initLegacyIr(){
        irService = requireActivity().getSystemService("irda");
        Class cls = irService.getClass();
        // The lookup matches by name and a single String parameter, which fits the one String
        // argument that sendLegacyIr passes to invoke.
        Class[] paramTypes = new Class[1];
        paramTypes[0] = String.class;
        try {
            // Looks for write_irsend(String). If it is absent, the trace is printed,
            // writeIrMethod stays null and hasIrSupport is cleared, so no key calls it.
            writeIrMethod = cls.getMethod("write_irsend",paramTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            hasIrSupport = false;
        }
    }

    /**
     * Only fetches the manager; whether an emitter exists is decided separately by hasIrSupport,
     * which sendConsumerIr checks before each send.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void initConsumerIr(){
        // requireActivity throws when the fragment is not attached; here it runs from
        // onCreateView, while the fragment is attached.
        consumerIrManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }
}
