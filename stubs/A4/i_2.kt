// Stand-in for foundation's LazyLayoutPrefetchState under its minified name A4.i_2 (a typealias, so
// the real state passes where compiled code names i_2).
package A4

typealias i_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
