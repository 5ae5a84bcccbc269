package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import standin.ShadowConsumerIrManager;

/**
 * Each IR screen, opened from the menu: a key pressed on each page sends its code. Expected
 * values are worked out by hand from the key's hex code: carrier = (int) (1000000 / (word2 *
 * 0.241246)), each duration = word * 26.
 */
@RunWith(RobolectricTestRunner.class)
public class IrRemotesTest {
    /**
     * Runs before each test. Clearing the recorded transmissions makes counts start at zero, and
     * the phone reports an IR emitter until a test switches it off.
     */
    @Before
    public void giveThePhoneAnEmitter() {
        ShadowConsumerIrManager.reset();
        setEmitter(true);
    }

    /**
     * Sets whether the package manager reports FEATURE_CONSUMER_IR. The no-emitter test expects a
     * toast, or no transmission, when this is false.
     */
    private static void setEmitter(boolean present) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CONSUMER_IR, present);
    }

    /**
     * Opens a screen as a user would: it builds the menu, clicks the tile, takes the Intent that
     * was started and builds that Activity class from it, so the screen gets the same Intent as a
     * real launch. A tile that starts nothing leaves the Intent null and fails here.
     */
    static Activity open(int tile) throws Exception {
        Default menu = Robolectric.buildActivity(Default.class).setup().get();
        menu.findViewById(tile).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Selects the page's tab and presses the key on that page's fragment. */
    private static void pressOnPage(Activity screen, int page, Class<? extends Fragment> pageClass, int key) {
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(page).select();
        // Runs the posted work so that the selected page has its fragment view before the key is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The key is looked up inside that page's fragment rather than the whole screen, because
        // pages reuse ids; for example, all three DVD pages have poweronoff_dvd.
        page(screen, pageClass).findViewById(key).performClick();
    }

    /**
     * Checks only the newest transmission, and only as many leading durations as are given.
     * Arrays.copyOf pads a shorter pattern with zeros, so a pattern that is too short fails the
     * comparison instead of throwing.
     */
    private static void assertSent(int carrier, int... firstDurations) {
        List<ShadowConsumerIrManager.Transmission> sent = ShadowConsumerIrManager.getTransmissions();
        assertTrue("nothing transmitted", !sent.isEmpty());
        ShadowConsumerIrManager.Transmission last = sent.get(sent.size() - 1);
        assertEquals(carrier, last.carrierFrequency);
        assertArrayEquals(firstDurations, Arrays.copyOf(last.pattern, firstDurations.length));
    }

    /**
     * Used where no toast is checked: an empty list means no key press reached the IR manager.
     */
    private static void assertNothingSent() {
        assertTrue(ShadowConsumerIrManager.getTransmissions().isEmpty());
    }

    @Test
    public void tvRemote() throws Exception {
        Activity screen = open(R.id.fl_irtv);
        // "0000 006D 0022 0002 0154 00AB 0015 0015 ..."
        screen.findViewById(R.id.poweronoff_dvdcombo).performClick();
        // Carrier word 0x6D = 109: 109 * 0.241246 = 26.2958, and 1000000 / 26.2958 = 38028.4, cut
        // to 38028. Then 0x154 = 340 gives 340 * 26 = 8840, 0xAB = 171 gives 4446 and 0x15 = 21
        // gives 546.
        assertSent(38028, 8840, 4446, 546, 546);
    }

    @Test
    public void tvDvdCombo() throws Exception {
        open(R.id.fl_tvdvd).findViewById(R.id.poweronoff_dvdcombo).performClick();
        // The same code as the TV tile's, since TvRemote is this combo screen unchanged.
        assertSent(38028, 8840, 4446, 546, 546);
    }

    @Test
    public void ipodDock() throws Exception {
        // "0000 006D 0022 0003 00AB 00AB 0016 0015 ..."
        open(R.id.fl_ipod).findViewById(R.id.poweronoff_ipod).performClick();
        // 0xAB = 171 gives 4446 for both leading words, 0x16 = 22 gives 572 and 0x15 = 21 gives
        // 546.
        assertSent(38028, 4446, 4446, 572, 546);
    }

    @Test
    public void mediaPlayer() throws Exception {
        // This screen's play key has the id play_ipod. The fifth duration, from 0x16 = 22, is 572.
        open(R.id.fl_mp).findViewById(R.id.play_ipod).performClick();
        // "0000 006D 0022 0003 00AB 00AB 0015 0015 0016 ..."
        assertSent(38028, 4446, 4446, 546, 546, 572);
    }

    @Test
    public void soundBar() throws Exception {
        // "0000 006D 0022 0003 00AB 00AB 0015 0015 ..."
        open(R.id.fl_soundsystem).findViewById(R.id.poweronoff_soundbar).performClick();
        // The same leading words as the iPod dock except the third, which is 0x15 rather than
        // 0x16, so it gives 546.
        assertSent(38028, 4446, 4446, 546, 546);
    }

    @Test
    public void bluRay() throws Exception {
        Activity screen = open(R.id.fl_bluray);
        // "0000 006d 0022 0003 00aa 00aa 0014 0040 ..."
        pressOnPage(screen, 0, BluRayRemoteFragment.class, R.id.poweronoff_bluray);
        // 006d and 006D are the same word, so the carrier is 38028. 0xAA = 170 gives 4420, 0x14 =
        // 20 gives 520 and 0x40 = 64 gives 1664.
        assertSent(38028, 4420, 4420, 520, 1664);
        pressOnPage(screen, 1, BluRayFragment.class, R.id.audio_bluray);
        assertSent(38028, 4420, 4420, 520, 1664);
        // Exactly two transmissions shows that each of the two presses sent once.
        assertEquals(2, ShadowConsumerIrManager.getTransmissions().size());
    }

    @Test
    public void dvd() throws Exception {
        Activity screen = open(R.id.fl_dvd);
        // "0000 006D 0022 0003 00AB 00AC 0015 0041 ..."
        pressOnPage(screen, 0, DvdRemoteFragment.class, R.id.poweronoff_dvd);
        // 0xAB = 171 and 0xAC = 172 give 4446 and 4472, and 0x41 = 65 gives 1690.
        assertSent(38028, 4446, 4472, 546, 1690);
        // "0000 006C 0022 0003 00AC 00AC 0015 0040 ..."
        pressOnPage(screen, 1, DvdRemoteFragment2.class, R.id.poweronoff_dvd);
        // Carrier word 0x6C = 108: 108 * 0.241246 = 26.0546, and 1000000 / 26.0546 = 38380.98, cut
        // to 38380. 0xAC = 172 gives 4472.
        assertSent(38380, 4472, 4472, 546, 1664);
        pressOnPage(screen, 2, DvdRemoteFragment3.class, R.id.poweronoff_dvd);
        // The third page is expected to send the first page's code, not the second's.
        assertSent(38028, 4446, 4472, 546, 1690);
    }

    @Test
    public void homeTheater() throws Exception {
        Activity screen = open(R.id.fl_ht);
        // "0000 006D 0022 0003 00AB 00AB 0015 0015 ..."
        pressOnPage(screen, 0, HomeTheaterFragment.class, R.id.btn_home_theater_power);
        assertSent(38028, 4446, 4446, 546, 546);
        pressOnPage(screen, 1, HomeTheaterFragment2.class, R.id.btn_home_theater_power);
        assertSent(38028, 4446, 4446, 546, 546);
        // "0000 006D 0022 0003 00AB 00AB 0015 0016 ..."
        pressOnPage(screen, 2, HomeTheaterFragment3.class, R.id.btn_home_theater_power);
        // A fourth word of 0x16 = 22 makes the last duration 572 instead of 546.
        assertSent(38028, 4446, 4446, 546, 572);
        // "0000 006E 0022 0003 00AA 00AA 0014 0040 ..."
        pressOnPage(screen, 3, HomeTheaterFragment4.class, R.id.btn_home_theater_power);
        // Carrier word 0x6E = 110: 110 * 0.241246 = 26.5371, and 1000000 / 26.5371 = 37683.2, cut
        // to 37683.
        assertSent(37683, 4420, 4420, 520, 1664);
    }

    @Test
    public void setTopBox() throws Exception {
        Activity screen = open(R.id.fl_stb);
        // "0000 0060 0022 0002 0186 00c0 0018 0048 ..."
        pressOnPage(screen, 0, SetTopBoxFragment.class, R.id.poweronoff_settopbox);
        // Carrier word 0x60 = 96: 1000000 / 23.1596 = 43178.6, cut to 43178. 0x186 = 390 gives
        // 10140, 0xC0 = 192 gives 4992, 0x18 = 24 gives 624 and 0x48 = 72 gives 1872.
        assertSent(43178, 10140, 4992, 624, 1872);
        // "0000 006D 0022 0002 0155 00AB 0015 0040 ..."
        pressOnPage(screen, 1, SetTopBoxFragment2.class, R.id.poweronoff_settopbox);
        // 0x155 = 341 gives 8866, and the third page is expected to send this same code.
        assertSent(38028, 8866, 4446, 546, 1664);
        pressOnPage(screen, 2, SetTopBoxFragment3.class, R.id.poweronoff_settopbox);
        assertSent(38028, 8866, 4446, 546, 1664);
    }

    @Test
    public void airConditioner() throws Exception {
        Activity screen = open(R.id.fl_ac);
        // "0000 006D 0022 0002 0155 00AB 0016 0015 ..."
        pressOnPage(screen, 0, AcRemoteFragment.class, R.id.poweronoff_ac);
        // 0x155 = 341 gives 8866, and 0x16 = 22 gives 572.
        assertSent(38028, 8866, 4446, 572, 546);
        // "0000 006D 0022 0002 0156 00AB 0016 003F ..."
        pressOnPage(screen, 1, IrAcFragment.class, R.id.poweronoff_ac);
        // 0x156 = 342 gives 8892, and 0x3F = 63 gives 1638.
        assertSent(38028, 8892, 4446, 572, 1638);
    }

    @Test
    public void avSystem() throws Exception {
        Activity screen = open(R.id.fl_avsystem);
        // "0000 006D 0022 0003 00AB 00AB 0015 0015 ..."
        pressOnPage(screen, 0, IrRemoteFragment.class, R.id.poweronoff_avsystem);
        assertSent(38028, 4446, 4446, 546, 546);
        // "0000 006E 0022 0003 00AA 00AA 0016 0015 ..."
        pressOnPage(screen, 1, AvSystemRemoteFragment.class, R.id.poweronoff_avsystem);
        // Carrier word 0x6E gives 37683, as on the fourth home-theater page.
        assertSent(37683, 4420, 4420, 572, 546);
    }

    @Test
    public void projector() throws Exception {
        Activity screen = open(R.id.fl_projector);
        // "0000 006D 0000 0024 0156 00AB 0015 0015 ..."
        pressOnPage(screen, 0, ProjectorRemoteFragment.class, R.id.poweronoff_proj);
        // The third word here is 0000, not 0022. The expected values still come from the second
        // word and from the words starting at the fifth, where 0x156 = 342 gives 8892.
        assertSent(38028, 8892, 4446, 546, 546);
        pressOnPage(screen, 1, ProjectorRemoteFragment2.class, R.id.poweronoff_proj);
        // The second projector page is expected to send the same power code.
        assertSent(38028, 8892, 4446, 546, 546);
    }

    @Test
    public void aPhoneWithoutEmitterSendsNothing() throws Exception {
        setEmitter(false);
        // The toast text expected on the three screens without tabs is read from
        // R.string.Music_Id, so the check follows that string.
        String noEmitter = RuntimeEnvironment.getApplication().getString(R.string.Music_Id);
        for (int[] screenKey : new int[][]{{R.id.fl_ipod, R.id.poweronoff_ipod},
                {R.id.fl_soundsystem, R.id.poweronoff_soundbar}, {R.id.fl_tvdvd, R.id.poweronoff_dvdcombo}}) {
            // Cleared each round, so the toast that is read belongs to this screen's press.
            ShadowToast.reset();
            open(screenKey[0]).findViewById(screenKey[1]).performClick();
            assertEquals(noEmitter, ShadowToast.getTextOfLatestToast());
        }
        Activity bluRay = open(R.id.fl_bluray);
        pressOnPage(bluRay, 0, BluRayRemoteFragment.class, R.id.poweronoff_bluray);
        // The Blu-ray page is checked by the empty transmission list instead of by a toast.
        assertNothingSent();
    }

    @Test
    public void keysWhoseCodesWereOutOfReachSend() throws Exception {
        // The sound bar's key 2 and the DVD's OK key had their codes filed under other ids; the
        // home theater's Left keys were not wired on its last three pages.
        open(R.id.fl_soundsystem).findViewById(R.id.btn2_soundbar).performClick();
        // Counts are running totals since the reset in @Before: 1 after the sound bar, 3 after the
        // two DVD presses and 6 after the three home-theater presses.
        assertEquals(1, ShadowConsumerIrManager.getTransmissions().size());
        Activity dvd = open(R.id.fl_dvd);
        pressOnPage(dvd, 1, DvdRemoteFragment2.class, R.id.ok_dvd);
        pressOnPage(dvd, 2, DvdRemoteFragment3.class, R.id.ok_dvd);
        assertEquals(3, ShadowConsumerIrManager.getTransmissions().size());
        Activity homeTheater = open(R.id.fl_ht);
        pressOnPage(homeTheater, 1, HomeTheaterFragment2.class, R.id.left_hometheater);
        // The third home-theater page's Left key has its own id, left_hometheater2.
        pressOnPage(homeTheater, 2, HomeTheaterFragment3.class, R.id.left_hometheater2);
        pressOnPage(homeTheater, 3, HomeTheaterFragment4.class, R.id.left_hometheater);
        assertEquals(6, ShadowConsumerIrManager.getTransmissions().size());
    }

    /**
     * The pattern of the newest transmission; get throws an index error if nothing was sent.
     */
    private static int[] lastPattern() {
        List<ShadowConsumerIrManager.Transmission> sent = ShadowConsumerIrManager.getTransmissions();
        return sent.get(sent.size() - 1).pattern;
    }

    @Test
    public void keysSendTheirOwnWholeCodes() throws Exception {
        // The AV system's tune keys sent the preset-down code.
        Activity avSystem = open(R.id.fl_avsystem);
        pressOnPage(avSystem, 1, AvSystemRemoteFragment.class, R.id.tunerpresetdown_avsystem);
        int[] presetDown = lastPattern();
        pressOnPage(avSystem, 1, AvSystemRemoteFragment.class, R.id.tunertuneup_avsystem);
        int[] tuneUp = lastPattern();
        pressOnPage(avSystem, 1, AvSystemRemoteFragment.class, R.id.tunertunedown_avsystem);
        // Arrays are compared through Arrays.toString because assertNotEquals on two int arrays
        // compares identity, which would pass even for equal contents.
        assertNotEquals(Arrays.toString(presetDown), Arrays.toString(tuneUp));
        assertNotEquals(Arrays.toString(presetDown), Arrays.toString(lastPattern()));
        assertNotEquals(Arrays.toString(tuneUp), Arrays.toString(lastPattern()));

        // Every set-top box page holds a menu code, and the screen now has its key.
        ShadowConsumerIrManager.reset();
        Activity setTopBox = open(R.id.fl_stb);
        pressOnPage(setTopBox, 0, SetTopBoxFragment.class, R.id.menu_settopbox);
        pressOnPage(setTopBox, 1, SetTopBoxFragment2.class, R.id.menu_settopbox);
        pressOnPage(setTopBox, 2, SetTopBoxFragment3.class, R.id.menu_settopbox);
        assertEquals(3, ShadowConsumerIrManager.getTransmissions().size());

        // The projector's quick menu code stopped after 28 of its 32 bits.
        Activity projector = open(R.id.fl_projector);
        pressOnPage(projector, 1, ProjectorRemoteFragment2.class, R.id.menu_proj);
        int whole = lastPattern().length;
        pressOnPage(projector, 1, ProjectorRemoteFragment2.class, R.id.menuquick_proj);
        // The quick menu code is expected to be as long as the full menu code's pattern.
        assertEquals(whole, lastPattern().length);
    }

    /**
     * Makes the code under test see another Android version. SDK_INT is set by reflection, and the
     * release string is set through ShadowBuild.
     */
    private static void runOn(int sdk, String release) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        ShadowBuild.setVersionRelease(release);
    }

    @Test
    public void durationsAreInTheUnitThatTheAndroidVersionTakes() {
        // A carrier word of 109 (38028 Hz), then durations of 21 and 171 carrier cycles. Android
        // up to 4.4.2 and the older "irda" service take cycle counts, 4.4.3 on microseconds.
        String code = "0000 006D 0000 0001 0015 00AB";
        // Three fragments each carry their own encoder. Method references let one loop hold all
        // three to the same version rule.
        List<Function<String, String>> encoders = Arrays.asList(new IrRemoteFragment()::buildPatternString,
                new HomeTheaterFragment()::toIrPattern, new IrAcFragment()::buildIrPattern);
        int sdk = Build.VERSION.SDK_INT;
        try {
            for (Function<String, String> encoder : encoders) {
                // SDK 19 appears twice, and only the release string separates 4.4.2, which takes
                // cycle counts, from 4.4.4, which takes microseconds. The encoders must therefore
                // read both values. The output is the carrier, then each duration, each followed
                // by a comma.
                runOn(19, "4.4.2");
                assertEquals("38028,21,171,", encoder.apply(code));
                runOn(19, "4.4.4");
                assertEquals("38028,546,4446,", encoder.apply(code));
                runOn(20, "4.4W.2");
                assertEquals("38028,546,4446,", encoder.apply(code));
                runOn(18, "4.3");
                assertEquals("38028,21,171,", encoder.apply(code));
            }
        } finally {
            // Restores SDK_INT even when an assertion fails, so later tests in the run see the
            // original value.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * Uses each id's resource name as the failure message, so a failure names the panel. Hidden
     * means GONE, so an INVISIBLE view fails.
     */
    private static void assertShown(View root, int[] shown, int[] hidden) {
        for (int id : shown) {
            assertEquals(root.getResources().getResourceEntryName(id), View.VISIBLE, root.findViewById(id).getVisibility());
        }
        for (int id : hidden) {
            assertEquals(root.getResources().getResourceEntryName(id), View.GONE, root.findViewById(id).getVisibility());
        }
    }

    /**
     * Matches only a fragment of exactly this class, not a subclass, and returns the first match's
     * view. requireView throws if that fragment has no view yet.
     */
    private static View page(Activity screen, Class<? extends Fragment> pageClass) {
        for (Fragment fragment : ((AppCompatActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == pageClass) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no page " + pageClass.getSimpleName());
    }

    @Test
    public void panelKeysShowAndHideThePanels() throws Exception {
        View bluRay = page(open(R.id.fl_bluray), BluRayRemoteFragment.class);
        bluRay.findViewById(R.id.btn_dialpad1).performClick();
        // btn_dialpad1 swaps the circle and bar 1 for the dial pad and bar 2, and btn_dialpad2
        // swaps them back; bar 3 stays shown either way.
        assertShown(bluRay, new int[]{R.id.ll_dialpad, R.id.llbar2, R.id.llbar3}, new int[]{R.id.ll_circle, R.id.llbar1});
        bluRay.findViewById(R.id.btn_dialpad2).performClick();
        assertShown(bluRay, new int[]{R.id.ll_circle, R.id.llbar1, R.id.llbar3}, new int[]{R.id.ll_dialpad, R.id.llbar2});

        View dvd = page(open(R.id.fl_dvd), DvdRemoteFragment.class);
        dvd.findViewById(R.id.btn_dialpadfrwd1).performClick();
        assertShown(dvd, new int[]{R.id.ll_dialpad, R.id.llbar2}, new int[]{R.id.ll_circle, R.id.llbar1});
        dvd.findViewById(R.id.btn_dialpadback2).performClick();
        assertShown(dvd, new int[]{R.id.ll_circle, R.id.llbar1}, new int[]{R.id.ll_dialpad, R.id.llbar2});
        // The second DVD page is reached through its tab on a newly opened screen, as pressOnPage
        // does.
        Activity dvdScreen = open(R.id.fl_dvd);
        pressOnPage(dvdScreen, 1, DvdRemoteFragment2.class, R.id.btn_dialpadfrwd1);
        assertShown(page(dvdScreen, DvdRemoteFragment2.class), new int[]{R.id.ll_dialpad, R.id.llbar2},
                new int[]{R.id.ll_circle, R.id.llbar1});

        View homeTheater = page(open(R.id.fl_ht), HomeTheaterFragment.class);
        homeTheater.findViewById(R.id.btn_dialpadfrwd1).performClick();
        // Two forward presses step from the circle through ll_dialpad to the third panel,
        // ll_dialpad3.
        homeTheater.findViewById(R.id.btn_dialpadfrwd2).performClick();
        assertShown(homeTheater, new int[]{R.id.ll_dialpad3, R.id.llbar3, R.id.llbar4},
                new int[]{R.id.ll_circle, R.id.ll_dialpad, R.id.llbar1, R.id.llbar2, R.id.llbelow_bar});
        homeTheater.findViewById(R.id.btn_dialpadback3).performClick();
        // Going back from the third panel returns to ll_dialpad and bar 2, and bar 4 stays shown.
        assertShown(homeTheater, new int[]{R.id.ll_dialpad, R.id.llbar2, R.id.llbar4}, new int[]{R.id.ll_dialpad3, R.id.llbar3});

        // The TV/DVD combo's back key returns before the shared step that shows bar 4.
        View combo = open(R.id.fl_tvdvd).getWindow().getDecorView();
        // The combo and sound bar screens have no tabs, so their keys are looked up in the whole
        // window's decor view.
        combo.findViewById(R.id.btn_dialpadfrwd1).performClick();
        combo.findViewById(R.id.btn_dialpadfrwd2).performClick();
        assertShown(combo, new int[]{R.id.ll_dialpad, R.id.ll_c, R.id.ll_d, R.id.llbar3, R.id.llbar4},
                new int[]{R.id.ll_circle, R.id.ll_a, R.id.ll_b, R.id.llbar1, R.id.llbar2, R.id.llbelow_bar});
        combo.findViewById(R.id.btn_dialpadback3).performClick();
        combo.findViewById(R.id.btn_dialpadback2).performClick();
        // After two back presses the combo shows the circle, bar 1 and the bar below it again, and
        // bars 2 to 4 are hidden.
        assertShown(combo, new int[]{R.id.ll_circle, R.id.llbar1, R.id.llbelow_bar},
                new int[]{R.id.ll_dialpad, R.id.llbar2, R.id.llbar3, R.id.llbar4});

        View soundBar = open(R.id.fl_soundsystem).getWindow().getDecorView();
        // One forward press on the sound bar shows the a and b rows, unlike the combo, which shows
        // c and d after two presses.
        soundBar.findViewById(R.id.btn_dialpadfrwd1).performClick();
        assertShown(soundBar, new int[]{R.id.ll_dialpad, R.id.ll_a, R.id.ll_b, R.id.llbar2, R.id.llbar4},
                new int[]{R.id.ll_circle, R.id.ll_c, R.id.ll_d, R.id.llbar1, R.id.llbelow_bar});
    }

    @Test
    public void tabsAndPagesMoveTogether() throws Exception {
        // The set-top box screen has three tabs, one for each page.
        Activity screen = open(R.id.fl_stb);
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        ViewPager pager = screen.findViewById(R.id.pager);
        assertEquals(3, tabs.getTabCount());
        assertEquals(3, pager.getAdapter().getCount());
        // Selecting a tab moves the pager at once, with no looper idle. In the other direction,
        // the tab follows only after the looper is idled.
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.getSelectedTabPosition());
    }
}
