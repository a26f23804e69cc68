/*
 * Keeps a saved object, a j_2 reference and a counter for a suspended W2.f_2.a call. invokeSuspend
 * stores the resume value and calls f_2.a again with two nulls and this object.
 */
package ui.theme;

import a9.Continuation;

import c9.ContinuationImpl;

import j5.j_2;

import W2.f_2;

public final class ComputeContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public j_2 this$0;

    public ComputeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return f_2.a(null, null, this);
    }
}
