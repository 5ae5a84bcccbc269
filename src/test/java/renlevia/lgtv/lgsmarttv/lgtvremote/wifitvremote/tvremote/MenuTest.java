/*
 * Checks that each tile of the Default menu starts its own screen and that the video-ad tile
 * starts none.
 */
package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote.WifiTv;

/**
 * Robolectric runs the menu Activity on the JVM, and its shadow records each Activity the menu
 * starts.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void eachTileStartsItsScreen() {
        Default menu = Robolectric.buildActivity(Default.class).setup().get();
        // Pairs each tile id with the Activity class it must start. TvRemote is expected by name,
        // even though it extends TvDvd_Combo.
        Object[][] tiles = {
                {R.id.fl_irtv, TvRemote.class}, {R.id.fl_smart_tv, WifiTv.class},
                {R.id.fl_tvdvd, TvDvd_Combo.class}, {R.id.fl_stb, SetTopBox_Models.class},
                {R.id.fl_bluray, BluRay_Models.class}, {R.id.fl_ac, AC_Models.class},
                {R.id.fl_avsystem, AvSystem_Models.class}, {R.id.fl_dvd, DVD_Models.class},
                {R.id.fl_ht, HomeTheater_Models.class}, {R.id.fl_ipod, IPOD.class},
                {R.id.fl_mp, MediaManager.class}, {R.id.fl_projector, Projector_Models.class},
                {R.id.fl_soundsystem, SoundBar.class}};
        // getNextStartedActivity takes the recorded Intents in order, so each click is checked
        // against its own Intent; a tile that starts nothing gives null and is named in the
        // message.
        for (Object[] tile : tiles) {
            menu.findViewById((Integer) tile[0]).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertNotNull("tile " + tile[1], started);
            assertEquals(((Class<?>) tile[1]).getName(), started.getComponent().getClassName());
        }
        // The loop has taken every earlier Intent, so null here means the video-ad tile started no
        // Activity.
        menu.findViewById(R.id.fl_videoAd).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
