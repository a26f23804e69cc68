// Kotlin's function types under the renamed names (app.functions) that the app's Java code implements:
// each is Kotlin's own interface.
package app.functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
