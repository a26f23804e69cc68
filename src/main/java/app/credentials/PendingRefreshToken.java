/*
 * Paused state for SsoTokenProvider.refreshToken, which holds a cached FieldInfo, a provider and a
 * value across the pause. Resuming saves the result, sets the top bit of label without changing
 * the other bits, and calls refreshToken(null, this).
 */
package app.credentials;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

public final class PendingRefreshToken extends ContinuationImpl {

    public FieldInfo cached;
    public Object result;
    public int label;
    public SsoTokenProvider provider;
    public Object value;
    public final SsoTokenProvider token;

    public PendingRefreshToken(SsoTokenProvider token, Continuation continuation) {
        super(continuation);
        this.token = token;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return token.refreshToken(null, this);
    }
}
