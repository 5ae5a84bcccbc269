/*
 * Feeds a view pager with three pages: positions 0, 1 and 2 get a new SetTopBoxFragment,
 * SetTopBoxFragment2 and SetTopBoxFragment3, each created fresh on request.
 */
package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class ThreePagePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Page count as given by the caller; getItem has fragments only for positions 0 to 2 and
     * returns null for any other.
     */
    int pageCount;

    public ThreePagePagerAdapter(FragmentManager fm, int pageCount) {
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
                return new SetTopBoxFragment();
            case 1:
                return new SetTopBoxFragment2();

            case 2:
                return new SetTopBoxFragment3();
            default:
                return null;

        }
    }
}
