// A look-alike of Kotlin's CoroutineSingletons (the suspended marker and its kin) under the renamed
// name intrinsics.CoroutineSingletons that the app's Java frames read. It is a separate enum, so its
// COROUTINE_SUSPENDED never equals the marker Kotlin code returns; a frame that compares a result with
// the marker imports kotlin.coroutines.intrinsics.CoroutineSingletons instead.
package intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
