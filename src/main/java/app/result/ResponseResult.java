/*
 * Bundles a numeric code, a parsed JSON body and any exception into one mutable value.
 */
package app.result;

import org.json.JSONObject;

public class ResponseResult {
    public int code;
    public JSONObject json;
    public Exception error;

    public ResponseResult(int code, JSONObject json, Exception e) {
        this.code = code;
        this.json = json;
        this.error = e;
    }
}
