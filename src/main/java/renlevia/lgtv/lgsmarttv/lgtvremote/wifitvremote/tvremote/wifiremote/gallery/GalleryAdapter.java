/*
 * Lists the files and folders of a local directory and, on a tap, either opens the folder in
 * BrowseGallery or sends the file to the TV. Sending a file starts a FileServer on port 8088 that
 * serves just that file. It then builds a URL from the phone's Wi-Fi IP and the encoded path and
 * passes it to WifiTv's MediaPlayer to play or display. The static fileServer is shared by every
 * adapter, and each file tap stops the previous server before a new one replaces it. Launch
 * callbacks store the session, controls and launch flags in this adapter's fields.
 */
package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote.gallery;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.R;
import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote.BrowseGallery;
import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote.WifiTv;
import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote.response.Response;
import renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote.server.FileServer;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.PlaylistControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;

public class GalleryAdapter extends BaseAdapter {
	/**
	 * Static, so each new adapter replaces it with an inflater built from its own activity.
	 */
	private static LayoutInflater inflater = null;
	private Context context;
	/**
	 * Parallel to titles by position; getCount uses titles, so paths needs at least as many
	 * entries.
	 */
	ArrayList<String> paths = null;
	ArrayList<String> titles = null;
	int folderIconRes;
	int musicIconRes;
	/**
	 * Shared by all adapters: the click handler stops whatever server is stored here, even one
	 * started by another adapter, before a new one is assigned.
	 */
	public static FileServer fileServer;

	private Timer timer;
	
