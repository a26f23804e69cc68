/*
 * Mutable holder whose four fields RetryPolicy copies under different names.
 */
package backoff;

public final class SampleState {
    public long elapsed;
    public double value;
    public double weight;
    public long time;
}
