// Shape-only stand-in for DataStore's data source under the name app.flow's frames (PendingStep,
// PendingTransform) resume: only those frames are in the first commit, so it declares the suspend
// functions they call.
package app.source

interface Source {
    suspend fun pull(): Any?

    suspend fun fetch(): Any?
}
