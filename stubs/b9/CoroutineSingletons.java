// Kotlin's CoroutineSingletons (the suspended marker and its kin) under its minified name
// b9.CoroutineSingletons, which the app's Java edit blocks (app.client) read.
package b9;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
