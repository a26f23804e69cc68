/*
 * A location choice holding its id and its display name, serialized by
 * LocationCandidateSerializer.
 */
package app.voice

import kotlinx.serialization.Serializable

@Serializable(with = LocationCandidateSerializer::class)
data class LocationCandidate(
    val locationId: String,
    val locationName: String,
)
