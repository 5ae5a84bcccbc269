package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.i;
import androidx.fragment.app.n;

public class FourPagePagerAdapter extends n {

    int pageCount;

    public FourPagePagerAdapter(i fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public int a() {

        return pageCount;
    }

    /**
     * Each call builds a new fragment for positions 0 to 3. Any other position returns null, so a
     * pageCount larger than 4 reaches null.
     */
    @Override
    public Fragment c(int i) {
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
