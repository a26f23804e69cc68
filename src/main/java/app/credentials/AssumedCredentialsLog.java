/*
 * Produces, when invoked, a log message about newly obtained assumed credentials, with their
 * expiration formatted as ISO 8601.
 */
package app.credentials;

import app.functions.Function0;
import app.sts.AssumedCredentials;
import app.time.TimeFormat;

public final class AssumedCredentialsLog implements Function0 {
    public final int kind;
    public final AssumedCredentials credentials;

    public AssumedCredentialsLog(AssumedCredentials credentials, int kind) {
        this.kind = kind;
        this.credentials = credentials;
    }

    @Override
    public final Object invoke() {
        // kind 0 gives the plain wording, and any other value, such as 1, gives the web-identity
        // wording. Both read credentials.expiration, so a null credentials object fails here with
        // NullPointerException.
        switch (kind) {
            case 0:
                return "obtained assumed credentials; expiration=" + credentials.expiration.format(TimeFormat.ISO_8601);
            default:
                return "obtained assumed credentials via web identity; expiration=" + credentials.expiration.format(TimeFormat.ISO_8601);
        }
    }
}
