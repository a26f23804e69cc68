package app.wrappers

import maps.MapFactory

internal object MappingCollector {
    // Hands a fresh editable copy of the current entries to the transform and returns that copy.
    public fun editCopy(transform: suspend (EntryMap) -> Unit): suspend (EntryMap) -> EntryMap = { current ->
        val editable = EntryMap(MapFactory.mutableCopy(current.asMap()), false)
        transform(editable)
        editable
    }
}
