// Kotlin's CoroutineSingletons (the suspended marker and its kin) under the renamed name that the app's
// Java frames read.
package app.coroutines;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
