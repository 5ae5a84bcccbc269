package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote.response;

/**
 * Marks the result of launching media on the TV.
 */
public class Response {

	public Response(){
		
	}
	

	public Response(boolean successful, int statusCode, String responseMessage) {
	}

}
