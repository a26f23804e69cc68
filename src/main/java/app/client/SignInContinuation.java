/*
 * Resumption frame for S3Client.executeSignedRequest. It keeps that call's progress in label,
 * offset, length, I$2 and L$1 through L$7, which include a byte array and a Function1.
 * invokeSuspend saves the result in L$0, sets label's sign bit and calls executeSignedRequest with
 * nulls and itself.
 */
package app.client;

import a9.Continuation;

import c9.ContinuationImpl;

public final class SignInContinuation extends ContinuationImpl {

    public int offset;
    public int label;
    public int length;
    public int I$2;
    public Object L$0;
    public S3Client L$1;
    public String L$2;
    public byte[] L$3;
    public String L$4;
    public kotlin.jvm.functions.Function1 L$5;
    public K9.z_2 L$6;
    public String L$7;
    public final S3Client this$0;

    public SignInContinuation(S3Client s3Client, Continuation continuation) {
        super(continuation);
        this.this$0 = s3Client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return S3Client.executeSignedRequest(this.this$0, null, null, null, null, null, null, this);
    }
}
