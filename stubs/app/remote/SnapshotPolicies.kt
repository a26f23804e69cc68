// Stand-in for androidx.compose.runtime.structuralEqualityPolicy() as compiled Compose code reads it.
package app.remote

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Snapshot mutation policies. */
object SnapshotPolicies {
    /** structuralEqualityPolicy(): a write of an equal value is no change. */
    val structural: SnapshotMutationPolicy<Any?> get() = structuralEqualityPolicy()
}
