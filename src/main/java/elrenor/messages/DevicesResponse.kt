package elrenor.messages

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** The device list. */
data class DevicesResponse(
    val devices: List<DeviceSnapshot> = emptyList(),
) {
    /**
     * Entries are indexed by element position. Element 0 is the snapshot list, and each snapshot
     * in it goes through DeviceSnapshotSerializer.
     */
    companion object {
        /** Serializers for the properties, by element index. */
        @JvmField
        val serializers: Array<KSerializer<*>> = arrayOf(ListSerializer(DeviceSnapshotSerializer))
    }
}
