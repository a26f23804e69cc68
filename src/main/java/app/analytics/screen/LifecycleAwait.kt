/*
 * Suspends a coroutine until a Lifecycle reaches STARTED, returning at once if it is already
 * there. The file also holds a fixed index mapping.
 */
package app.analytics.screen

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return

    // Declared outside the suspend block so the finally step can remove the observer whether the
    // wait resumes or is cancelled.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            observer = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    cont.resume(Unit)
                }
            }.also { addObserver(it) }
        }
    } finally {
        // Removing the observer here keeps it from outliving this call and firing again on a later
        // onStart.
        observer?.let { removeObserver(it) }
    }
}

// Maps 0..13 to 1..14; anything else maps to 0
fun toOneBasedIndex(index: Int): Int = when (index) {
    0 -> 1
    1 -> 2
    2 -> 3
    3 -> 4
    4 -> 5
    5 -> 6
    6 -> 7
    7 -> 8
    8 -> 9
    9 -> 10
    10 -> 11
    11 -> 12
    12 -> 13
    13 -> 14
    else -> 0
}
