// Stand-in for the Connect SDK (the TV maker's library), which no registry here serves: only the
// members that the app calls, working on the state of a stand-in TV (standin.StandInTv).
package com.connectsdk.service.sessions;

import com.connectsdk.service.capability.listeners.ResponseListener;

/** What an app or media launch left running on the TV; close() stops it. */
public class LaunchSession {
    private final Runnable closer;

    public LaunchSession(Runnable closer) {
        this.closer = closer;
    }

    public void close(ResponseListener<Object> listener) {
        closer.run();
        if (listener != null) {
            listener.onSuccess(null);
        }
    }
}
