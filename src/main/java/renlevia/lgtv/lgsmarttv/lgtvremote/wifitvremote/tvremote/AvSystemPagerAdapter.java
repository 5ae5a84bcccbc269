/*
 * Feeds a view pager with fragments: position 0 gets a new IrRemoteFragment and position 1 a new
 * AvSystemRemoteFragment, created on each request from the pager.
 */
package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class AvSystemPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Page count as given by the caller; getItem returns null for any position other than 0 or 1.
     */
    int pageCount;

    public AvSystemPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {

        return pageCount;
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {

            case 0:
                return new IrRemoteFragment();
            case 1:
                return new AvSystemRemoteFragment();
            default:
                return null;

        }
    }
}
