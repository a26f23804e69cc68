// Kotlin's CoroutineSingletons (the suspended marker and its kin) under its minified name b9.a_2, which
// the app.menu Java edit blocks read.
package b9;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
