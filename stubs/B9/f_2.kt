// Stand-in for kotlinx.coroutines.sync's MutexKt under the minified name B9.f_2: a = Mutex$default
// (an unlocked Mutex).
package B9

import kotlinx.coroutines.sync.Mutex

object f_2 {
    /** Mutex(locked = false). */
    @JvmStatic fun a(): Mutex = Mutex()
}
