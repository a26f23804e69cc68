package app.menu

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * Field serializers of [DishAvailability] by field index, as [DishAvailabilitySerializer] reads
 * them: slot 0 is the schedule's list of weekdays ([SelectionState]).
 */
val DishAvailability.Companion.serializers: Array<KSerializer<*>?>
    get() = dishAvailabilityFieldSerializers

/**
 * Built once and shared: a single slot, the serializer for the schedule's list of weekdays.
 */
private val dishAvailabilityFieldSerializers: Array<KSerializer<*>?> =
    arrayOf(ListSerializer(SelectionState.serializer()))
