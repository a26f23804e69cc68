// Kotlin's CoroutineContext under its minified name a9.CoroutineContext, as
// net.garrobex.AbstractHttpClientEngine types its engine context: R is get(key), whose element comes
// back as an a9.g_2 (raw) (see app.orders.ui.j_2, which builds such contexts).
package a9;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
    g_2 R(kotlin.coroutines.CoroutineContext.Key<?> key);
}
