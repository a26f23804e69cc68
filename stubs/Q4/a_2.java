// Stand-in for smithy-kotlin's ExecutionContext under its minified name Q4.a_2 (the context that
// net.garrobex.HttpClientEngine's round trip takes); b is its attribute getOrNull.
package Q4;

public interface a_2 {
    /** The value stored under [key], or null. */
    <T> T b(u4.a_2<T> key);
}
