/*
 * Process-wide upload state kept in static fields. getConfig lazily builds one shared UploadConfig
 * with its defaults on first use.
 */
package app.upload;

import app.util.TagUtil;

import java.util.concurrent.ConcurrentHashMap;

public class UploadManager {
    public static boolean enabled = false;
    public static boolean initialized = false;
    public static final String TAG = TagUtil.tagOf(UploadManager.class);

    static {
        new ConcurrentHashMap<String, Object>();
    }

    public static UploadConfig config = null;

    /**
     * Returns the same instance on every call while config stays non-null; because the field is
     * public, assigning null makes the next call build fresh defaults.
     */
    public static UploadConfig getConfig() {
        if (config == null) {
            config = new UploadConfig();
        }
        return config;
    }
}
