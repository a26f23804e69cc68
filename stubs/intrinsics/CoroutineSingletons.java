// Kotlin's CoroutineSingletons (the suspended marker and its kin) under the renamed name
// intrinsics.CoroutineSingletons that the app's Java frames read.
package intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
