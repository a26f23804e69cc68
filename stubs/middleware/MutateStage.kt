// Stand-in for smithy-kotlin's mutate phase (register: adds a stage in the given order). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package middleware

import pipeline.Order

class MutateStage(@JvmField val modifier: Any?) {
    private val stages = ArrayList<MutateStage>()

    fun register(stage: MutateStage, order: Order) {
        if (order == Order.After) stages.add(stage) else stages.add(0, stage)
    }
}
