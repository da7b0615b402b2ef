/*
 * Callbacks for an upload's lifecycle: progress as uploaded out of total, a created context with
 * its bucket and key, and a final success, failure or cancel result.
 */
package app.upload;

public interface UploadListener {

    public void onSuccess(UploadResult result);
    public void onProcess(Object ctx, long uploaded, long total);
    public void onFailure(UploadResult result);
    public void onCanceled(UploadResult result);
    public void onUploadContextCreate(Object ctx, String bucket, String key);

}