	public LaunchSession launchSession;
	public Response launchResponse;
	private MediaControl mediaControl;
    private PlaylistControl playlistControl;
	/**
	 * Set true by the launch callbacks once the TV confirms a launch; nothing here resets them.
	 */
	boolean imageLaunched,mediaLaunched;

	
	public GalleryAdapter(BrowseGallery activity, ArrayList<String> _titles,
			ArrayList<String> _paths, int folderIconId) {
		titles = _titles;
		paths = _paths;
		context = activity;
		folderIconRes = folderIconId;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	private void playAudio(File file,String mimeType){
		String mediaTitle = file.getName();
		String path = file.getAbsolutePath();
		// The server answers every request with this one path; if start fails, the error is only
		// logged and the TV is still given the URL.
		GalleryAdapter.fileServer = new FileServer(mimeType,path);
		try {
			GalleryAdapter.fileServer.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
		String media_url = "http://" + getIpAddress() + ":8088"
				+ Uri.encode(file.getAbsolutePath(), "/");
		Log.d("urlmedia", media_url);
		Log.d("urlmedia", mimeType);

		MediaInfo mediaInfo = new MediaInfo.Builder(media_url, mimeType)
				.setTitle(mediaTitle)
				.build();

		// The true argument is Connect SDK's shouldLoop flag for playMedia.
		WifiTv.getMediaPlayer().playMedia(mediaInfo, true,
				new MediaPlayer.LaunchListener() {

					@Override
					public void onSuccess(MediaPlayer.MediaLaunchObject mediaLauchObject) {
						Log.d("LG", "Started playing audio");

						// Kept so later commands can reach this launch; the next successful launch
						// overwrites them.
						launchSession = mediaLauchObject.launchSession;
						launchResponse = new Response(true, 200,"AudioLaunched");
						mediaControl = mediaLauchObject.mediaControl;
						playlistControl = mediaLauchObject.playlistControl;
						cancelTimer();
						mediaLaunched = true;
					}

					@Override
					public void onError(ServiceCommandError error) {

						Log.d("LG", "Error playing audio", error);
						// Clears only the local session and timer; the file server keeps running
						// until the next file tap stops it.
						stopSession();
					}
				});
		
	}

	private void stopSession() {
		if (launchSession != null) {
			launchSession = null;
			cancelTimer();
		}
	}

	/**
	 * Same flow as playAudio, with its own response message and log tags.
	 */
	private void playVideo(File file,String mimeType) {
		String mediaTitle = file.getName();

		String path = file.getAbsolutePath();
		GalleryAdapter.fileServer = new FileServer(mimeType, path);
		try {
			GalleryAdapter.fileServer.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
		String media_url = "http://" + getIpAddress() + ":8088"
				+ Uri.encode(file.getAbsolutePath(), "/");
		Log.d("Httpd", file.getAbsolutePath());

		MediaInfo mediaInfo = new MediaInfo.Builder(media_url, mimeType)
				.setTitle(mediaTitle)
				.build();

		WifiTv.getMediaPlayer().playMedia(mediaInfo, true,
				new MediaPlayer.LaunchListener() {

					@Override
					public void onSuccess(MediaPlayer.MediaLaunchObject mediaLauchObject) {
						launchSession = mediaLauchObject.launchSession;
						launchResponse = new Response(true, 200,"VideoLaunched");
					
						mediaControl = mediaLauchObject.mediaControl;
						playlistControl = mediaLauchObject.playlistControl;
						cancelTimer();
						mediaLaunched = true;
					}

					@Override
					public void onError(ServiceCommandError error) {

						Log.e("Error", "Error playing video", error);
						stopSession();
					}
				});

	}

    private void cancelTimer() {
        if (timer == null)
            return;

        // A null timer returns at once, and clearing the field after cancel makes a second call do
        // nothing.
        timer.cancel();
    timer = null;
    
    }

	private void showImage(File image,String mimeType) {
		String mediaTitle = image.getName();

		String path = image.getAbsolutePath();
		GalleryAdapter.fileServer = new FileServer(mimeType, path);
		try {
			GalleryAdapter.fileServer.start();
		} catch (IOException e) {

			e.printStackTrace();
		}
		String imageURL = "http://" + getIpAddress() + ":8088"
				+ Uri.encode(image.getAbsolutePath(), "/");

		MediaInfo mediaInfo = new MediaInfo.Builder(imageURL, mimeType)
				.setTitle(mediaTitle).build();

		// displayImage is used instead of playMedia, and only the session is kept, not media or
		// playlist controls.
		WifiTv.getMediaPlayer().displayImage(mediaInfo, new MediaPlayer.LaunchListener() {

			@Override
			public void onSuccess(MediaPlayer.MediaLaunchObject object) {
				launchSession = object.launchSession;
				launchResponse = new Response(true, 200,"ImageLaunched");
				cancelTimer();
				imageLaunched = true;

			}

			@Override
			public void onError(ServiceCommandError error) {

				Log.e("Error", "Error displaying Image", error);

				stopSession();

			}
		});

	}

	public String getIpAddress() {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		int ip = wifiInfo.getIpAddress();

		// ASCII digits regardless of device locale, the result goes into a URL
		return String.format(Locale.US, "%d.%d.%d.%d",
				(ip & 0xff),
				(ip >> 8 & 0xff),
				(ip >> 16 & 0xff),
				(ip >> 24 & 0xff));
	}

	public int getCount() {
		return titles.size();
	}

	public Object getItem(int position) {
		// The item is the position itself; rows read paths and titles directly.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public class ViewHolder {
		TextView title;
		ImageView thumbnail;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view;
		// A fresh row is inflated on every call and convertView is not read, so this holder lives
		// only for this call.
		ViewHolder holder = new ViewHolder();

		File f = new File(paths.get(position));

		view = inflater.inflate(R.layout.dirlist, null);
		holder.title = (TextView) view.findViewById(R.id.textView1);
		// Keeps the title on one line and cuts long names with a trailing ellipsis.
		holder.title.setEllipsize(TextUtils.TruncateAt.END);
		holder.title.setHorizontallyScrolling(false);
		holder.title.setSingleLine();
		holder.thumbnail = (ImageView) view.findViewById(R.id.imageView1);

		holder.title.setText(titles.get(position));

		// file
		if (f.isDirectory() == false) {
			// thumbnail
			if (f.getName().endsWith(".mp4")) {
				ImageLoader.getInstance().displayImage("file:///" + paths.get(position),
						holder.thumbnail);
			} else if (f.getName().endsWith(".mp3")) {
				// mp3 files get a fixed music drawable instead of a loaded image.
				musicIconRes = R.drawable.music;
				holder.thumbnail.setImageResource(musicIconRes);
			} else {
				ImageLoader.getInstance().displayImage("file:///" + paths.get(position),
						holder.thumbnail);
			}
		} else
			holder.thumbnail.setImageResource(folderIconRes);

		// position is final, so the listener keeps the row it was created for and reads the path
		// again when tapped.
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				File f = new File(paths.get(position));
				// folder click
				if (f.isDirectory()) {
					if (f.canRead()) {
						((BrowseGallery) context).showDirectory(paths
								.get(position));
					} else {
						// An unreadable folder only gets a dialog whose OK button just closes it.
						new AlertDialog.Builder(context)
								.setIcon(R.mipmap.ic_launcher)
								.setTitle(
										"[" + f.getName()
												+ "] folder can't be read!")
								.setPositiveButton("OK",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {

											}
										}).show();
					}
				}

				// file click
				else if (f.isFile()) {

					// Frees port 8088 before any new server starts; it runs even when the
					// extension matches nothing below.
					if (GalleryAdapter.fileServer != null) {
						GalleryAdapter.fileServer.stop();
						GalleryAdapter.fileServer = null;
					}
					// Extensions are matched case-sensitively in separate ifs, so a file such as
					// photo.JPG or notes.txt starts nothing after the old server has stopped.
					if (f.getAbsolutePath().endsWith(".mp3")) {
						playAudio(f, "audio/mpeg");
					}
					if (f.getAbsolutePath().endsWith(".m4a")) {
						playAudio(f, "audio/mp4");
					}
					if (f.getAbsolutePath().endsWith(".mp4")) {
						playVideo(f, "video/mp4");
					}
					if (f.getAbsolutePath().endsWith(".ogv")) {
						playVideo(f, "video/ogg");
					}
					if (f.getAbsolutePath().endsWith(".flv")) {
						playVideo(f, "video/x-flv");
					}
					if (f.getAbsolutePath().endsWith(".mov")) {
						playVideo(f, "video/quicktime");
					}
					if (f.getAbsolutePath().endsWith(".jpeg")
							|| f.getAbsolutePath().endsWith(".jpg")) {
						showImage(f, "image/jpeg");
					}
					if (f.getAbsolutePath().endsWith(".png")) {
						showImage(f, "image/png");
					}
					if (f.getAbsolutePath().endsWith(".gif")) {
						showImage(f, "image/gif");
					}

				}
			}
		});
		return view;
	}

}
