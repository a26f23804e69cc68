package app.salon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Field serializers of [SalonSpecialist] by field index, as [SalonSpecialistSerializer] reads
 * them; only `serviceIds` (index 5) needs its own.
 */
val SalonSpecialist.Companion.serializers: Array<KSerializer<*>?>
    get() = specialistFieldSerializers

/**
 * There is one slot per field, in field order. Null slots get no serializer of their own here.
 */
private val specialistFieldSerializers: Array<KSerializer<*>?> =
    arrayOf(null, null, null, null, null, ListSerializer(String.serializer()))
