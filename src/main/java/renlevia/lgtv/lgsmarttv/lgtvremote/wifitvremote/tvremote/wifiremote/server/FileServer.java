/*
 * Serves one fixed local file over HTTP on port 8088 with the given MIME type, ignoring the
 * request's path and method; a file that cannot be opened yields NOT_FOUND with no body.
 */
package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote.server;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class FileServer extends HttpServer {
	public FileServer(String mimeType,String file) {
		// server running on port 8088 that answers every request with the given file
		super(8088);
		filePath = file;
		this.mimeType = mimeType;

	}
String filePath,mimeType;
	@Override
	public Response serve(Request request) {
		FileInputStream fis = null;
		try {
			// A new stream is opened per request, so each fetch gets the whole file from its
			// start.
			fis = new FileInputStream(filePath);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return createResponse(Response.Status.NOT_FOUND, "text/plain", null);
		}
		return createResponse(Response.Status.OK, mimeType, fis);
	}
}
