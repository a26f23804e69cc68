/*
 * Maps role keys to RolePermissions, empty by default, with a custom serializer.
 */
package app.orders

import kotlinx.serialization.Serializable

@Serializable(PosPermissionsConfigSerializer::class)
data class PosPermissionsConfig(
    val roles: Map<String, RolePermissions> = emptyMap(),
)
