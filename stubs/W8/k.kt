// Stand-in for kotlin.Pair under its minified name W8.k (a typealias, so a real Pair passes); its
// fields `H` (first) and `L` (second) are extensions in the calling package
// (app/shop/ComposerMembers.kt).
package W8

/** Pair. */
typealias k = Pair<Any?, Any?>
