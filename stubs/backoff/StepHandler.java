// Stand-in for smithy-kotlin's StandardRetryTokenBucket under the name the backoff frames resume
// (ProbeContinuation, WaitContinuation, SuspendContinuation): probe = acquireToken, waitFor =
// checkoutCapacity(size), suspendAt = returnCapacity(size), handed on to the served bucket (its two
// capacity steps are private: their compiled accessors are synthetic, so they are found by reflection).
package backoff;

import aws.smithy.kotlin.runtime.retries.delay.StandardRetryTokenBucket;
import kotlin.coroutines.Continuation;

public class StepHandler {
    public final StandardRetryTokenBucket bucket;

    public StepHandler(StandardRetryTokenBucket bucket) {
        this.bucket = bucket;
    }

    public Object probe(Continuation<Object> continuation) {
        return bucket.acquireToken(continuation);
    }

    public Object waitFor(int size, Continuation<Object> continuation) {
        return capacity("access$checkoutCapacity", bucket, size, continuation);
    }

    public Object suspendAt(int size, Continuation<Object> continuation) {
        return suspendAt$suspendImpl(this, size, continuation);
    }

    public static Object suspendAt$suspendImpl(StepHandler handler, int size, Continuation<Object> continuation) {
        return capacity("access$returnCapacity", handler.bucket, size, continuation);
    }

    private static Object capacity(String step, StandardRetryTokenBucket bucket, int size, Continuation<Object> continuation) {
        try {
            return StandardRetryTokenBucket.class.getMethod(step, StandardRetryTokenBucket.class, int.class, Continuation.class)
                .invoke(null, bucket, size, continuation);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Checked causes come out wrapped in IllegalStateException, unlike a direct call,
            // which throws them unwrapped.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
