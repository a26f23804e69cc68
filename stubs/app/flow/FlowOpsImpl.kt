// Shape-only stand-in for DataStore's flow helper object (FlowOps.$$INSTANCE in app.flow); runAll (whose
// frame is app.flow.ListSequence) runs each of a list of steps on an input, as DataStore runs its migrations.
package app.flow

class FlowOpsImpl {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun runAll(steps: Any?, input: Any?): Any? {
            for (step in steps as Iterable<suspend (Any?) -> Any?>) step(input)
            return Unit
        }
    }
}
