// Stand-in for the fictional alias snapshots.StateList: the Compose runtime's SnapshotStateList.
package snapshots

/** SnapshotStateList (mutableStateListOf()). */
typealias StateList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
