/*
 * A fragment that shows a remote-control screen and sends an infrared code each time one of its
 * keys is clicked. onCreateView must run first: it wires every key to onClick, sets hasIrSupport,
 * converts each key's hex code into a "frequency,duration,...," string in irPatterns, and prepares
 * one of two senders. On KitKat and later, sendIrConsumer splits that string and passes it to
 * ConsumerIrManager. Below KitKat, sendIrReflective passes the whole string to a vendor "irda"
 * service through reflection. Two extra buttons swap which pair of layouts is visible, and they
 * send nothing.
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

public class ProjectorRemoteFragment extends Fragment implements View.OnClickListener
{
   /**
    * Inflated view, kept so the lookups in onCreateView can run against it after inflation.
    */
   View              rootView;
   /**
    * Shown or hidden with bar1Layout by the dialpad switch buttons. circleLayout and bar1Layout
    * are visible as one pair, and dialpadLayout and bar2Layout as the other.
    */
   LinearLayout      circleLayout;
   LinearLayout      dialpadLayout;
   LinearLayout      bar1Layout;
   LinearLayout      bar2Layout;
   /**
    * Maps a key's view id to its converted pattern string. A key with no entry, such as the two
    * dialpad switches, gets null here and sends nothing.
    */
   SparseArray<String>  irPatterns;
   /**
    * Set only on KitKat and later, by initConsumerIr. Only sendIrConsumer reads it.
    */
   ConsumerIrManager consumerIrManager;
   /**
    * Boxed Boolean, so it is null until onCreateView sets it, and both send paths unbox it.
    * initReflectiveIr clears it when the vendor method is missing.
    */
   Boolean           hasIrSupport;
   /**
    * Set only below KitKat, and only when the "irda" service exists. It is the receiver for
    * writeIrsendMethod.
    */
   Object            irService;
   Method            writeIrsendMethod;
   
   @TargetApi(Build.VERSION_CODES.N)
   private void sendIrConsumer(View btn)
   {
      // The lookup is keyed by the clicked view's id, so this one listener serves every key.
      String irPattern = irPatterns.get(btn.getId());
      if (irPattern != null && hasIrSupport) 
      {
         // The stored string ends with a comma, but String.split drops trailing empty strings, so
         // no empty token reaches parseInt.
         List<String> irFrequencyAndPattern = Arrays.asList(irPattern.split(","));
         // Index 0 of the list holds the carrier frequency, so the duration array is one shorter
         // than the list.
         int[] pattern = new int[irFrequencyAndPattern.size() - 1];
         for (int i = 0; i <pattern.length; i++) 
         {
           // Offset by one to skip the frequency. A token that is not a decimal number throws
           // NumberFormatException, which is not caught here.
           pattern[i] = Integer.parseInt(irFrequencyAndPattern.get(i + 1));
           Log.d("PATTERN", Integer.toString(pattern[i]));
         }
         try 
         {
           // transmit takes the carrier frequency and the alternating on/off durations. Only
           // IllegalArgumentException is caught, so any other failure reaches the click handler.
           consumerIrManager.transmit(Integer.parseInt(irFrequencyAndPattern.get(0)), pattern);
              // Logged only after transmit returns without throwing.
              Log.d("FREQ",irFrequencyAndPattern.get(0));
         } 
         catch (IllegalArgumentException e) 
         {
           e.printStackTrace();
         }
         
       }
   }
   
   private void sendIrReflective(View btn)
   {
      String irPattern = irPatterns.get(btn.getId());
      if (irPattern != null && hasIrSupport) 
      {
         try 
         {
           // The full stored string, frequency and trailing comma included, is handed to the
           // vendor method unsplit. Any failure is only printed, so the click still completes.
           writeIrsendMethod.invoke(irService, irPattern);
         } 
         catch (IllegalArgumentException e) 
         {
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

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
         Bundle savedInstanceState)
   {
      // Inflated without attaching, because the fragment machinery attaches the returned view
      // itself.
      rootView = inflater.inflate(R.layout.activity_projector, container,
            false);
      // Every key below follows the same two steps: find it in rootView and register this fragment
      // as its listener. A new key also needs an irPatterns entry, or its clicks send nothing.
      Button poweronoff_proj_B;
      poweronoff_proj_B = (Button) rootView.findViewById(R.id.poweronoff_proj);
      poweronoff_proj_B.setOnClickListener(this);
      
      Button mark_proj_B;
      mark_proj_B = (Button) rootView.findViewById(R.id.mark_proj);
      mark_proj_B.setOnClickListener(this);
      
      Button return_proj_B;
      return_proj_B = (Button) rootView.findViewById(R.id.return_proj);
      return_proj_B.setOnClickListener(this);
      
      Button freeze_proj_B;
      freeze_proj_B = (Button) rootView.findViewById(R.id.freeze_proj);
      freeze_proj_B.setOnClickListener(this);
      
      Button formatscroll_proj_B;
      formatscroll_proj_B = (Button) rootView.findViewById(R.id.formatscroll_proj);
      formatscroll_proj_B.setOnClickListener(this);
      
      Button menuquick_proj_B;
      menuquick_proj_B = (Button) rootView.findViewById(R.id.menuquick_proj);
      menuquick_proj_B.setOnClickListener(this);
      
      Button okleft_proj_B;
      okleft_proj_B = (Button) rootView.findViewById(R.id.okleft_proj);
      okleft_proj_B.setOnClickListener(this);
      
      Button okright_proj_B;
      okright_proj_B = (Button) rootView.findViewById(R.id.okright_proj);
      okright_proj_B.setOnClickListener(this);
      
      Button okup_proj_B;
      okup_proj_B = (Button) rootView.findViewById(R.id.okup_proj);
      okup_proj_B.setOnClickListener(this);
      
      Button okdown_proj_B;
      okdown_proj_B = (Button) rootView.findViewById(R.id.okdown_proj);
      okdown_proj_B.setOnClickListener(this);
      
      Button ok_proj_B;
      ok_proj_B = (Button) rootView.findViewById(R.id.ok_proj);
      ok_proj_B.setOnClickListener(this);
      
      Button picmode_proj_B;
      picmode_proj_B = (Button) rootView.findViewById(R.id.picmode_proj);
      picmode_proj_B.setOnClickListener(this);
      
      Button sleep_proj_B;
      sleep_proj_B = (Button) rootView.findViewById(R.id.sleep_proj);
      sleep_proj_B.setOnClickListener(this);
      
      Button menu_proj_B;
      menu_proj_B = (Button) rootView.findViewById(R.id.menu_proj);
      menu_proj_B.setOnClickListener(this);
      
      Button stop_proj_B;
      stop_proj_B = (Button) rootView.findViewById(R.id.stop_proj);
      stop_proj_B.setOnClickListener(this);
      
      Button keystoneup_proj_B;
      keystoneup_proj_B = (Button) rootView.findViewById(R.id.keystoneup_proj);
      keystoneup_proj_B.setOnClickListener(this);
      
      Button keystonedown_proj_B;
      keystonedown_proj_B = (Button) rootView.findViewById(R.id.keystonedown_proj);
      keystonedown_proj_B.setOnClickListener(this);
      
      Button inputusb_proj_B;
      inputusb_proj_B = (Button) rootView.findViewById(R.id.inputusb_proj);
      inputusb_proj_B.setOnClickListener(this);
      
      Button inputscroll_proj_B;
      inputscroll_proj_B = (Button) rootView.findViewById(R.id.inputscroll_proj);
      inputscroll_proj_B.setOnClickListener(this);
      
      Button lr_proj_B;
      lr_proj_B = (Button) rootView.findViewById(R.id.lr_proj);
      lr_proj_B.setOnClickListener(this);
      
      Button blank_proj_B;
      blank_proj_B = (Button) rootView.findViewById(R.id.blank_proj);
      blank_proj_B.setOnClickListener(this);
      
      Button search_proj_B;
      search_proj_B = (Button) rootView.findViewById(R.id.search_proj);
      search_proj_B.setOnClickListener(this);
      
      Button audio_proj_B;
      audio_proj_B = (Button) rootView.findViewById(R.id.audio_proj);
      audio_proj_B.setOnClickListener(this);
      
      Button exit_proj_B;
      exit_proj_B = (Button) rootView.findViewById(R.id.exit_proj);
      exit_proj_B.setOnClickListener(this);
      
      Button back_proj_B;
      back_proj_B = (Button) rootView.findViewById(R.id.back_proj);
      back_proj_B.setOnClickListener(this);
      
      Button next_proj_B;
      next_proj_B = (Button) rootView.findViewById(R.id.next_proj);
      next_proj_B.setOnClickListener(this);
      
      Button pause_proj_B;
      pause_proj_B = (Button) rootView.findViewById(R.id.pause_proj);
      pause_proj_B.setOnClickListener(this);
      
      Button play_proj_B;
      play_proj_B = (Button) rootView.findViewById(R.id.play_proj);
      play_proj_B.setOnClickListener(this);
      
      Button hdmi1_proj_B;
      hdmi1_proj_B = (Button) rootView.findViewById(R.id.hdmi1_proj);
      hdmi1_proj_B.setOnClickListener(this);   
      
      Button hdmi2_proj_B;
      hdmi2_proj_B = (Button) rootView.findViewById(R.id.hdmi2_proj);
      hdmi2_proj_B.setOnClickListener(this);
      
      Button hdmi3_proj_B;
      hdmi3_proj_B = (Button) rootView.findViewById(R.id.hdmi3_proj);
      hdmi3_proj_B.setOnClickListener(this);
      
      Button keystone_proj_B;
      keystone_proj_B = (Button) rootView.findViewById(R.id.keystone_proj);
      keystone_proj_B.setOnClickListener(this);
      
      Button inputcmpnt_proj_B;
      inputcmpnt_proj_B = (Button)rootView.findViewById(R.id.inputcmpnt_proj); 
      inputcmpnt_proj_B.setOnClickListener(this);
      
      Button inputvideo_proj_B;
      inputvideo_proj_B = (Button)rootView.findViewById(R.id.inputvideo_proj); 
      inputvideo_proj_B.setOnClickListener(this);
      
      Button inputrgb_proj_B;
      inputrgb_proj_B = (Button)rootView.findViewById(R.id.inputrgb_proj); 
      inputrgb_proj_B.setOnClickListener(this);
      
      Button pattern_proj_B;
      pattern_proj_B = (Button)rootView.findViewById(R.id.pattern_proj); 
      pattern_proj_B.setOnClickListener(this);
      
      // The two switch buttons share the same listener but have no pattern entry. onClick handles
      // them only through its id switch.
      Button switch1,switch2;
      switch1 = (Button)rootView.findViewById(R.id.btn_dialpad1);
      switch2 = (Button)rootView.findViewById(R.id.btn_dialpad2);
      
      // These four layouts must be looked up before any click, because onClick toggles them
      // without null checks.
      circleLayout = (LinearLayout) rootView.findViewById(R.id.ll_circle);
      dialpadLayout = (LinearLayout) rootView.findViewById(R.id.ll_dialpad);
      bar1Layout = (LinearLayout) rootView.findViewById(R.id.llbar1);
      bar2Layout = (LinearLayout) rootView.findViewById(R.id.llbar2);
      
      switch1.setOnClickListener(this);
      switch2.setOnClickListener(this);
      
      // This must run before any listener can fire, because both send paths read it. Below
      // KitKat no feature is reported, and the "irda" service marks the emitter.
      hasIrSupport = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? requireActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
              : requireActivity().getSystemService("irda") != null;
      // Every key wired above has an entry here. Each code is converted once, at view creation, so
      // the duration scaling that convertToIrPattern picks for this device is fixed in the stored
      // strings.
      irPatterns = new SparseArray<String>();
      irPatterns.put(R.id.poweronoff_proj,convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 05FC 0156 0055 0015 04D7"));
      irPatterns.put(R.id.search_proj,convertToIrPattern("0000 006D 0000 0024 0155 00AC 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 05FC 0155 0055 0015 04D6"));
      irPatterns.put(R.id.audio_proj,convertToIrPattern("0000 006D 0000 0024 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FC 0155 0055 0015 04D6"));
      irPatterns.put(R.id.menu_proj,convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FC 0156 0055 0015 04D7"));
      irPatterns.put(R.id.mark_proj,convertToIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0600 0156 0055 0015 0E52"));
      irPatterns.put(R.id.return_proj,convertToIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E4E"));
      irPatterns.put(R.id.freeze_proj,convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 05FC 0156 0055 0015 04D6"));
      irPatterns.put(R.id.formatscroll_proj,convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 05FC 0156 0055 0015 04D7"));
      irPatterns.put(R.id.menuquick_proj,convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FC 0156 0055 0015 04D7"));
      irPatterns.put(R.id.okleft_proj,convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0055 0015 04D6"));
      irPatterns.put(R.id.okright_proj,convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FB 0156 0055 0015 04D6"));
      irPatterns.put(R.id.okup_proj,convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FB 0156 0055 0015 04D6"));
      irPatterns.put(R.id.okdown_proj,convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FB 0156 0055 0015 04D6"));
      irPatterns.put(R.id.ok_proj,convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FB 0156 0055 0015 04D6"));
      irPatterns.put(R.id.picmode_proj,convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FB 0156 0055 0015 04D6"));
      irPatterns.put(R.id.sleep_proj,convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FB 0156 0055 0015 04D6"));
      irPatterns.put(R.id.stop_proj,convertToIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0600 0156 0055 0015 0E56"));
      irPatterns.put(R.id.exit_proj,convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FC 0156 0055 0015 04D6"));
      irPatterns.put(R.id.back_proj,convertToIrPattern("0000 006D 0022 0002 0157 00AC 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0600 0157 0055 0015 0E57"));
      irPatterns.put(R.id.next_proj, convertToIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 05FF 0156 0055 0015 0E54"));
      irPatterns.put(R.id.pause_proj,convertToIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 05FF 0156 0055 0015 0E54"));
      irPatterns.put(R.id.play_proj,convertToIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 05FF 0156 0055 0015 0E54"));
      irPatterns.put(R.id.hdmi1_proj,convertToIrPattern("0000 006D 0000 0024 0155 00AC 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0155 0055 0015 04D7"));
      irPatterns.put(R.id.hdmi2_proj,convertToIrPattern("0000 006D 0000 0024 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0155 0055 0015 04D7"));
      irPatterns.put(R.id.hdmi3_proj,convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 05FC 0156 0055 0015 04D7"));
      irPatterns.put(R.id.keystoneup_proj,convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 05FD 0155 0055 0015 0E4C"));
      irPatterns.put(R.id.keystone_proj,convertToIrPattern("0000 006D 0000 0024 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 05FC 0155 0055 0015 04D6"));
      irPatterns.put(R.id.keystonedown_proj,convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 05FC 0155 0055 0015 0E4C"));
      irPatterns.put(R.id.inputcmpnt_proj,convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 05FC 0156 0055 0015 04D7"));
      irPatterns.put(R.id.inputusb_proj, convertToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 05FB 0155 0055 0015 0E4B"));
      irPatterns.put(R.id.inputvideo_proj, convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 04D7"));
      irPatterns.put(R.id.inputrgb_proj, convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 05FC 0156 0055 0015 04D7"));
      irPatterns.put(R.id.inputscroll_proj,convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 05FC 0156 0055 0015 04D7"));
      irPatterns.put(R.id.lr_proj,convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 05FB 0156 0055 0015 04D6"));
      irPatterns.put(R.id.pattern_proj,convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 05FB 0156 0055 0015 04D6"));
      irPatterns.put(R.id.blank_proj,convertToIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 05FB 0156 0055 0015 04D6"));
      
      // KitKat and later always get the platform manager, even when hasIrSupport is false; the
      // send path then stops at its hasIrSupport check. Older devices set up the reflective sender
      // only when the "irda" service was found.
      int currentApiVersion = android.os.Build.VERSION.SDK_INT;
      if (currentApiVersion >= Build.VERSION_CODES.KITKAT){
         initConsumerIr();
      } else if (currentApiVersion < Build.VERSION_CODES.KITKAT && hasIrSupport) {
         initReflectiveIr();
      }
      
      // Returned view becomes the fragment's content. The listeners registered above hold this
      // fragment as their target.
      return rootView;
   }
   
   // Converts a Pronto hex code into "frequency,duration,duration,..." form.
   protected String convertToIrPattern(String pattern) {
      // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the remove
      // calls below would throw on it.
      List<String> patterns = new ArrayList<String>(Arrays.asList(pattern.split(" ")));
      // The first token is discarded unread.
      patterns.remove(0);
      // The second token is read as hex and kept as the frequency word.
      int frequency = Integer.parseInt(patterns.remove(0), 16);
      // The third and fourth tokens are also discarded, so the loop sees only the duration tokens.
      // Input with fewer than four space-separated tokens makes one of these removes throw.
      patterns.remove(0);
      patterns.remove(0);
      for (int i = 0; i < patterns.size(); i++) {
        // Each remaining token is parsed as hex. For example "000A" gives 10; any token that is
        // not valid hex throws NumberFormatException.
        int p = Integer.parseInt(patterns.get(i), 16);
        // Android 4.4 to 4.4.2 take the plain count, and from 4.4.3 on durations are scaled.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.RELEASE.compareTo("4.4.3") < 0) {
          p = p;
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
          // Example: "000A" parses to 10 and is stored as 260.
          p = 26 * p;
        } else {
          // Below KitKat on non-HTC devices the vendor service takes the plain decimal count.
          p = p;
        }
        // Written back as a decimal string, the form both send paths expect.
        patterns.set(i, Integer.toString(p));
      }
      // The frequency goes first, computed in double and truncated by the int cast. For a
      // frequency word of 100: 100 × 0.241246 = 24.1246, and 1000000 / 24.1246 ≈ 41451.8, stored
      // as 41451. A word of 0 divides by 0.0, giving Infinity, which the cast turns into
      // Integer.MAX_VALUE.
      patterns.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));
      String pat = "";
      // Each token, the last one included, is followed by a comma. sendIrConsumer's split drops
      // the trailing comma, while the reflective path passes it through.
      for (String apat : patterns) {
        pat += apat + ",";
      }
      return pat;
    }

   /**
    * Chooses the sender by API level, as the start of onClick does, but never changes the layouts.
    */
   public void irSend(View view) {
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      sendIrConsumer(view);
    } else {
      sendIrReflective(view);
    }
   }

   @Override
   public void onClick(View view) 
   {
      // The send runs before the id switch for every click. For the dialpad buttons it finds no
      // pattern and returns at once, so only the layout swap happens.
      int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT){
           sendIrConsumer(view);
        }else if (currentApiVersion < Build.VERSION_CODES.KITKAT){
           sendIrReflective(view);
        }
      switch (view.getId()) 
      {
      // Shows the dialpad and bar2 pair and hides circleLayout and bar1Layout. btn_dialpad2 below
      // does the reverse, so the two buttons swap the screen between the two pairs.
      case R.id.btn_dialpad1:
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

   // Pre-KitKat vendor IR service, reached through reflection.
   public void initReflectiveIr() 
   {
      // Called only when hasIrSupport is true below KitKat, which means this same lookup returned
      // non-null in onCreateView, so getClass does not fail here.
      irService = requireActivity().getSystemService("irda");
      Class<?> irClass = irService.getClass();
      // The signature must match exactly: getMethod finds only a public method with a single
      // String parameter.
      Class<?>[] paramTypes = new Class<?>[1];
      paramTypes[0] = String.class;
      try 
      {
        // The method must take exactly one String. If it is not found, the exception is logged,
        // writeIrsendMethod stays null and hasIrSupport is cleared, so no key calls it.
        writeIrsendMethod = irClass.getMethod("write_irsend", paramTypes);
      } 
      catch (NoSuchMethodException e) 
      {
        // Only NoSuchMethodException is handled. Any other reflection error propagates out of
        // onCreateView.
        e.printStackTrace();
        hasIrSupport = false;
      }
    }
   
   @TargetApi(Build.VERSION_CODES.N)
   public void initConsumerIr() 
   {
      // Called for every device on KitKat or later, whether or not the IR feature was reported.
      // sendIrConsumer uses this only when hasIrSupport is true.
      consumerIrManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
      
    }
}
