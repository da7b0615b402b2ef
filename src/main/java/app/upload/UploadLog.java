/*
 * Holds only a log tag that TagUtil derives from the class.
 */
package app.upload;

import app.util.TagUtil;

public class UploadLog {

    public static final String TAG = TagUtil.tagOf(UploadLog.class);

}
