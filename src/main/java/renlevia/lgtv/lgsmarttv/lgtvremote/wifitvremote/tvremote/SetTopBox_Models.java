package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Screen for set-top box models: the tabbed remote screen of BluRay_Models, with its ad and
 * back-press interstitial, showing the set-top box pages. AC_Models, AvSystem_Models and
 * Projector_Models are this screen with their own tabs and pages.
 */
public class SetTopBox_Models extends BluRay_Models {

    @Override
    protected String[] tabNames() {
        return new String[]{"STB-Generic", "STB-1", "STB-2"};
    }

    @Override
    protected FragmentStatePagerAdapter createPagerAdapter(int pageCount) {
        return new ThreePagePagerAdapter(getSupportFragmentManager(), pageCount);
    }
}
