// Shape-only stand-ins for DataStore's data pipeline, transform, update draft and marker state under the
// names app.flow's frames and suspend lambdas use: only those frames are in the first commit, so each
// declares the functions they call.
package app.flow

interface FlowPipeline {
    suspend fun collect(): Any?

    suspend fun check(flag: Boolean): Any?

    suspend fun read(input: Any?): Any?

    /** The static forms (`$suspendImpl`) that app.flow.PendingCheck and PendingRead resume. */
    companion object {
        @JvmStatic
        suspend fun check(source: FlowPipeline, flag: Boolean): Any? = source.check(flag)

        @JvmStatic
        suspend fun read(source: FlowPipeline, input: Any?): Any? = source.read(input)
    }
}

interface FlowTransform {
    suspend fun drain(input: Any?): Any?

    suspend fun transform(input: Any?): Any?
}

/** DataStore's marker state that app.flow.SentinelCheck tells apart from a value. */
open class Sentinel

/** DataStore's update draft whose emit app.flow.PendingEmitAll resumes. */
interface ClientDraft {
    suspend fun emit(input: Any?): Any?
}
