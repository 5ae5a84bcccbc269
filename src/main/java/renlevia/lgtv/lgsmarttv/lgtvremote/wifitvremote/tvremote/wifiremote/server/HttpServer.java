package renlevia.lgtv.lgsmarttv.lgtvremote.wifitvremote.tvremote.wifiremote.server;

import java.io.InputStream;

import fi.iki.elonen.NanoHTTPD;

/**
 * A small HTTP server on the given port. Every request is handed to the subclass's
 * serve(Request), whose Response is sent back.
 */
public abstract class HttpServer extends NanoHTTPD {

	public HttpServer(int port) {
		super(port);
	}

	public abstract Response serve(Request request);

	@Override
	public Response serve(IHTTPSession session) {
		return serve(new Request(session));
	}

	/** A response whose body is read from data and sent in chunks; a null data sends no body. */
	protected Response createResponse(Response.IStatus status, String mimeType, InputStream data) {
		return newChunkedResponse(status, mimeType, data);
	}

	/** One request that the server received. */
	public static class Request {
		Request(IHTTPSession session) {
		}
	}
}
