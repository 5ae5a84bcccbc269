// Stand-in for the Connect SDK (the TV maker's library), which no registry here serves: only the
// members that the app calls, working on the state of a stand-in TV (standin.StandInTv).
package com.connectsdk.device;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.TVControl;

import java.util.Set;

/** A TV found on the network, with the capabilities that it has. */
public class ConnectableDevice {
    private final String friendlyName;
    private final Set<String> capabilities;
    private final Launcher launcher;
    private final TVControl tvControl;
    private final MediaPlayer mediaPlayer;

    public ConnectableDevice(String friendlyName, Set<String> capabilities, Launcher launcher,
            TVControl tvControl, MediaPlayer mediaPlayer) {
        this.friendlyName = friendlyName;
        this.capabilities = capabilities;
        this.launcher = launcher;
        this.tvControl = tvControl;
        this.mediaPlayer = mediaPlayer;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /** The stand-in TV answers at once, so there is no connection to open. */
    public void connect() {
    }

    public boolean hasCapability(String capability) {
        return capabilities.contains(capability);
    }

    public Launcher getLauncher() {
        return launcher;
    }

    public TVControl getTVControl() {
        return tvControl;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
}
