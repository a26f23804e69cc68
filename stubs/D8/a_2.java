// Shape-only stand-in for the R8 dispatch class D8.a_2 that backoff.RetryScheduler builds with a kind
// number (its static `mu`); nothing reads it.
package D8;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
