package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.i;
import androidx.fragment.app.n;

public class AcPagerAdapter extends n {

    int pageCount;

    public AcPagerAdapter(i fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public int a() {

        return pageCount;
    }

    /**
     * Each call builds a new fragment. Only positions 0 and 1 have one and others get null, so
     * pageCount above 2 reaches null.
     */
    @Override
    public Fragment c(int i) {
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
