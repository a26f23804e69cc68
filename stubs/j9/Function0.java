// Kotlin's zero-argument function type under the name j9.Function0 (net.garrobex.ProxyConfigLoader).
package j9;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
