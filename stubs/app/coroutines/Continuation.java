// Kotlin's coroutine runtime under the renamed names (app.coroutines) that the app's compiled coroutine
// frames in Java (app.credentials, app.flow, app.orders) use: a Continuation is Kotlin's Continuation.
package app.coroutines;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
