package app.menu

/** A single menu dish. */
data class DishSummary(
    val id: String,
    val name: String,
    val nameTranslations: Map<String, String>,
    val price: Double?,
    val status: String,
    val sortOrder: Int,
    val categoryId: String?,
    val imageCount: Int,
    val imageVersion: Long?,
    val stoplist: Boolean,
    val stoplistUntil: String?,
) {
    /** The dish's id under the name that the category lists and jobs read. */
    val dishId: String get() = id
}
