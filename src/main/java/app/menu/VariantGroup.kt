package app.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A named group of variants. */
@Serializable
@SerialName("com.lanmevia.admin.data.VariantGroup")
data class VariantGroup(
    val id: String = "",
    val name: String = "",
    val nameTranslations: Map<String, String>? = null,
    val variants: List<Variant> = emptyList(),
) {
    /** A group as the product form builds it, its variants named options. */
    constructor(id: String, name: String, options: List<Variant>) : this(id, name, null, options)
}
