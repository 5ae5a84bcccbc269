// Stand-in for a smart TV on the Wi-Fi network (a device that can't be had here). It keeps its
// apps, channels, running app and current channel in memory and answers the Connect SDK
// stand-in's commands on them; playMedia and displayImage fetch the media's URL over HTTP as the
// TV would. A test or the start plugs it into the stand-in network, where discovery finds it.
package standin;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.ChannelInfo;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.PlaylistControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.sessions.LaunchSession;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Launches and channel changes find the entry equal to the one asked for, store the TV's own copy,
 * tell every subscriber and then answer the caller; an unknown app or channel gets only an error,
 * and a new subscriber hears the current value at once. playMedia ignores shouldLoop and, like
 * displayImage, fetches the URL on the calling thread with 5-second timeouts; the media is shown
 * only if a non-empty body of the announced length arrives. Each LaunchSession's callback clears
 * the running app or shown media only while that is still the one it started.
 */
public class StandInTv implements Launcher, TVControl, MediaPlayer, MediaControl, PlaylistControl {
    /** The TVs plugged into the stand-in network. */
    public static final List<StandInTv> NETWORK = new CopyOnWriteArrayList<>();

    private final ConnectableDevice device;
    private final List<AppInfo> apps = new ArrayList<>();
    private final List<ChannelInfo> channels = new ArrayList<>();
    private final List<AppInfoListener> appListeners = new CopyOnWriteArrayList<>();
    private final List<ChannelListener> channelListeners = new CopyOnWriteArrayList<>();
    private AppInfo runningApp;
    private ChannelInfo currentChannel;
    private MediaInfo shownMedia;
    private byte[] shownMediaBytes;

    public StandInTv(String name) {
        device = new ConnectableDevice(name, new HashSet<>(Arrays.asList(
                "Launcher.App", "Launcher.App.List", "Launcher.RunningApp.Subscribe",
                "TVControl.Channel.Set", "TVControl.Channel.List", "TVControl.Channel.Subscribe",
                "MediaPlayer.Play.Video", "MediaPlayer.Play.Audio", "MediaPlayer.Display.Image")),
                this, this, this);
    }

    public ConnectableDevice getDevice() {
        return device;
    }

    public void plugIn() {
        NETWORK.add(this);
    }

    public StandInTv addApp(String id, String name) {
        apps.add(new AppInfo(id, name));
        return this;
    }

    public StandInTv addChannel(String id, String name, int major, int minor) {
        channels.add(new ChannelInfo(id, name, major, minor));
        return this;
    }

    /** Uninstalls an app; a later launch of it fails. */
    public void removeApp(String id) {
        apps.remove(new AppInfo(id, null));
    }

    public AppInfo getRunningApp() {
        return runningApp;
    }

    public ChannelInfo getCurrentChannel() {
        return currentChannel;
    }

    /** The media that the TV plays or shows now, or null. */
    public MediaInfo getShownMedia() {
        return shownMedia;
    }

    /** The bytes that the TV fetched for the media it shows. */
    public byte[] getShownMediaBytes() {
        return shownMediaBytes;
    }

    @Override
    public void launchAppWithInfo(AppInfo appInfo, Object params, AppLaunchListener listener) {
        int index = apps.indexOf(appInfo);
        if (index < 0) {
            listener.onError(new ServiceCommandError("The TV has no app " + appInfo.getId()));
            return;
        }
        final AppInfo app = apps.get(index);
        runningApp = app;
        for (AppInfoListener appListener : appListeners) {
            appListener.onSuccess(app);
        }
        listener.onSuccess(new LaunchSession(() -> {
            if (app.equals(runningApp)) {
                runningApp = null;
            }
        }));
    }

    @Override
    public void getAppList(AppListListener listener) {
        listener.onSuccess(new ArrayList<>(apps));
    }

    @Override
    public ServiceSubscription<AppInfoListener> subscribeRunningApp(AppInfoListener listener) {
        appListeners.add(listener);
        if (runningApp != null) {
            listener.onSuccess(runningApp);
        }
        return () -> appListeners.remove(listener);
    }

    @Override
    public void setChannel(ChannelInfo channel, ResponseListener<Object> listener) {
        int index = channels.indexOf(channel);
        if (index < 0) {
            if (listener != null) {
                listener.onError(new ServiceCommandError("The TV has no channel " + channel.getId()));
            }
            return;
        }
        currentChannel = channels.get(index);
        for (ChannelListener channelListener : channelListeners) {
            channelListener.onSuccess(currentChannel);
        }
        if (listener != null) {
            listener.onSuccess(null);
        }
    }

    @Override
    public void getChannelList(ChannelListListener listener) {
        listener.onSuccess(new ArrayList<>(channels));
    }

    @Override
    public ServiceSubscription<ChannelListener> subscribeCurrentChannel(ChannelListener listener) {
        channelListeners.add(listener);
        if (currentChannel != null) {
            listener.onSuccess(currentChannel);
        }
        return () -> channelListeners.remove(listener);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        show(mediaInfo, listener);
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        show(mediaInfo, listener);
    }

    /** Fetches the media whole; an empty or cut body is an error and nothing is shown. */
    private void show(MediaInfo mediaInfo, LaunchListener listener) {
        byte[] body;
        try {
            body = fetch(mediaInfo.getUrl());
        } catch (IOException e) {
            listener.onError(new ServiceCommandError("Could not fetch " + mediaInfo.getUrl() + ": " + e));
            return;
        }
        if (body.length == 0) {
            listener.onError(new ServiceCommandError("Nothing came from " + mediaInfo.getUrl()));
            return;
        }
        shownMedia = mediaInfo;
        shownMediaBytes = body;
        LaunchSession session = new LaunchSession(() -> {
            if (shownMedia == mediaInfo) {
                shownMedia = null;
                shownMediaBytes = null;
            }
        });
        listener.onSuccess(new MediaLaunchObject(session, this, this));
    }

    private static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            long length = connection.getContentLengthLong();
            if (length >= 0 && length != out.size()) {
                throw new IOException("Got " + out.size() + " of " + length + " bytes");
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
