/*
 * Checked exception with a message; UploadConfig setters throw it for non-positive timeouts.
 */
package app.error;

public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(final String msg) {
        super(msg);
    }
}
