/*
 * Renders AppInfo entries as rows showing each app's name and id, with a check mark on the row
 * whose id equals the one given to setRunningAppId. sortByName reorders the backing list by name.
 * The check moves only when rows are next drawn, since setting the id does not refresh the list.
 */
package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R;

import com.connectsdk.core.AppInfo;

import java.util.Comparator;

public class AppListAdapter extends ArrayAdapter<AppInfo> {
    /**
     * Row layout inflated for new rows; it must contain the itemTitle, itemSubTitle and itemCheck
     * views looked up in getView.
     */
    int layoutId;
    /**
     * Compared with each row's app id; while null, every row's check stays hidden.
     */
    String runningAppId;

    public AppListAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);

        layoutId = itemLayoutId;
    }

    public void sortByName() {
    	
        sort(new Comparator<AppInfo>() {
            @Override
            public int compare(AppInfo lhs, AppInfo rhs) {
                // String.compareTo is case-sensitive, so uppercase names sort before lowercase
                // ones, e.g. "Zoom" before "apps".
                return lhs.getName().compareTo(rhs.getName());
            }

        });
        
    }

    public void setRunningAppId(String appId) {
        this.runningAppId = appId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, so every view below is set again on each call.
        if (convertView == null) {
            convertView = View.inflate(getContext(), layoutId, null);
        }

        AppInfo app = getItem(position);

        TextView tvTitle = convertView.findViewById(R.id.itemTitle);
        TextView tvSubTitle = convertView.findViewById(R.id.itemSubTitle);
        ImageView ivCheck = convertView.findViewById(R.id.itemCheck);

        tvTitle.setText(app.getName());
        tvSubTitle.setText(app.getId());

        // Both branches set visibility because a reused row may still show the check left by
        // another app; INVISIBLE keeps the icon's space reserved in the row.
        if (runningAppId != null && runningAppId.equals(app.getId())) {
        	
        	System.out.println("runningAppId: "+runningAppId+", id: "+app.getId());
        	
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivCheck.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

}
