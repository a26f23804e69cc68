/*
 * Three enums describe a hub device: its kind, what a printer prints, and its connection state,
 * each value carrying its wire name. Each enum is serialized by a WireEnumSerializer subclass,
 * built from a serial name, every value of the enum, the matching wire mapper from WireMapper, and
 * a default value.
 */
package elrenor.messages

import kotlinx.serialization.Serializable

/** What a device on the hub is; [wire] is its name on the wire. */
@Serializable(with = DeviceKindSerializer::class)
enum class DeviceKind(val wire: String) {
    Printer("printer"),
    Scale("scale"),
    Display("display"),
    Drawer("drawer"),
    Unknown("unknown"),
}

/** What a printer prints. */
@Serializable(with = DeviceRoleSerializer::class)
enum class PrintRole(val wire: String) {
    Receipt("receipt"),
    Kitchen("kitchen"),
    Label("label"),
    None("none"),
}

/** A device's connection state. */
@Serializable(with = DeviceStateSerializer::class)
enum class DeviceState(val wire: String) {
    Online("online"),
    Offline("offline"),
    Busy("busy"),
    Error("error"),
    Unknown("unknown"),
}

/**
 * The default handed over is Unknown; for PrintRole it is None, and for DeviceState it is Unknown
 * again.
 */
object DeviceKindSerializer : WireEnumSerializer<DeviceKind>(
    "com.lanmevia.orders.elrenor.DeviceKind", DeviceKind.values(), WireMapper.KIND_WIRE_MAPPER as (DeviceKind) -> String, DeviceKind.Unknown,
)

object DeviceRoleSerializer : WireEnumSerializer<PrintRole>(
    "com.lanmevia.orders.elrenor.PrintRole", PrintRole.values(), WireMapper.ROLE_WIRE_MAPPER as (PrintRole) -> String, PrintRole.None,
)

object DeviceStateSerializer : WireEnumSerializer<DeviceState>(
    "com.lanmevia.orders.elrenor.DeviceState", DeviceState.values(), WireMapper.STATE_WIRE_MAPPER as (DeviceState) -> String, DeviceState.Unknown,
)
