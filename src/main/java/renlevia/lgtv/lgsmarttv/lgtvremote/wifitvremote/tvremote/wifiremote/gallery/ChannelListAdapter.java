/*
 * Renders ChannelInfo entries as rows of name, id and number, and checks the row whose item equals
 * the channel passed to setChannel. sortByChannelNumber orders the backing list by major number,
 * then minor number. Which row is checked depends on ChannelInfo.equals, and it changes only when
 * rows are next drawn.
 */
package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R;

import com.connectsdk.core.ChannelInfo;

import java.util.Comparator;

public class ChannelListAdapter extends ArrayAdapter<ChannelInfo> {
    private int layoutId;

    /**
     * Selected channel, compared with each row's item through equals; while null, no row is
     * checked.
     */
    private ChannelInfo channel;

    public ChannelListAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);

        layoutId = itemLayoutId;
    }

    public void sortByChannelNumber() {
        sort(new Comparator<ChannelInfo>() {
            @Override
            public int compare(ChannelInfo lhs, ChannelInfo rhs) {
                // Major number decides first and minor only breaks ties, so 7-2 sorts after 7-1
                // and before 8-1.
                int result = lhs.getMajorNumber() - rhs.getMajorNumber();
                if (result == 0) {
                    result = lhs.getMinorNumber() - rhs.getMinorNumber();
                }

                return result;
            }

        });
    }

    public void setChannel(ChannelInfo channel) {
        this.channel = channel;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), layoutId, null);
        }

        // This local hides the field, so the selected channel is reached below only as
        // this.channel.
        ChannelInfo channel = getItem(position);

        TextView tvTitle = convertView.findViewById(R.id.itemTitle);
        TextView tvSubTitle = convertView.findViewById(R.id.itemSubTitle);
        TextView tvNumber = convertView.findViewById(R.id.itemNumber);
        ImageView ivCheck = convertView.findViewById(R.id.itemCheck);

        tvTitle.setText(channel.getName());
        tvSubTitle.setText(channel.getId());
        // Shows the channel's number string; sorting uses the separate major and minor numbers
        // instead.
        tvNumber.setText(channel.getNumber());

        // Both branches set visibility because a reused row may still carry the check from another
        // channel.
        if (channel.equals(this.channel)) {
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivCheck.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

}
