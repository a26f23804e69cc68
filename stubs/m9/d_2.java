// Stand-in for Kotlin's Random.Default under its minified name m9.d_2 (H and L: the default instance),
// handing on to kotlin.random.Random.Default.
package m9;

public final class d_2 extends c_2 {
    public static final d_2 H = new d_2();
    public static final c_2 L = H;

    @Override
    public double b(double until) {
        return kotlin.random.Random.Default.nextDouble(until);
    }
}
