package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.i;
import androidx.fragment.app.n;

public class ThreePagePagerAdapter extends n {

    int pageCount;

    public ThreePagePagerAdapter(i fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public int a() {

        return pageCount;
    }

    /**
     * Each call builds a new fragment for positions 0 to 2. Any other position returns null, so
     * pageCount above 3 reaches null.
     */
    @Override
    public Fragment c(int i) {
        switch (i) {

            case 0:
                return new SetTopBoxFragment();
            case 1:
                return new SetTopBoxFragment2();

            case 2:
                return new ThreePageThreeFragment();
            default:
                return null;

        }
    }
}
