// Shape-only stand-in for kotlinx-serialization-json's AbstractJsonTreeEncoder under its minified name
// I9.q_2, as LambdaDispatcher case 7 reads it: `a` the tag stack, `N` putElement(element, key). The
// class is internal to kotlinx-serialization-json.
package I9

import kotlinx.serialization.json.JsonElement

/** A tree encoder with its tag stack [a]. */
abstract class q_2 {
    @JvmField val a: ArrayList<Any?> = ArrayList()

    /** Puts [element] under [key]. */
    abstract fun N(element: JsonElement, key: String)
}
