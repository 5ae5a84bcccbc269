// Stand-in for the Connect SDK (the TV maker's library), which no registry here serves: only the
// members that the app calls, working on the state of a stand-in TV (standin.StandInTv).
package com.connectsdk.service.capability;

/** Controls the TV's playlist; the app calls none of its commands. */
public interface PlaylistControl {
}
