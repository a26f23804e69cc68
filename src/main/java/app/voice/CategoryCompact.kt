/*
 * A menu category with an id and a name, plus optional name translations and items.
 * CategoryCompactSerializer encodes and decodes it using the companion's element serializers.
 */
package app.voice

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = CategoryCompactSerializer::class)
data class CategoryCompact(
    val id: String,
    val name: String,
    val nameTranslations: Map<String, String>? = null,
    val items: List<MenuItemCompact>? = null,
) {
    /**
     * The serializer casts slots 2 and 3 to their concrete types and makes them nullable, so the
     * order here must match the descriptor.
     */
    companion object {
        /** Element serializers by index; the two string elements have none here. */
        internal val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            MapSerializer(String.serializer(), String.serializer()),
            ListSerializer(MenuItemCompact.serializer()),
        )
    }
}
