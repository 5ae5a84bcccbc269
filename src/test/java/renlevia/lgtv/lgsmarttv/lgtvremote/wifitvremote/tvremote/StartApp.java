package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.nio.file.Files;

import standin.ShadowConsumerIrManager;
import standin.StandInTv;

/**
 * The start: the host's part only. It starts the menu as the launcher does and writes a PNG of
 * the screen, then taps the view-id names given in -Dtaps (comma-separated, in order; tab_layout:N
 * selects tab N, a list's id:N taps its row N), following
 * each Activity that a tap starts, with a PNG after each tap. Before that it does what a phone and
 * its network would: an IR emitter, a stand-in TV on the Wi-Fi network, the phone's Wi-Fi address
 * (this machine) and a few media files in the phone's storage.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Counts the screenshots taken, so the file names sort in the order they were taken.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CONSUMER_IR, true);
        StandInTv tv = new StandInTv("Living room TV")
                .addApp("netflix", "Netflix").addApp("youtube.leanback.v4", "YouTube")
                .addApp("com.webos.app.browser", "Web Browser").addApp("amazon", "Prime Video")
                .addChannel("ch-7-1", "News 7", 7, 1).addChannel("ch-2-1", "Channel 2", 2, 1)
                .addChannel("ch-7-2", "News 7 Weather", 7, 2).addChannel("ch-11-1", "Sports 11", 11, 1);
        tv.plugIn();
        // Kept so that a TV line is printed only after a tap changes the TV's state.
        String tvState = state(tv);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        // The loopback address stands in for the phone's own Wi-Fi address.
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
        // Files are written under the emulated external storage so the media screen has a photo
        // and a song to offer.
        File storage = Environment.getExternalStorageDirectory();
        new File(storage, "DCIM").mkdirs();
        Files.write(new File(storage, "DCIM/photo.jpg").toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        new File(storage, "Music").mkdirs();
        Files.write(new File(storage, "Music/song.mp3").toPath(), new byte[]{'I', 'D', '3', 4, 0});

        // The launcher's Intent is handed to Default, as a launcher would start it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(Default.class, launch).setup().get();
        snap(activity, "start");
        // With no taps property the list is empty, so only the start screenshot is taken.
        String taps = System.getProperty("taps", "");
        for (String name : taps.split(",")) {
            if (name.trim().isEmpty()) {
                continue;
            }
            // "tab_layout:2" taps the third tab of a tabbed screen, "appListView:0" a list's first row.
            String tab = name.contains(":") ? name.substring(name.indexOf(':') + 1) : null;
            name = tab == null ? name.trim() : name.substring(0, name.indexOf(':')).trim();
            // getIdentifier returns 0 for an unknown name, and that case is reported like a view
            // that is not on screen.
            int id = activity.getResources().getIdentifier(name, "id", context.getPackageName());
            View view = id == 0 ? null : shown(activity.getWindow().getDecorView(), id);
            if (view == null) {
                System.out.println("tap " + name + ": no such view on " + activity.getClass().getSimpleName());
                continue;
            }
            // The transmission count before the tap, so that only this tap's IR sends are printed
            // below.
            int sent = ShadowConsumerIrManager.getTransmissions().size();
            if (view instanceof TabLayout) {
                ((TabLayout) view).getTabAt(Integer.parseInt(tab)).select();
            } else if (view instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view;
                int position = Integer.parseInt(tab);
                // Child views hold only the visible rows, so the row's child index is its position
                // minus the first visible position; the row must be on screen.
                View row = list.getChildAt(position - list.getFirstVisiblePosition());
                // performClick returns false when the row has no click listener of its own, and
                // the tap then goes to the list's item-click listener.
                if (!row.performClick()) {
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                }
            } else {
                view.performClick();
            }
            // Runs posted work so that any Activity start and the TV's responses take place before
            // they are read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                Class<? extends Activity> next = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(next, started);
                // Later taps go to the newly started Activity, so a sequence can walk from the
                // menu into deeper screens.
                activity = controller.setup().get();
                System.out.println("tap " + name + ": started " + next.getSimpleName());
            } else {
                System.out.println("tap " + name + ": started no Activity");
            }
            for (ShadowConsumerIrManager.Transmission t
                    : ShadowConsumerIrManager.getTransmissions().subList(sent, ShadowConsumerIrManager.getTransmissions().size())) {
                System.out.println("  IR sent: carrier " + t.carrierFrequency + " Hz, pattern " + java.util.Arrays.toString(t.pattern));
            }
            // Builds the state twice only when it changed, so unchanged taps print no TV line.
            if (!state(tv).equals(tvState)) {
                tvState = state(tv);
                System.out.println("  TV: " + tvState);
            }
            // Tab taps get their number added to the file name, for example tab_layout2.
            snap(activity, tab == null ? name : name + tab);
        }
    }

    private static String state(StandInTv tv) {
        return "running app " + (tv.getRunningApp() == null ? "none" : tv.getRunningApp().getName())
                + ", channel " + (tv.getCurrentChannel() == null ? "none" : tv.getCurrentChannel().getNumber())
                + ", showing " + (tv.getShownMedia() == null ? "nothing"
                : tv.getShownMedia().getUrl() + " (" + tv.getShownMediaBytes().length + " bytes fetched)");
    }

    /** The first view with this id that is on screen (a pager keeps its neighbour pages off it). */
    private static View shown(View view, int id) {
        // Besides the id, the view must be shown and have a visible rect, which excludes pager
        // pages that lie outside the screen.
        if (view.getId() == id && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        // Depth-first search in child order, so the first match found wins.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void snap(Activity activity, String name) throws Exception {
        // Idling first lets layout and posted work finish, so the decor view has its size before
        // the bitmap is made.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // shot++ is a post-increment, so the start screenshot is numbered 0 and each tap's
        // screenshot takes the next number.
        File file = new File("target/screens/" + (shot++) + "-" + name + ".png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
