// Kotlin's two-argument function type under its renamed name (see Function0.java).
package app.functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
