// Stand-in for the fictional name text.TextCompare: kotlin.jvm.internal.Intrinsics.areEqual, the
// null-safe equality that compiled `==` on strings calls.
package text

/** Intrinsics.areEqual. */
object TextCompare {
    /** a == b, null-safe. */
    fun matches(a: Any?, b: Any?): Boolean = a == b
}
