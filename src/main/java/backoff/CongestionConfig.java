/*
 * Immutable snapshot of a CongestionConfigBuilder. The constructor copies all six values once, so
 * later changes to the builder do not reach an existing config. CongestionController reads factor
 * and decreaseRatio from it.
 */
package backoff;

public final class CongestionConfig {
    public final double decreaseRatio;
    public final double factor;
    public final double increaseRatio;
    public final long initialDelay;
    public final double maxValue;
    public final double threshold;

    static {
        new CongestionConfig(new CongestionConfigBuilder());
    }

    public CongestionConfig(CongestionConfigBuilder builder) {
        this.factor = builder.factor;
        this.initialDelay = builder.initialDelay;
        this.maxValue = builder.maxValue;
        this.threshold = builder.threshold;
        this.decreaseRatio = builder.decreaseRatio;
        this.increaseRatio = builder.increaseRatio;
    }
}
