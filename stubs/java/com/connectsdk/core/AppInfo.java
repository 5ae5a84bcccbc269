// Stand-in for the Connect SDK (the TV maker's library), which no registry here serves: only the
// members that the app calls, working on the state of a stand-in TV (standin.StandInTv).
package com.connectsdk.core;

/** An app on the TV. Two are equal when their ids are. */
public class AppInfo {
    private final String id;
    private final String name;

    public AppInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppInfo && ((AppInfo) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
