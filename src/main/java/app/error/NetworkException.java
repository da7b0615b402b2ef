/*
 * Checked exception type with no message constructor or fields of its own.
 */
package app.error;

public class NetworkException extends Exception {
}
