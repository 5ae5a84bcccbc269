package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Screen for projector models: the tabbed remote screen of SetTopBox_Models, with its ad and
 * back-press interstitial, showing the projector pages.
 */
public class Projector_Models extends SetTopBox_Models {

    @Override
    protected String[] tabNames() {
        return new String[]{"Projector-Generic", "Projector-1"};
    }

    @Override
    protected FragmentStatePagerAdapter createPagerAdapter(int pageCount) {
        return new TwoPagePagerAdapter(getSupportFragmentManager(), pageCount);
    }
}
