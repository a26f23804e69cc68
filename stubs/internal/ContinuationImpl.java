// Kotlin's ContinuationImpl (a suspend function's saved frame) under the renamed name
// internal.ContinuationImpl that the app's Java frames extend: Kotlin's own class.
package internal;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements coroutines.Continuation {
    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
