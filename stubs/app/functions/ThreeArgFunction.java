// Kotlin's three-argument function type under its renamed name (see Function0.java).
package app.functions;

public interface ThreeArgFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
