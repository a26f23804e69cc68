// Kotlin's Continuation under its other minified name a9.d_2, which the app's Java coroutine frames
// (app.menu) take: a kotlin.coroutines.Continuation.
package a9;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
