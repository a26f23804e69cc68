/*
 * Wraps the choice of wire enum serializer in a function object. Index 0 yields
 * DeviceKindSerializer, 1 yields DeviceRoleSerializer, and any other value yields
 * DeviceStateSerializer. The companion holds one instance for each choice.
 */
package elrenor.messages

/**
 * Returns one of the wire enum serializers, chosen by [index].
 */
class SerializerProvider(
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (index) {
            0 -> DeviceKindSerializer
            1 -> DeviceRoleSerializer
            else -> DeviceStateSerializer
        }

    companion object {
        @JvmField
        val DEVICE_KIND_PROVIDER = SerializerProvider(0)

        @JvmField
        val DEVICE_ROLE_PROVIDER = SerializerProvider(1)

        @JvmField
        val DEVICE_STATE_PROVIDER = SerializerProvider(2)
    }
}
