// Stand-in for kotlinx.coroutines.sync.Mutex under its minified name B9.a_2, the type of a mutex that
// the app's Java coroutine frames (auth, backoff) keep across a suspension: Kotlin's Mutex.
package B9;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
