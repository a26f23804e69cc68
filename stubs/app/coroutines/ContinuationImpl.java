// Kotlin's ContinuationImpl (a suspend function's saved frame) under the renamed name that the app's
// Java frames extend: Kotlin's own class (see Continuation.java).
package app.coroutines;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
