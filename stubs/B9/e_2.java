// Stand-in for kotlinx.coroutines.sync's MutexImpl (what Mutex() builds) under its minified name B9.e_2,
// the type of a held lock that the app's Java coroutine frames keep across a suspension.
package B9;

public interface e_2 extends kotlinx.coroutines.sync.Mutex {
}
