package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

/**
 * IR TV remote opened from the menu's TV tile. The TV/DVD combo remote is a TV remote, so this is
 * that screen as it is.
 */
public class TvRemote extends TvDvd_Combo {
}
