// Stand-in for the Connect SDK (the TV maker's library), which no registry here serves: only the
// members that the app calls, working on the state of a stand-in TV (standin.StandInTv).
package com.connectsdk.discovery;

import com.connectsdk.device.ConnectableDevice;

import java.util.ArrayList;
import java.util.List;

import standin.StandInTv;

/** Finds the TVs on the network: here, the stand-in TVs that are plugged in. */
public class DiscoveryManager {
    private static DiscoveryManager instance;
    private final List<ConnectableDevice> compatibleDevices = new ArrayList<>();

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            instance = new DiscoveryManager();
        }
        return instance;
    }

    /** Looks for TVs anew. */
    public void start() {
        compatibleDevices.clear();
        for (StandInTv tv : StandInTv.NETWORK) {
            compatibleDevices.add(tv.getDevice());
        }
    }

    public List<ConnectableDevice> getCompatibleDevices() {
        return compatibleDevices;
    }
}
