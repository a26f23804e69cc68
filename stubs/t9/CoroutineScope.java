// kotlinx.coroutines' CoroutineScope under the minified name t9.CoroutineScope that
// net.garrobex.HttpClientEngine extends.
package t9;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
