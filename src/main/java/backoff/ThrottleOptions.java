/*
 * Mutable option holder; count and step start at 0, the rest at preset values.
 */
package backoff;

public final class ThrottleOptions {
    public int count;
    public int step;
    public boolean enabled = true;
    public int base = 1;
    public int delayMs = 500;
    public int maxRetries = 5;
    public int maxDelay = 10;
}
