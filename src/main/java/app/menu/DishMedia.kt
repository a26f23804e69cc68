package app.menu

import kotlinx.serialization.Serializable

// Media attached to a dish. `kind` is "photo" by default or "video-link".
@Serializable
data class DishMedia(
    val mediaId: String = "",
    val kind: String = "photo",
    val url: String? = null,
    val ext: String? = null,
    val imageVersion: Long? = null,
) {
    // "video-link" entry pointing at the given url.
    constructor(mediaId: String, url: String?) : this(mediaId, "video-link", url)
}
