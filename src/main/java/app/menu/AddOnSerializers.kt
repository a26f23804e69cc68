package app.menu

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Field serializers of [AddOn] by field index, as [AddOnSerializer] reads them; only
 * `nameTranslations` (index 2) needs its own.
 */
val AddOn.Companion.serializers: Array<KSerializer<*>?>
    get() = addOnFieldSerializers

/**
 * Nulls stand for fields 0 and 1, which take their default serializers; each position must match
 * its field index.
 */
private val addOnFieldSerializers: Array<KSerializer<*>?> =
    arrayOf(null, null, MapSerializer(String.serializer(), String.serializer()))
