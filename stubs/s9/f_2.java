// Stand-in for Kotlin's TimeSource.Monotonic under the minified name s9.f_2 (a = the instance, a() =
// markNow, read from System.nanoTime as Kotlin's monotonic source on the JVM does).
package s9;

public final class f_2 implements g_2 {
    public static final f_2 a = new f_2();

    @Override
    public e_2 a() {
        return new e_2(System.nanoTime());
    }
}
