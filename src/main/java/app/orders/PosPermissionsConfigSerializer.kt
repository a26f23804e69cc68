/*
 * Converts PosPermissionsConfig to and from a structured format through one optional element,
 * roles, a map from string keys to RolePermissions. Decoding reads elements until done, throws on
 * any index but 0, and uses an empty map when roles is missing. Encoding skips an empty map unless
 * the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)

package app.orders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

object PosPermissionsConfigSerializer : GeneratedSerializer<PosPermissionsConfig> {
    /**
     * One element, marked optional by true, so input without roles still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lanmevia.orders.PosPermissionsConfig", this, 1).apply {
        addElement("roles", true)
    }
    // Element serializers, indexed by descriptor position
    private val serializers = arrayOf(MapSerializer(String.serializer(), RolePermissions.serializer()))
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(serializers[0])
    override fun deserialize(decoder: Decoder): PosPermissionsConfig {
        val cd = decoder.beginStructure(descriptor)
        var index = CompositeDecoder.UNKNOWN_NAME
        var fieldRoles: Map<String, RolePermissions>? = null
        fieldLoop@while (true) {
            when (cd.decodeElementIndex(descriptor).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> break@fieldLoop
                0 -> {
                    // Hands any map already decoded for roles back to the decoder, and each value
                    // is read with RolePermissions.serializer.
                    fieldRoles = cd.decodeSerializableElement(descriptor, 0, serializers[0], fieldRoles)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        cd.endStructure(descriptor)
        val result = PosPermissionsConfig(
            roles = fieldRoles ?: emptyMap(),
        )
        return result
    }
    override fun serialize(encoder: Encoder, `value`: PosPermissionsConfig) {
        val cd = encoder.beginStructure(descriptor)
        // With default Json settings, roles = {} writes no roles key, which decodes back to the
        // same empty map.
        if (cd.shouldEncodeElementDefault(descriptor, 0) || `value`.roles != emptyMap<String, RolePermissions>()) {
            cd.encodeSerializableElement(descriptor, 0, serializers[0], `value`.roles)
        }
        cd.endStructure(descriptor)
    }
}
