/*
 * Checked exception whose only constructor requires a message, passed straight to Exception.
 */
package app.error;

public class UploadException extends  Exception{
    public UploadException(final String msg) {
        super(msg);
    }
}
