// Shape-only stand-in for androidx.lifecycle's LiveData under its minified name D_2 (G_2 is one):
// f = observeForever, j = removeObserver, over CameraX observers (impl.N_2).
package androidx.lifecycle

import androidx.camera.core.impl.N_2

open class D_2 {
    private val forever = LinkedHashSet<N_2>()

    /**
     * Only stores the observer; LiveData would also deliver any value already set.
     */
    fun f(observer: N_2) {
        forever.add(observer)
    }

    fun j(observer: N_2?) {
        forever.remove(observer)
    }
}
