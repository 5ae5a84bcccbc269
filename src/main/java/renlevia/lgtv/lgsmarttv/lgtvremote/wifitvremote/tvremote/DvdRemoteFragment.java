package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

/**
 * DVD-Generic page of DVD_Models. No code table of its own exists, so it is DvdRemoteFragment3's
 * remote as it is.
 */
public class DvdRemoteFragment extends DvdRemoteFragment3 {
}
