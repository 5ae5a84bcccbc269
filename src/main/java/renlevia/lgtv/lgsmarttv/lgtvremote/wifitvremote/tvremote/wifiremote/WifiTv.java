/*
 * Finds a TV with the discovery manager when the screen is created and keeps it in a static field.
 * It enables the three buttons that open the apps, channels and media screens only when a TV was
 * found. Those screens read the same static through the getters, so they rely on this Activity
 * having run onCreate with a device present.
 */
package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.TVControl;

import java.util.List;

/**
 * Smart TV remote over Wi-Fi. It looks for a TV on the network, connects to the first one found and
 * opens the apps, channels and media screens, which reach the TV through the statics below.
 */
public class WifiTv extends Activity implements View.OnClickListener {
    /**
     * Shared by every caller of the getters below. It is replaced on each onCreate and is null
     * when discovery listed no compatible device.
     */
    private static ConnectableDevice tv;

    public static ConnectableDevice getTV() {
        return tv;
    }

    /**
     * Dereferences tv, so it needs a TV to have been found first; getTVControl and getMediaPlayer
     * have the same precondition.
     */
    public static Launcher getLauncher() {
        return tv.getLauncher();
    }

    public static TVControl getTVControl() {
        return tv.getTVControl();
    }

    public static MediaPlayer getMediaPlayer() {
        return tv.getMediaPlayer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_tv);

        DiscoveryManager discoveryManager = DiscoveryManager.getInstance();
        discoveryManager.start();
        // The list is read straight after start, so tv is whichever compatible device is first in
        // it at that moment.
        List<ConnectableDevice> devices = discoveryManager.getCompatibleDevices();
        tv = devices.isEmpty() ? null : devices.get(0);

        TextView status = findViewById(R.id.tv_status);
        int[] buttons = {R.id.btn_apps, R.id.btn_channels, R.id.btn_media};
        for (int id : buttons) {
            Button button = findViewById(id);
            button.setOnClickListener(this);
            // The enabled state follows tv, so none of the three screens can be opened from here
            // without a device.
            button.setEnabled(tv != null);
        }
        if (tv == null) {
            status.setText(R.string.no_tv_found);
        } else {
            // connect is called only on a found device, and the status then shows that device's
            // friendly name through the connected_to format string.
            tv.connect();
            status.setText(getString(R.string.connected_to, tv.getFriendlyName()));
        }
    }

    @Override
    public void onClick(View v) {
        // Any id other than the three buttons falls through and does nothing.
        switch (v.getId()) {
            case R.id.btn_apps:
                startActivity(new Intent(this, AppsList.class));
                break;
            case R.id.btn_channels:
                startActivity(new Intent(this, ChannelList.class));
                break;
            case R.id.btn_media:
                startActivity(new Intent(this, BrowseGallery.class));
                break;
        }
    }
}
