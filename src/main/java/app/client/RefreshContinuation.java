/*
 * Resumption frame for CognitoAuthClient.refreshTokens that keeps label, L$1 and the B9.a_2 in L$2
 * across suspension. invokeSuspend saves the result in L$0, sets label's sign bit and calls
 * refreshTokens with itself.
 */
package app.client;

import a9.Continuation;

import c9.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {

    public int label;
    public Object L$0;
    public Object L$1;
    public B9.a_2 L$2;
    public final CognitoAuthClient this$0;

    public RefreshContinuation(CognitoAuthClient cognitoAuthClient, Continuation continuation) {
        super(continuation);
        this.this$0 = cognitoAuthClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshTokens(this);
    }
}
