// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap (mutableStateMapOf), the
// observable map of field values that compiled Compose code reads by key.
package app.state

import androidx.compose.runtime.snapshots.SnapshotStateMap

/** A snapshot-observed map from field key to text. */
typealias StateMap = SnapshotStateMap<String, String>
