/*
 * Feeds a view pager with four pages: positions 0 to 3 map to HomeTheaterFragment through
 * HomeTheaterFragment4, each created new when the pager asks for it; the state-saving base class
 * keeps the state of pages it drops.
 */
package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class FourPagePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Page count as given by the caller; any position outside 0 to 3 makes getItem return null.
     */
    int pageCount;

    public FourPagePagerAdapter(FragmentManager fm, int pageCount) {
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
                return new HomeTheaterFragment();
            case 1:
                return new HomeTheaterFragment2();

            case 2:
                return new HomeTheaterFragment3();
            case 3:
                return new HomeTheaterFragment4();
            default:
                return null;

        }
    }
}
