// Kotlin's ContinuationImpl (the base of a suspend function's saved frame) under its minified name
// c9.ContinuationImpl, which the app's Java coroutine frames (app.client) extend: Kotlin's own class.
package c9;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(a9.Continuation completion) {
        super(completion);
    }
}
