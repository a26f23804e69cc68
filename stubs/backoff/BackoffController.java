// Stand-in for smithy-kotlin's AdaptiveRateLimiter under the name the backoff frames resume
// (backoff.AttemptContinuation, ProcessContinuation): backoff = acquire(cost), process = update(error
// type), handed on to the served limiter.
package backoff;

import aws.smithy.kotlin.runtime.retries.delay.AdaptiveRateLimiter;
import kotlin.coroutines.Continuation;

public class BackoffController {
    public final AdaptiveRateLimiter limiter;

    public BackoffController(AdaptiveRateLimiter limiter) {
        this.limiter = limiter;
    }

    public Object backoff(int cost, Continuation<Object> continuation) {
        return limiter.acquire(cost, continuation);
    }

    public Object process(T4.f_2 errorType, Continuation<Object> continuation) {
        return limiter.update(errorType.type(), continuation);
    }
}
