// Stand-in for kotlin.coroutines.Continuation under the renamed name that the app's compiled suspend
// frames (Java) take as their completion: the Kotlin interface itself.
package app.coroutines;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
