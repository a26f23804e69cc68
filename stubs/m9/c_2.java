// Stand-in for Kotlin's Random under its minified name m9.c_2: b = nextDouble(until).
package m9;

public abstract class c_2 {
    public abstract double b(double until);
}
