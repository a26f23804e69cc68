package elrenor.messages

/** A device with its kind, role, connection details and status. */
data class DeviceSnapshot(
    val id: String = "",
    val name: String = "",
    val kind: DeviceKind = DeviceKind.Unknown,
    val role: PrintRole = PrintRole.None,
    val transport: String = "",
    val address: String = "",
    val model: String = "",
    val status: DeviceStatus = DeviceStatus(),
) {
    /**
     * The companion object is empty; DeviceSnapshotSerializer is a separate top-level object.
     */
    companion object
}
