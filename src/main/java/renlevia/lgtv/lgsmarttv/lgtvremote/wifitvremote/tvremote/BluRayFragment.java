package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote;

/**
 * BluRay-1 page of BluRay_Models. No code table of its own exists, so it is BluRayRemoteFragment's
 * remote as it is.
 */
public class BluRayFragment extends BluRayRemoteFragment {
}
