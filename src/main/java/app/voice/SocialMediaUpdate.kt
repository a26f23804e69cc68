/*
 * Pairs a platform string with a value string; both are required when decoding through
 * SocialMediaSerializer.
 */
package app.voice

import kotlinx.serialization.Serializable

@Serializable(with = SocialMediaSerializer::class)
data class SocialMediaUpdate(
    val platform: String,
    val value: String
)
