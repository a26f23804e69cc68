// Kotlin's Continuation under its minified name a9.Continuation, which the app's Java coroutine frames
// (app.client) take: a kotlin.coroutines.Continuation.
package a9;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
