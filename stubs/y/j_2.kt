// Stand-in for the minified y.j_2: CameraX's DeviceQuirks; a.i(type) = get(type), the device's
// quirk of that type or null. No quirks are known for the Robolectric device.
package y

object j_2 {
    @JvmField
    val a: Quirks = Quirks(emptyList())
}

/** CameraX's Quirks: the quirks of a device, looked up by type. */
class Quirks(private val quirks: List<Any>) {
    fun <T> i(type: Class<T>): T? = quirks.firstOrNull { type.isInstance(it) }?.let(type::cast)
}
