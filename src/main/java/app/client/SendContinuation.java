/*
 * Resumption frame for ApiClient.send that holds label and L$1 for that call. invokeSuspend saves
 * the result in L$0, sets label's sign bit and calls send again with itself.
 */
package app.client;

import a9.Continuation;

import app.messaging.ApiClient;

import c9.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {

    public int label;
    public Object L$0;
    public ApiClient L$1;
    public final ApiClient this$0;

    public SendContinuation(ApiClient apiClient, Continuation continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.send(this);
    }
}
