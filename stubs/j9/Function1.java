// Kotlin's one-argument function type under the name j9.Function1 (net.garrobex.MaterialThemeUtils).
package j9;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
