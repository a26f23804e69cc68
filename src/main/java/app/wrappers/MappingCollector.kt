package app.wrappers

import maps.MapFactory

/**
 * A collector as a suspend lambda's compiled form (app.orders.ui.CoroutineRunner builds it with a null
 * completion): each value goes on to [action] with the collector's continuation.
 */
internal class MappingCollector(private val action: functions.Function2, completion: Any?) : app.functions.Function2 {
    override fun invoke(value: Any?, continuation: Any?): Any? = action.invoke(value, continuation)

    companion object {
    // Hands a fresh editable copy of the current entries to the transform and returns that copy.
    public fun editCopy(transform: suspend (EntryMap) -> Unit): suspend (EntryMap) -> EntryMap = { current ->
        val editable = EntryMap(MapFactory.mutableCopy(current.asMap()), false)
        transform(editable)
        editable
    }
}
}
