/*
 * Produces a rate that drops on throttling and then recovers along a cubic curve. A Throttling
 * call records the rate, returns it scaled by config.factor and resets lastMark; any other call
 * reads the time since lastMark in seconds and returns a value that grows from that reduced rate
 * back through lastRate.
 */
package backoff;

import time.DurationUnit;

public final class CongestionController {
    public final s9.g_2 clock;
    public boolean hasThrottled;
    public double lastRate;
    public s9.e_2 lastMark;
    public final CongestionConfig config;
    public double cubicK;

    public CongestionController(CongestionConfig config) {
        s9.f_2 clock = s9.f_2.a;
        s9.e_2 createdAt = clock.a();
        this.config = config;
        this.clock = clock;
        this.lastRate = 0.0;
        this.lastMark = createdAt;
        // cbrt of 0 is 0, so before any Throttling call cubicK and lastRate are both 0, and the
        // non-throttling branch returns decreaseRatio times elapsed cubed.
        this.cubicK = Math.cbrt((1.0 - config.factor) * 0.0 / config.decreaseRatio);
    }

    /**
     * Throttling uses min(tokens, limit) only after the first throttle. cubicK is chosen so the
     * other branch starts at factor*lastRate. Example with factor 0.7, decreaseRatio 0.4 and
     * tokens 10: lastRate 10, cubicK = cbrt(0.3*10/0.4) = cbrt(7.5) ≈ 1.957, result 7.0. Then at
     * elapsed 0 the curve gives 0.4*(-7.5)+10 = 7.0, and it reaches 10 when elapsed equals cubicK.
     */
    public final double computeRate(T4.f_2 errorType, double tokens, double limit) {
        double result;
        if (errorType == T4.f_2.Throttling) {
            double delta = this.hasThrottled ? Math.min(tokens, limit) : tokens;
            this.lastRate = delta;
            this.cubicK = Math.cbrt((1.0 - this.config.factor) * delta / this.config.decreaseRatio);
            this.lastMark = this.clock.a();
            this.hasThrottled = true;
            double d2 = this.lastRate;
            result = this.config.factor * d2;
        } else {
            double elapsed = s9.a_2.l(s9.e_2.a(this.lastMark.H), DurationUnit.SECONDS);
            double decreaseRatio = this.config.decreaseRatio;
            double cubicK = elapsed - this.cubicK;
            double d3 = 3;
            return (Math.pow(cubicK, d3) * decreaseRatio) + this.lastRate;
        }
        return result;
    }
}
