/*
 * Mutable defaults that CongestionConfig copies in its constructor, so change fields before that
 * call. initialDelay is set here as a 0.5-second duration rather than a literal.
 */
package backoff;

import stdlib.DurationKt;

import time.DurationUnit;

public final class CongestionConfigBuilder {
    public long initialDelay;
    public double threshold;

    public double maxValue = 1.0;
    public double factor = 0.7;
    public double increaseRatio = 0.8;
    public double decreaseRatio = 0.4;

    public CongestionConfigBuilder() {
        int i = s9.a_2.Q;
        this.initialDelay = DurationKt.toDuration(0.5d, DurationUnit.SECONDS);
        this.threshold = 0.5d;
    }
}
