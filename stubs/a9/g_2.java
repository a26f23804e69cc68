// Kotlin's CoroutineContext.Element under its minified name a9.g_2 (net.garrobex.AbstractHttpClientEngine).
package a9;

public interface g_2 extends kotlin.coroutines.CoroutineContext.Element {
}
