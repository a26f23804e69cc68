/*
 * Produces, on invoke, a log message about an SSO token. The expiration comes from the cached
 * FieldInfo and the session name comes from the provider.
 */
package app.credentials;

import app.functions.Function0;

public final class SsoTokenRefreshLog implements Function0 {
    public final FieldInfo cached;
    public final int kind;
    public final SsoTokenProvider token;

    public SsoTokenRefreshLog(FieldInfo cached, SsoTokenProvider token, int kind) {
        this.kind = kind;
        this.cached = cached;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        // kind 0 says the cached token is not refreshable but still valid. Any other kind reports
        // a failed refresh and reuse of the still-valid token; that text is put together from a
        // StringBuilder, the session name and a trailing ", re-using" fragment.
        switch (kind) {
            case 0:
                return "cached token is not refreshable but still valid until " + cached.expiration + " for sso-session: " + token.sessionName;
            default:
                return androidx.datastore.preferences.protobuf.O_2.m(new StringBuilder("refresh token failed, original token is still valid until ")
                        .append(cached.expiration).append(" for sso-session: "), token.sessionName, ", re-using");
        }
    }
}
