/*
 * Upload settings with defaults: host, connect, read, write and session timeouts, a 32768-byte
 * buffer and a retry count. Only the two timeout setters validate; the other fields are public and
 * assigned directly.
 */
package app.upload;

import app.error.InvalidArgumentException;
import app.util.TagUtil;

public class UploadConfig {

    public String host = "https://upload.example";
    public int connectTimeout = 10000;
    public int soTimeout = 30000;
    public int writeTimeout = 10000;
    public int bufferSize = 32768;
    public int retryCount = 2;
    public long sessionTimeout = 120000L;

    public static final String TAG = TagUtil.tagOf(UploadConfig.class);

    /**
     * Rejects zero and negative values. For example, 0 throws with the message Invalid
     * ConnectionTimeout:0 and leaves the old value in place.
     */
    public void setConnectTimeout(int connectTimeout) throws InvalidArgumentException {
        if (connectTimeout <= 0) {
            throw new InvalidArgumentException("Invalid ConnectionTimeout:" + connectTimeout);
        }
        this.connectTimeout = connectTimeout;
    }

    public void setSoTimeout(int soTimeout) throws InvalidArgumentException {
        if (soTimeout <= 0) {
            throw new InvalidArgumentException("Invalid soTimeout:" + soTimeout);
        }
        this.soTimeout = soTimeout;
    }

    public int getBufferSize() {
        return bufferSize;
    }
}
