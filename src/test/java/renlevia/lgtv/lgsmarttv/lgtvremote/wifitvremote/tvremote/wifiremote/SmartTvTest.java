/*
 * Drives the remote from the menu screen through WifiTv to its app and channel lists, against a
 * StandInTv whose apps and channels setUp adds in unsorted order. Helpers open each screen from
 * the intent the previous one started, click list rows and then let the main looper run, and read
 * names and check marks from fresh row views. openWifiTv and tap are package-visible, so
 * PhoneMediaTest reuses them. Tests cover list order, what the TV runs or is tuned to after a tap,
 * the state with no TV, and screens that no longer react to the TV once paused or destroyed.
 */
package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.ChannelInfo;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.Default;
import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R;
import standin.StandInTv;

/** The smart TV remote, opened from the menu, against a stand-in TV on the network. */
@RunWith(RobolectricTestRunner.class)
public class SmartTvTest {
    private StandInTv tv;

    @Before
    public void plugInTv() {
        // Channels are added out of order, and 11 sorts after 7 only when compared as numbers, not
        // as text: by major number and then minor number they list as 2-1 Two, 7-1 News, 7-2
        // Weather, 11-1 Sports.
        tv = new StandInTv("Living room TV")
                .addApp("youtube", "YouTube").addApp("netflix", "Netflix").addApp("browser", "Browser")
                .addChannel("c11", "Sports", 11, 1).addChannel("c7b", "Weather", 7, 2)
                .addChannel("c7a", "News", 7, 1).addChannel("c2", "Two", 2, 1);
        tv.plugIn();
    }

    @After
    public void unplugTv() {
        StandInTv.NETWORK.clear();
    }

    static Activity openWifiTv() {
        // setup() takes the menu through create, start and resume, so its views exist and can be
        // clicked.
        Default menu = Robolectric.buildActivity(Default.class).setup().get();
        menu.findViewById(R.id.fl_smart_tv).performClick();
        // Robolectric only records the started intent, so WifiTv is built from it here.
        return Robolectric.buildActivity(WifiTv.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns the controller rather than the activity, so a test can later pause, stop or destroy
     * the screen.
     */
    static <T extends Activity> ActivityController<T> tap(Activity from, int button, Class<T> screen) {
        from.findViewById(button).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if the button started some other screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static void tapRow(ListView list, int position) {
        // No row view is passed, and the position also serves as the row id.
        list.performItemClick(null, position, position);
        // Runs whatever the click posted to the main thread, so the asserts see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String[] names(ListView list) {
        String[] names = new String[list.getAdapter().getCount()];
        for (int i = 0; i < names.length; i++) {
            Object item = list.getAdapter().getItem(i);
            // AppInfo in the app list and ChannelInfo in the channel list; any other item type
            // throws ClassCastException here.
            names[i] = item instanceof AppInfo ? ((AppInfo) item).getName() : ((ChannelInfo) item).getName();
        }
        return names;
    }

    private static boolean checked(ListView list, int position) {
        // Built fresh from the adapter, so the mark reflects the adapter's current state rather
        // than a reused view.
        View row = list.getAdapter().getView(position, null, list);
        // Only VISIBLE counts as checked; INVISIBLE and GONE both read as unchecked.
        return row.findViewById(R.id.itemCheck).getVisibility() == View.VISIBLE;
    }

    @Test
    public void appsAreListedByNameAndATapLaunchesOne() {
        Activity wifiTv = openWifiTv();
        // The status names the TV found, which is the name given to the StandInTv.
        assertEquals("Connected to Living room TV", ((TextView) wifiTv.findViewById(R.id.tv_status)).getText().toString());
        AppsList apps = tap(wifiTv, R.id.btn_apps, AppsList.class).get();
        // Added as YouTube, Netflix, Browser, and listed by name.
        assertEquals("[Browser, Netflix, YouTube]", java.util.Arrays.toString(names(apps.listView)));
        tapRow(apps.listView, 1);
        assertEquals("netflix", tv.getRunningApp().getId());
        assertFalse(checked(apps.listView, 0));
        assertEquals(true, checked(apps.listView, 1));
    }

    @Test
    public void channelsAreListedByNumberAndATapSwitchesTheTv() {
        ChannelList channels = tap(openWifiTv(), R.id.btn_channels, ChannelList.class).get();
        assertEquals("[Two, News, Weather, Sports]", java.util.Arrays.toString(names(channels.listView)));
        // Row 2 is Weather, so its number joins major 7 and minor 2.
        View row = channels.adapter.getView(2, null, channels.listView);
        assertEquals("7-2", ((TextView) row.findViewById(R.id.itemNumber)).getText().toString());
        tapRow(channels.listView, 2);
        assertEquals("c7b", tv.getCurrentChannel().getId());
        // The tapped row also becomes the list's selection.
        assertEquals(2, channels.listView.getSelectedItemPosition());
        assertEquals(true, checked(channels.listView, 2));
        assertFalse(checked(channels.listView, 1));
    }

    @Test
    public void noTvFound() {
        // Cleared before WifiTv opens, so discovery finds no TV.
        StandInTv.NETWORK.clear();
        Activity wifiTv = openWifiTv();
        assertEquals("No TV found on this network", ((TextView) wifiTv.findViewById(R.id.tv_status)).getText().toString());
        assertFalse(wifiTv.findViewById(R.id.btn_apps).isEnabled());
        assertFalse(wifiTv.findViewById(R.id.btn_channels).isEnabled());
        assertFalse(wifiTv.findViewById(R.id.btn_media).isEnabled());
    }

    @Test
    public void launchingAnAppTheTvLacksMarksNothing() {
        AppsList apps = tap(openWifiTv(), R.id.btn_apps, AppsList.class).get();
        // Removed after the list loaded, so the YouTube row is still there to tap.
        tv.removeApp("youtube");
        tapRow(apps.listView, 2);
        assertNull(tv.getRunningApp());
        // A failed launch stores no session and marks no row.
        assertNull(apps.launchSession);
        for (int i = 0; i < 3; i++) {
            assertFalse(checked(apps.listView, i));
        }
    }

    @Test
    public void leavingAScreenEndsItsSubscriptions() {
        ActivityController<AppsList> controller = tap(openWifiTv(), R.id.btn_apps, AppsList.class);
        AppsList apps = controller.get();
        // Only paused, yet the screen must already ignore the TV's running-app changes.
        controller.pause();
        AppInfo netflix = new AppInfo("netflix", "Netflix");
        apps.adapter.add(netflix);
        // Netflix starts on the TV directly rather than from the screen, and both callbacks are
        // ignored.
        tv.launchAppWithInfo(netflix, null, new Launcher.AppLaunchListener() {
            @Override
            public void onSuccess(LaunchSession session) {
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
        assertFalse(checked(apps.listView, 0));

        ActivityController<ChannelList> channelController = tap(openWifiTv(), R.id.btn_channels, ChannelList.class);
        ChannelList channels = channelController.get();
        // This time the screen goes through the whole teardown before the TV changes channel.
        channelController.pause().stop().destroy();
        channels.adapter.add(new ChannelInfo("c2", "Two", 2, 1));
        channels.adapter.add(new ChannelInfo("c7a", "News", 7, 1));
        // Tunes the TV to News directly, with no listener for the result.
        tv.setChannel(new ChannelInfo("c7a", "News", 7, 1), null);
        shadowOf(Looper.getMainLooper()).idle();
        // A channel list still subscribed would have moved to News, the second row.
        assertEquals(0, channels.listView.getSelectedItemPosition());
    }
}
