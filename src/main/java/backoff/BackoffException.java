/*
 * Subclass of h4.a_2 whose only constructor forwards a message string.
 */
package backoff;

public final class BackoffException extends h4.a_2 {
    public BackoffException(String message) {
        super(message);
    }
}
