// Stand-in for compose-foundation's press-offset mapping under the minified name n0.E2_2 (as
// app.menu2.EventCollector, case 4, reads it): a the packed offset added to presses, b each original
// press with its shifted copy. Shape-only: Compose's is internal; nothing in the app builds it.
package n0

/** The press-offset state of a clickable's interaction mapping. */
class E2_2(@JvmField val a: Long) {
    @JvmField
    val b: MutableMap<Any?, Any?> = HashMap()
}
