/*
 * Plain mutable holder for an object key, token, bucket and app key; nothing here validates them.
 */
package app.upload;

public class UploadInfo {
    public String objectKey;
    public String token;
    public String bucket;
    public String appKey;
}
