package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.widget.GridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Arrays;

import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R;
import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote.gallery.GalleryAdapter;
import standin.StandInTv;

/** The phone's media, browsed from WifiTv and played on a stand-in TV over HTTP. */
@RunWith(RobolectricTestRunner.class)
public class PhoneMediaTest {
    private StandInTv tv;
    private File root;
    /**
     * Compared byte for byte with what the TV received, so a cut-short or changed file shows up.
     */
    private final byte[] photo = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0, 1, 2, 3, 4, 5};

    @Before
    public void setUp() throws Exception {
        tv = new StandInTv("Living room TV");
        tv.plugIn();
        Context context = RuntimeEnvironment.getApplication();
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
        root = Environment.getExternalStorageDirectory();
        write("DCIM/Camera/photo.jpg", photo);
        write("DCIM/Camera/other.png", new byte[]{(byte) 0x89, 'P', 'N', 'G', 9, 9});
        write("Music/song.mp3", new byte[]{'I', 'D', '3', 3, 0, 0});
        write("clip.mp4", new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p'});
        // Documents and both text files hold no media, so the listings must leave them out.
        write("Documents/notes.txt", new byte[]{'h', 'i'});
        write("readme.txt", new byte[]{'h', 'i'});
    }

    @After
    public void tearDown() {
        // fileServer is static and outlives the test, so it is stopped and cleared here; otherwise
        // the next test would find this one's server still set.
        if (GalleryAdapter.fileServer != null) {
            GalleryAdapter.fileServer.stop();
            GalleryAdapter.fileServer = null;
        }
        // NETWORK is static too, and without clearing it later tests would also discover this TV.
        StandInTv.NETWORK.clear();
    }

    private void write(String path, byte[] bytes) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    private static BrowseGallery openGallery() {
        return SmartTvTest.tap(SmartTvTest.openWifiTv(), R.id.btn_media, BrowseGallery.class).get();
    }

    private static void tap(BrowseGallery gallery, String name) {
        GridView grid = gallery.findViewById(R.id.gridView1);
        // Looks the row up by its index in the static names list, then builds that row's view and
        // clicks it, so the adapter's click handler runs as on a real tap.
        grid.getAdapter().getView(BrowseGallery.names.indexOf(name), null, grid).performClick();
    }

    @Test
    public void rootListsMediaAndFoldersHoldingMedia() {
        BrowseGallery gallery = openGallery();
        // Sorted first so the order the folder is read in doesn't matter.
        assertEquals(Arrays.asList("DCIM", "Music", "clip.mp4"), BrowseGallery.names.stream().sorted().collect(java.util.stream.Collectors.toList()));
        tap(gallery, "DCIM");
        // Inside a folder the list starts with the parent path, then a "../" row, then the
        // entries; paths.get(1) shows that "../" leads back to the root.
        assertEquals(Arrays.asList(root.toString(), "../", "Camera"), BrowseGallery.names);
        assertEquals(root.toString(), BrowseGallery.paths.get(1));
    }

    @Test
    public void aTappedPhotoIsFetchedWholeByTheTv() throws Exception {
        BrowseGallery gallery = openGallery();
        gallery.showDirectory(new File(root, "DCIM/Camera").getPath());
        tap(gallery, "photo.jpg");
        String path = new File(root, "DCIM/Camera/photo.jpg").getAbsolutePath();
        assertEquals("http://127.0.0.1:8088" + path, tv.getShownMedia().getUrl());
        assertEquals("image/jpeg", tv.getShownMedia().getMimeType());
        // These are the bytes the TV got for that URL, so equal arrays mean the whole file was
        // served.
        assertArrayEquals(photo, tv.getShownMediaBytes());
    }

    @Test
    public void songsAndVideosStartPlaying() {
        BrowseGallery gallery = openGallery();
        tap(gallery, "clip.mp4");
        assertEquals("video/mp4", tv.getShownMedia().getMimeType());
        gallery.showDirectory(new File(root, "Music").getPath());
        tap(gallery, "song.mp3");
        assertEquals("audio/mpeg", tv.getShownMedia().getMimeType());
        assertArrayEquals(new byte[]{'I', 'D', '3', 3, 0, 0}, tv.getShownMediaBytes());
    }

    @Test
    public void aFileGoneBeforeTheTapShowsNothing() {
        BrowseGallery gallery = openGallery();
        gallery.showDirectory(new File(root, "DCIM/Camera").getPath());
        // Deleted after the listing was built, so the row still exists but its file does not.
        assertTrue(new File(root, "DCIM/Camera/photo.jpg").delete());
        tap(gallery, "photo.jpg");
        assertNull(tv.getShownMedia());
    }

    @Test
    public void theNextTapServesTheNextFile() {
        BrowseGallery gallery = openGallery();
        gallery.showDirectory(new File(root, "DCIM/Camera").getPath());
        tap(gallery, "photo.jpg");
        // The first file is already showing, so the type and bytes must now be the PNG's and not
        // the photo's.
        tap(gallery, "other.png");
        assertEquals("image/png", tv.getShownMedia().getMimeType());
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G', 9, 9}, tv.getShownMediaBytes());
    }
}
