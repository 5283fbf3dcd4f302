/*
 * An IOException that carries a status code in its message, for HTTP failures or, when protocol is
 * 1, RTMP failures.
 */
package image.load;

import java.io.IOException;

public final class HttpException extends IOException {
    public HttpException(int statusCode, int protocol) {
        // Any protocol other than 1 gives the HTTP text: status 404 gives "Http request failed,
        // status code: 404".
        super(protocol != 1
                ? "Http request failed, status code: " + statusCode
                : "RTMP error: " + statusCode);
    }

    public HttpException(String message, int statusCode, IOException cause) {
        super(message + ", status code: " + statusCode, cause);
    }

    public HttpException(String msg) {
        super(msg);
    }
}
