// Stand-in for foundation's internal LazyLayoutItemContentFactory.CachedItemContent under its
// minified name d0.u_2: `a` is the item's key, `c` its last known index, `b` the cached content
// (dropped when the item leaves the composition).
package d0

/** An item's cached content, tied to its key [a]. */
class u_2(@JvmField val a: Any, @JvmField var c: Int) {
    /** The cached content lambda, or null once disposed. */
    @JvmField var b: Any? = null
}
