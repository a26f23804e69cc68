// Stand-in for foundation's LazyListState under its minified name b0.A_2.
package b0

/** LazyListState. */
typealias A_2 = androidx.compose.foundation.lazy.LazyListState
