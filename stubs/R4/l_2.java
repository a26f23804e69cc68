// Stand-in for the minified continuation type R4.l_2 that backoff.RetryScheduler.delay takes: a Kotlin
// Continuation (handed on to kotlinx.coroutines' delay).
package R4;

public interface l_2 extends kotlin.coroutines.Continuation<Object> {
}
