// Stand-in for the Connect SDK (the TV maker's library), which no registry here serves: only the
// members that the app calls, working on the state of a stand-in TV (standin.StandInTv).
package com.connectsdk.core;

/** A TV channel, numbered major-minor ("7-1"). Two are equal when their ids are. */
public class ChannelInfo {
    private final String id;
    private final String name;
    private final int majorNumber;
    private final int minorNumber;

    public ChannelInfo(String id, String name, int majorNumber, int minorNumber) {
        this.id = id;
        this.name = name;
        this.majorNumber = majorNumber;
        this.minorNumber = minorNumber;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return majorNumber + "-" + minorNumber;
    }

    public int getMajorNumber() {
        return majorNumber;
    }

    public int getMinorNumber() {
        return minorNumber;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChannelInfo && ((ChannelInfo) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
