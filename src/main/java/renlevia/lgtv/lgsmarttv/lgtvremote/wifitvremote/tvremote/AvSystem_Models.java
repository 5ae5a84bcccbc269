package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Screen for AV system models: the tabbed remote screen of SetTopBox_Models, with its ad and
 * back-press interstitial, showing the AV system pages.
 */
public class AvSystem_Models extends SetTopBox_Models {

    @Override
    protected String[] tabNames() {
        return new String[]{"AV-Generic", "AV-1"};
    }

    @Override
    protected FragmentStatePagerAdapter createPagerAdapter(int pageCount) {
        return new AvSystemPagerAdapter(getSupportFragmentManager(), pageCount);
    }
}
