package app.client;

/**
 * Thrown when sign-in is required but the user is not authenticated.
 */
public final class NotSignedInException extends IllegalStateException {

    public static final int $stable;

    static {
        $stable = 0;
    }

    public NotSignedInException(String message, Throwable th) {
        super(message, th);
    }

    public NotSignedInException() {
        // Default message used when there is no IdToken to authenticate with.
        super("Not signed in \u2014 no IdToken available");
    }

    public NotSignedInException(String str) {
        super(str);
    }
}
