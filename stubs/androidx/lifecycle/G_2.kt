// Stand-in for the minified androidx.lifecycle.G_2: an observer registry (the lifecycle
// registry's observer map); i = addObserver.
package androidx.lifecycle

import app.analytics.screen.s5_2

/** Holds the observers added to it. */
class G_2 : D_2() {
    private val observers = LinkedHashSet<s5_2>()

    fun i(observer: s5_2) {
        observers.add(observer)
    }
}
