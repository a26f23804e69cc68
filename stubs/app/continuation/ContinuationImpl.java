// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the renamed name that the app's
// compiled suspend frames (Java) extend: it is the real Kotlin base, so a frame resumes as Kotlin's own do.
package app.continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
