package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.i;
import androidx.fragment.app.n;

public class FanPagerAdapter extends n {

    int pageCount;

    public FanPagerAdapter(i fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public int a() {

        return pageCount;
    }

    /**
     * Each call builds a new fragment. Only positions 0 and 1 are mapped and any other returns
     * null, so pageCount above 2 reaches null.
     */
    @Override
    public Fragment c(int i) {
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
