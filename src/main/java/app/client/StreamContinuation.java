/*
 * Resumption frame for ApiClient.stream that keeps label, L$1 and a TagDefaults in L$2 across
 * suspension. invokeSuspend saves the result in L$0, sets label's sign bit and calls stream with
 * null and itself.
 */
package app.client;

import a9.Continuation;

import app.messaging.ApiClient;

import c9.ContinuationImpl;

public final class StreamContinuation extends ContinuationImpl {

    public int label;
    public Object L$0;
    public ApiClient L$1;
    public TagDefaults L$2;
    public final ApiClient this$0;

    public StreamContinuation(ApiClient apiClient, Continuation continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stream(null, this);
    }
}
