/*
 * Carries one upload's outcome to listeners: the caller's context object as data, the object key,
 * the status code, a request id and any exception.
 */
package app.upload;

import android.util.Base64;

public class UploadResult {
    public int statusCode;
    public String key;
    public String requestId;
    public Exception error;
    public Object data;

    public UploadResult(Object ctx, String key, int statusCode, String response, String msg, String request_id, Exception e) {
        this.data = ctx;
        this.key = key;
        this.statusCode = statusCode;
        byte[] decode = Base64.decode(msg,
                Base64.DEFAULT);
        String result = new String(decode);
        this.requestId = request_id;
        this.error = e;
    }
}
