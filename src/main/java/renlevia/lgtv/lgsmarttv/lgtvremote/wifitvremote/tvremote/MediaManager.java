package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

/**
 * Media player remote opened from the menu's media player tile. The iPod dock remote is the media
 * player remote, so this is that screen as it is.
 */
public class MediaManager extends IPOD {
}
