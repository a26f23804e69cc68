// Stand-in for Kotlin's CoroutineContext.Key under its minified name a9.h_2 (net.garrobex.CoroutineKey).
package a9;

public interface h_2 extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}
