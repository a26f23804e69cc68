// Shape-only stand-ins for Firebase Messaging internals under minified names in n8: t_2 a merged
// value (kind), C_2 the intent helper (b finishes an intent), E_2 a pending task holder (b its source).
package n8

class t_2(@JvmField val kind: Int)

object C_2 {
    @JvmStatic
    fun b(intent: android.content.Intent) {}
}

open class E_2(@JvmField val b: Source) {
    /** TaskCompletionSource: trySetResult is d. */
    interface Source {
        fun d(result: Any?)
    }
}
