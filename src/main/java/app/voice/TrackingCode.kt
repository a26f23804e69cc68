package app.voice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A tracking code a voice command sets on a location: the platform's key (as the location editor
 * names them, e.g. "facebookPixelId") and the code; shaped like SocialMediaUpdate.
 */
@Serializable
@SerialName("com.lanmevia.voice.TrackingCode")
data class TrackingCode(
    val platform: String,
    val value: String,
)
