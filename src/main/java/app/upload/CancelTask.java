/*
 * Wraps one UploadTask so that it can be cancelled from another thread through cancel.
 */
package app.upload;

import android.util.Log;

import app.util.TagUtil;

public class CancelTask {

    public volatile UploadTask task;
    public static final String TAG = TagUtil.tagOf(CancelTask.class);

    public CancelTask(UploadTask task) {
        this.task = task;
    }

    /**
     * The volatile field is read once into current, so every step acts on the same task even if
     * the field is reassigned meanwhile. The cancelled flag is set before abort and cancel, and
     * any exception is logged rather than thrown. A null task makes this a no-op.
     */
    public void cancel() {
        if (this.task != null) {
            try {
                UploadTask current = this.task;
                Log.d(UploadTask.TAG, "uploading is canceling");
                current.cancelled = true;
                current.abort();
                current.cancel(true);
                current.abort();
                current.cancel(true);
            } catch (Exception e) {
                Log.e(TAG, "cancel async task exception", e);
            }
        }
    }
}
