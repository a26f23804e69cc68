package elrenor.messages

/**
 * Maps a wire enum constant to its wire name; [index] selects the enum type.
 */
class WireMapper(
    private val index: Int,
) : (Any?) -> Any? {
    /**
     * The casts are unchecked: a null value, or a value of a type other than the one the index
     * selects, throws. Any index above 1 or below 0 selects DeviceState.
     */
    override fun invoke(value: Any?): Any? =
        when (index) {
            0 -> (value as DeviceKind).wire
            1 -> (value as PrintRole).wire
            else -> (value as DeviceState).wire
        }

    companion object {
        @JvmField
        val KIND_WIRE_MAPPER = WireMapper(0)

        @JvmField
        val ROLE_WIRE_MAPPER = WireMapper(1)

        @JvmField
        val STATE_WIRE_MAPPER = WireMapper(2)
    }
}
