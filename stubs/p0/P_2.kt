// Stand-in for the minified Compose runtime StructuralEqualityPolicy object (`X` is its instance).
package p0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** StructuralEqualityPolicy. */
object P_2 {
    /** structuralEqualityPolicy(). */
    val X: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
