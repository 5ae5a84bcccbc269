/*
 * Feeds a view pager with fragments: position 0 gets a new AcRemoteFragment and position 1 a new
 * IrAcFragment, built again whenever the pager asks for that position.
 */
package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class AcPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Page count exactly as the caller passed it; only positions 0 and 1 yield a fragment, and any
     * other position gives null.
     */
    int pageCount;

    public AcPagerAdapter(FragmentManager fm, int pageCount) {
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
                return new AcRemoteFragment();
            case 1:
                return new IrAcFragment();
            default:
                return null;

        }
    }
}
