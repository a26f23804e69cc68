/*
 * Works out one retry wait from a RetryPolicy and passes it to t9.z_2.j with the given scope. The
 * base delay is multiplied by multiplier once per attempt after the first, capped at maxDelay,
 * then shortened by a fraction from m9.d_2.L when jitter is positive.
 */
package backoff;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import time.DurationUnit;

public final class RetryScheduler {
    public static final D8.a_2 mu = new D8.a_2(9);
    public final RetryPolicy config;
    public final m9.c_2 jitterSource = m9.d_2.H;

    public RetryScheduler(RetryPolicy policy) {
        this.config = policy;
    }

    /**
     * attempt must be at least 1; zero or a negative value throws IllegalArgumentException before
     * any wait. Example: base 100 and multiplier 2 give 100, 200 and 400 for attempts 1 to 3,
     * until the maxDelay cap takes over.
     */
    public final Object delay(int attempt, R4.l_2 scope) {
        if (!(attempt > 0)) {
            String s = j3.a_2.g(attempt, "attempt was ", " but must be greater than 0");
            throw new IllegalArgumentException(s.toString());
        }
        RetryPolicy retryPolicy = this.config;
        double d2 = 0.0;
        double retryPolicyduration = s9.a_2.d(retryPolicy.initialDelay);
        double pow = Math.pow(retryPolicy.multiplier, attempt - 1);
        double dMin = Math.min(retryPolicyduration * pow, s9.a_2.l(retryPolicy.maxDelay, DurationUnit.MILLISECONDS));
        double jitter = retryPolicy.jitter;
        if (jitter > 0.0d) {
            this.jitterSource.getClass();
            d2 = m9.d_2.L.b(jitter);
        }
        // The long cast truncates. A drawn fraction of 0.25 turns 400 into 300, and jitter 0 keeps
        // d2 at 0, leaving the capped value whole.
        long j = (long) ((1.0d - d2) * dMin);
        Object objDelay = t9.z_2.j(j, scope);
        // A COROUTINE_SUSPENDED marker from the wait is returned as is; any other result becomes
        // Unit.
        return objDelay == CoroutineSingletons.COROUTINE_SUSPENDED ? objDelay : Unit.INSTANCE;
    }
}
