// kotlinx.coroutines' CoroutineScope under the renamed name kotlinx.CoroutineScope that
// auth.WipeContinuation casts to.
package kotlinx;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
