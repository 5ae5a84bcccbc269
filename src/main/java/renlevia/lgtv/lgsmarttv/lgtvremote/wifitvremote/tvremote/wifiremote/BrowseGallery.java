/*
 * Lets the user browse external storage in a grid that shows only media files, plus folders that
 * hold media at some depth. Its state is kept in static fields: showDirectory rebuilds the
 * parallel name and path lists for one folder and hands them to a new GalleryAdapter. It also
 * writes the folder's location into the path label. onCreate prepares the image loader, finds the
 * views and records the storage root, then shows that root. Outside the root, the first two grid
 * entries jump back to the root and up one level.
 */
package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;
import android.widget.TextView;

import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R;
import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote.gallery.GalleryAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class BrowseGallery extends Activity {
    /**
     * names and paths run in parallel, so names[i] is the label shown for paths[i]; both lists are
     * replaced with new ones on every showDirectory call.
     */
    public static ArrayList<String> names;
    public static ArrayList<String> paths;
    /**
     * Set in onCreate; showDirectory compares the requested path against it to decide whether to
     * add the navigation entries.
     */
    public static String rootPath;
    public static GridView gridView;
    public static TextView pathView;
    /**
     * Passed to each GalleryAdapter as the icon for folders.
     */
    public static int folderIcon = R.drawable.folder;

    AdView adView;

    private void loadAd() {
        // Look up the AdView as a resource and load a request.
        this.adView = this.findViewById(R.id.adViewWifi_black);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
    }

    // True if the directory contains a media file, directly or in any subdirectory
    private boolean hasMedia(String path){
        // The loop does not stop at the first match, so every entry is checked and every
        // subdirectory is searched in full, even once media has been found.
        boolean hasFile = false;
        File f = new File(path);
        File[] matchingFiles = f.listFiles();
        // listFiles returns null for a path that is not a readable directory; such a path counts
        // as having no media.
        if (matchingFiles == null) {
            return false;
        }
        for (File foundFile : matchingFiles) {
            // The whole path is lowercased before its ending is checked, so
            // "/sdcard/DCIM/IMG_1.JPG" matches ".jpg". The recursive call runs only for entries
            // whose name matched no extension.
            if (foundFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".mp3")
                    || foundFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".mp4")
                    || foundFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".mpeg")
                    || foundFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".flv")
                    || foundFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".swf")
                    || foundFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".m4a")
                    || foundFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".wmv")
                    || foundFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".mov")
                    || foundFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".amr")
                    || foundFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".avi")
                    || foundFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".wav")
                    || foundFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".jpg")
                    || foundFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".jpeg")
                    || foundFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".png")
                    || foundFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".gif")
                    || foundFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".tif")
                    || foundFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".bmp")
                    || (foundFile.isDirectory() && hasMedia(foundFile.getPath()))){
                hasFile = true;
            }
        }
        return hasFile;
    }

    public void showDirectory(String directoryPath){
        pathView.setText("Location: "+directoryPath);
        // New lists are made rather than cleared, so the adapter from the previous call keeps its
        // own lists.
        names = new ArrayList<String>();
        paths = new ArrayList<String>();
        ArrayList<String> icons = new ArrayList<String>();
        File dir = new File(directoryPath);
        File[] matchingFiles = dir.listFiles();
        // An unreadable folder is shown as empty, but it still gets its navigation entries.
        if (matchingFiles == null) {
            matchingFiles = new File[0];
        }
        // For rootPath/Music/Rock, the list starts with the entries (rootPath, rootPath) and
        // ("../", rootPath/Music). At the root itself, these two entries are left out.
        if(!directoryPath.equals(rootPath)){
            names.add(rootPath);
            paths.add(rootPath);
            names.add("../");
            paths.add(dir.getParent());
        }

        for(File i : matchingFiles){
            // Because && binds tighter than ||, this reads as a directory that holds media, or a
            // file with one of the listed extensions. Entries keep the order listFiles returns and
            // are not sorted.
            if (i.isDirectory() && hasMedia(i.getPath()) || i.isFile()
                    &&(i.getPath().toLowerCase(Locale.getDefault()).endsWith(".mp3")
                    || i.getPath().toLowerCase(Locale.getDefault()).endsWith(".mp4")
                    || i.getPath().toLowerCase(Locale.getDefault()).endsWith(".mpeg")
                    || i.getPath().toLowerCase(Locale.getDefault()).endsWith(".flv")
                    || i.getPath().toLowerCase(Locale.getDefault()).endsWith(".swf")
                    || i.getPath().toLowerCase(Locale.getDefault()).endsWith(".m4a")
                    || i.getPath().toLowerCase(Locale.getDefault()).endsWith(".wmv")
                    || i.getPath().toLowerCase(Locale.getDefault()).endsWith(".mov")
                    || i.getPath().toLowerCase(Locale.getDefault()).endsWith(".amr")
                    || i.getPath().toLowerCase(Locale.getDefault()).endsWith(".avi")
                    || i.getPath().toLowerCase(Locale.getDefault()).endsWith(".wav")
                    || i.getPath().toLowerCase(Locale.getDefault()).endsWith(".jpg")
                    || i.getPath().toLowerCase(Locale.getDefault()).endsWith(".jpeg")
                    || i.getPath().toLowerCase(Locale.getDefault()).endsWith(".png")
                    || i.getPath().toLowerCase(Locale.getDefault()).endsWith(".gif")
                    || i.getPath().toLowerCase(Locale.getDefault()).endsWith(".tif")
                    || i.getPath().toLowerCase(Locale.getDefault()).endsWith(".bmp"))){
                paths.add(i.getPath());
                names.add(i.getName());
            }
        }
        // A new adapter replaces the grid's contents with the folder just listed.
        gridView.setAdapter(new GalleryAdapter(this, names, paths, folderIcon));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // GalleryAdapter shows thumbnails through Universal Image Loader, which needs this once.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
        // The views must be found before showDirectory runs, because it writes to both of them.
        gridView = findViewById(R.id.gridView1);
        pathView = findViewById(R.id.path);
        // rootPath is set before the first showDirectory call; passing the same string means the
        // root gets no navigation entries.
        rootPath = Environment.getExternalStorageDirectory().toString();
        showDirectory(rootPath);
        loadAd();

    }
}
