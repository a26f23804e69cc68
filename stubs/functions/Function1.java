// Kotlin's one-argument function type under the renamed name functions.Function1.
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
