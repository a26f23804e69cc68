/*
 * Immutable retry settings copied from a SampleState. time becomes initialDelay, value becomes
 * multiplier, weight becomes jitter and elapsed becomes maxDelay, so the field names do not line
 * up between the two classes.
 */
package backoff;

import stdlib.DurationKt;

import time.DurationUnit;

public final class RetryPolicy {
    public final long initialDelay;
    public final double jitter;
    public final long maxDelay;
    public final double multiplier;

    static {
        int i = s9.a_2.Q;
        DurationKt.toDuration(10, DurationUnit.MILLISECONDS);
        DurationKt.toDuration(20, DurationUnit.SECONDS);
    }

    public RetryPolicy(SampleState config) {
        this.initialDelay = config.time;
        this.multiplier = config.value;
        this.jitter = config.weight;
        this.maxDelay = config.elapsed;
    }
}
