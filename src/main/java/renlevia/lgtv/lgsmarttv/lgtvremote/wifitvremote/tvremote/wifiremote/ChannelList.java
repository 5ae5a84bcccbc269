/*
 * Lists the TV's channels and tunes to the one the user taps. On resume, if the TV reports each
 * capability, it asks for the channel list, shown sorted by channel number. It also subscribes to
 * the current channel, which is highlighted and scrolled into view. On pause or destroy it empties
 * the list and ends the subscription, setting the field back to null. Calls made while building
 * the request that throw a NullPointerException are caught and logged, which leaves that part of
 * the screen empty.
 */
package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R;
import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote.gallery.ChannelListAdapter;

import com.connectsdk.core.ChannelInfo;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class ChannelList extends Activity {
    public ListView listView;
    public ChannelListAdapter adapter;
    /**
     * Non-null only while a subscription is active; set back to null after unsubscribing, so a
     * later lifecycle call skips it.
     */
    private ServiceSubscription<TVControl.ChannelListener> channelSubscription;

    AdView adView;
    private void loadAd() {
        // Look up the AdView as a resource and load a request.
        this.adView = this.findViewById(R.id.adViewWifi_black);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_list);

        listView = findViewById(R.id.channelListView);
        adapter = new ChannelListAdapter(this, R.layout.channel_item);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView <?> parent, View view, int position, long id) {
                // The adapter holds the ChannelInfo objects added in onResume, so the clicked item
                // casts back to one of them.
                ChannelInfo channel = (ChannelInfo) parent.getItemAtPosition(position);

                // The null listener means the result of the channel change is not reported back.
                WifiTv.getTVControl().setChannel(channel, null);
            }
        });
        // Runs after setContentView, because loadAd looks the ad view up in this layout.
        loadAd();
    }//End onCreate

    @Override
    public void onDestroy () {
        super.onDestroy();

        adapter.clear();

        if (channelSubscription != null)
        {
            channelSubscription.unsubscribe();
            channelSubscription = null;
        }
    }

    @Override
    public void onPause () {
        super.onPause();

        // Emptying the list here keeps onResume's refill from adding the channels twice.
        adapter.clear();

        if (channelSubscription != null)
        {
            channelSubscription.unsubscribe();
            channelSubscription = null;
        }
    }

    @Override
    public void onResume () {
        super. onResume();

        if (WifiTv.getTV().hasCapability("TVControl.Channel.List"))
        {
            // Catches a NullPointerException thrown while the request is being issued, prints its
            // trace and leaves the list empty.
            try{
                WifiTv.getTVControl().getChannelList(new TVControl.ChannelListListener()
                {

                    @Override
                    public void onSuccess(List<ChannelInfo> channels) {
                        // Clearing again inside the callback makes the response replace any rows
                        // already present.
                        adapter.clear();

                        for (ChannelInfo channel: channels)
                            adapter.add(channel);

                        // Sorting runs once, after all channels are added.
                        adapter.sortByChannelNumber();
                    }

                    @Override
                    public void onError(ServiceCommandError error) {
                    }
                });
            }
            catch(NullPointerException e){
                e.printStackTrace();
            }
        }

        if (WifiTv.getTV().hasCapability("TVControl.Channel.Subscribe"))
        {
            try{
                // The subscription is kept so onPause and onDestroy can end it.
                channelSubscription = WifiTv.getTVControl().subscribeCurrentChannel(new TVControl.ChannelListener()
                {
                    @Override
                    public void onSuccess(ChannelInfo channel) {
                        // The adapter is told the current channel, and the rows are redrawn before
                        // the list scrolls to that channel's row.
                        adapter.setChannel(channel);
                        adapter.notifyDataSetChanged();
                        int pos = adapter.getPosition(channel);
                        listView.setSelection(pos);
                    }

                    @Override
                    public void onError(ServiceCommandError error) {
                    }
                });
            }
            catch(NullPointerException e){
                e.printStackTrace();
            }
        }
    }
}//End ChannelList
