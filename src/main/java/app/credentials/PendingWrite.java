/*
 * Paused state for SsoTokenProvider.write, saving a name between steps. invokeSuspend stores the
 * incoming result, sets the top bit of label (0 becomes Integer.MIN_VALUE), and calls
 * token.write(null, this).
 */
package app.credentials;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

public final class PendingWrite extends ContinuationImpl {

    public Object result;
    public int label;
    public String name;
    public final SsoTokenProvider token;

    public PendingWrite(SsoTokenProvider token, Continuation continuation) {
        super(continuation);
        this.token = token;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return token.write(null, this);
    }
}
