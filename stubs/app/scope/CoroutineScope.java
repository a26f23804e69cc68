// kotlinx.coroutines' CoroutineScope under the renamed name that app.credentials.ProcessWaitFor casts to.
package app.scope;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
