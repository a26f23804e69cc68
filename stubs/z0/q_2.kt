// Stand-in for the Compose runtime's SnapshotStateList under its minified name z0.q_2.
package z0

/** SnapshotStateList (mutableStateListOf()). */
typealias q_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
