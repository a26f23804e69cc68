/*
 * Supplies, on invoke, one of two log messages for an SSO session. kind 0 reports use of the
 * cached token and any other kind reports a refresh attempt; both end with token.sessionName.
 */
package app.credentials;

import app.functions.Function0;

public final class SsoTokenUsingCachedLog implements Function0 {
    public final int kind;
    public final SsoTokenProvider token;

    public SsoTokenUsingCachedLog(SsoTokenProvider token, int kind) {
        this.kind = kind;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return "using cached token for sso-session: " + token.sessionName;
            default:
                return "attempting to refresh token for sso-session: " + token.sessionName;
        }
    }
}
