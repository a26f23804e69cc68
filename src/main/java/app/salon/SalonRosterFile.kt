/*
 * Holds a versioned, timestamped list of specialists and is encoded by SalonRosterFileSerializer,
 * which reads the per-field table below; only index 2 is non-null.
 */
package app.salon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = SalonRosterFileSerializer::class)
data class SalonRosterFile(
    val version: Int = 1,
    val updatedAt: String = "",
    val specialists: List<SalonSpecialist> = emptyList(),
) {
    companion object {
        /** Serializadores por campo; solo `specialists` necesita uno propio. */
        val serializers: Array<KSerializer<*>?> = arrayOf(null, null, ListSerializer(SalonSpecialistSerializer))
    }
}
