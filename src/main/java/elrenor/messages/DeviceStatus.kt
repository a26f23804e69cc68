package elrenor.messages

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** A device's status. */
data class DeviceStatus(
    val state: DeviceState = DeviceState.Unknown,
    val message: String = "",
    val details: Map<String, String> = emptyMap(),
    val since: String? = null,
) {
    /**
     * Entries are indexed by element position and must stay aligned with DeviceStatusSerializer's
     * descriptor. That serializer reads index 2 with !!, so index 2 must stay non-null.
     */
    companion object {
        /** Serializers for the properties that need one built here; the others are null. */
        @JvmField
        val serializers: Array<KSerializer<*>?> =
            arrayOf(null, null, MapSerializer(String.serializer(), String.serializer()), null)
    }
}
