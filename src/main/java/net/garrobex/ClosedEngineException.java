package net.garrobex;

import h4.a_2;

/**
 * Exception with the fixed message "HttpClientEngine already closed". getCause always returns
 * null, since the field is only ever set to null.
 */
public final class ClosedEngineException extends a_2 {
    public final Throwable cause = null;

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    public ClosedEngineException() {
        super("HttpClientEngine already closed");
    }
}
