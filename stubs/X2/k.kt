// Stand-in for the minified X2.k: the observer accessor cache of the lifecycle library
// (Lifecycling's per-class callback cache); j records a full observer, k a wrapped one.
package X2

import M2.y_2

/** Remembers the observers registered through it. */
class k {
    private val observers = ArrayList<Any?>()

    fun j(observer: y_2) {
        observers.add(observer)
    }

    fun k(wrapped: Any?) {
        observers.add(wrapped)
    }
}
