package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Screen for air conditioner models: the tabbed remote screen of SetTopBox_Models, with its ad and
 * back-press interstitial, showing the air conditioner pages.
 */
public class AC_Models extends SetTopBox_Models {

    @Override
    protected String[] tabNames() {
        return new String[]{"AC-Generic", "AC-1"};
    }

    @Override
    protected FragmentStatePagerAdapter createPagerAdapter(int pageCount) {
        return new AcPagerAdapter(getSupportFragmentManager(), pageCount);
    }
}
