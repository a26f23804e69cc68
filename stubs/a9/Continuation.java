// Kotlin's Continuation under its minified name a9.Continuation, which the app's Java coroutine frames
// (app.client) take: a kotlin.coroutines.Continuation (non-generic, as the frames name it raw).
package a9;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
