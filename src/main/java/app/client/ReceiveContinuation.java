/*
 * Resumption frame for S3Client.fetchText. invokeSuspend saves the result in L$0, sets label's
 * sign bit and calls fetchText again with null arguments and this frame.
 */
package app.client;

import a9.Continuation;

import c9.ContinuationImpl;

public final class ReceiveContinuation extends ContinuationImpl {

    public int label;
    public Object L$0;
    public final S3Client this$0;

    public ReceiveContinuation(S3Client s3Client, Continuation continuation) {
        super(continuation);
        this.this$0 = s3Client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchText(null, null, this);
    }
}
