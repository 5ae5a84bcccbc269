// Stand-in for the Connect SDK (the TV maker's library), which no registry here serves: only the
// members that the app calls, working on the state of a stand-in TV (standin.StandInTv).
package com.connectsdk.service.command;

/** A listener that the TV tells of each change until it unsubscribes. */
public interface ServiceSubscription<T> {
    void unsubscribe();
}
