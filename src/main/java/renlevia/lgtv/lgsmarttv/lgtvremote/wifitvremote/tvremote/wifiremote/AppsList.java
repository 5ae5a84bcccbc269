/*
 * Lists the apps installed on the connected TV and launches the one the user taps. Each time the
 * screen resumes it asks the TV, through the launcher from WifiTv, for the running app and the app
 * list, but only for the capabilities the TV reports. The list is shown sorted by name, and the
 * running app is highlighted and scrolled into view. Pausing or destroying the screen unsubscribes
 * and empties the list, so every resume rebuilds it from the TV's current state. Each launch first
 * closes the session from the previous launch, then keeps the new one.
 */
package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R;
import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote.gallery.AppListAdapter;

import com.connectsdk.core.AppInfo;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.sessions.LaunchSession;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class AppsList extends Activity {
    public ListView listView;
    public AppListAdapter adapter;
    /**
     * Set in onResume only when the TV reports Launcher.RunningApp.Subscribe; stays null if it
     * never does.
     */
    ServiceSubscription <Launcher.AppInfoListener > subscription;
    /**
     * Session returned by the last successful launch, closed before the next launch starts.
     */
    LaunchSession launchSession;

    /**
     * Called from the launch callback, so it only ever receives a session the TV confirmed.
     */
    public void setLaunchSession(LaunchSession launchSession) {
        this.launchSession = launchSession;
    }
    AdView adView;
    private void loadAd() {
        // Look up the AdView as a resource and load a request.
        this.adView = this.findViewById(R.id.adViewWifi_black);
        getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSharedPreferences("SelectThemePrefsFile", Context.MODE_PRIVATE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps_list);

        listView = findViewById(R.id.appListView);
        // The adapter starts empty; rows arrive only when the app list request in onResume
        // succeeds.
        adapter = new AppListAdapter(this, R.layout.app_item);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView <?> parent, View view, int position, long id) {
                // Closing the old session first means only the most recently launched app's
                // session is held; close gets no listener, so its outcome is not observed.
                if (launchSession != null)
                    launchSession.close(null);

                // The adapter is filled with AppInfo objects in onResume, so the clicked item can
                // be cast back to the exact object that was added.
                AppInfo appInfo = (AppInfo) parent.getItemAtPosition(position);

                // No launch parameters are passed, and onError does nothing, so only a successful
                // launch replaces launchSession.
                WifiTv.getLauncher().launchAppWithInfo(appInfo, null, new Launcher.AppLaunchListener() {

                    @Override
                    public void onError(ServiceCommandError error) {
                    }

                    @Override
                    public void onSuccess(LaunchSession session) {
                        setLaunchSession(session);
                    }
                });
            }
        });
        // Runs after setContentView, because loadAd looks the ad view up in this layout.
        loadAd();
    }

    @Override
    public void onDestroy () {
        super.onDestroy();

        if (subscription != null)
            subscription.unsubscribe();

        // Emptying the adapter here matches onPause, so nothing from this instance stays in the
        // list.
        adapter.clear();
    }

    @Override
    public void onPause () {
        super.onPause();

        if (subscription != null)
            subscription.unsubscribe();

        // onResume refills the list and renews the subscription, so clearing here keeps rows from
        // being duplicated when the screen comes back.
        adapter.clear();
    }

    @Override
    public void onResume () {
        super. onResume();
        // Without this capability no subscription is made, and the running app is never
        // highlighted.
        if (WifiTv.getTV().hasCapability("Launcher.RunningApp.Subscribe"))
        {
            subscription = WifiTv.getLauncher().subscribeRunningApp(new Launcher.AppInfoListener()
            {

                @Override
                public void onSuccess(AppInfo appInfo) {
                    // The adapter is told the running app's id, and the rows are redrawn before
                    // the list scrolls to the row for that app.
                    adapter.setRunningAppId(appInfo.getId());
                    adapter.notifyDataSetChanged();
                    int pos = adapter.getPosition(appInfo);
                    listView.setSelection(pos);
                }

                @Override
                public void onError(ServiceCommandError errorObject) {
                }});
        }

        if (WifiTv.getTV().hasCapability("Launcher.App.List"))
        {
            WifiTv.getLauncher().getAppList(new Launcher.AppListListener()
            {

                @Override
                public void onSuccess(List<AppInfo> appInfos) {
                    // The list is cleared inside the callback as well, so a response that arrives
                    // after other rows were added still replaces them.
                    adapter.clear();

                    for (int i = 0; i < appInfos.size(); i++)
                    {
                        AppInfo appInfo = appInfos.get(i);
                        adapter.add(appInfo);
                    }

                    // Sorting runs once, after all rows are added, rather than on every insert.
                    adapter.sortByName();
                }

                @Override
                public void onError(ServiceCommandError errorObject) {
                }});
        }
    }
}
