// Kotlin's Continuation under the renamed name coroutines.Continuation that the app's Java coroutine
// frames (auth, backoff, app.credentials, app.flow) take: a kotlin.coroutines.Continuation.
package coroutines;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
