// Shape-only stand-ins for DataStore's data pipeline and transform under the names app.flow's frames
// (PendingCollect, PendingEmit, PendingFetch) resume, and the scope handle its suspend lambdas close:
// only those frames are in the first commit, so each declares the functions they call.
package app.flow

interface FlowPipeline {
    suspend fun collect(): Any?
}

interface FlowTransform {
    suspend fun drain(input: Any?): Any?

    suspend fun transform(input: Any?): Any?
}

/** DataStore's marker state that app.flow.SentinelCheck tells apart from a value. */
open class Sentinel
