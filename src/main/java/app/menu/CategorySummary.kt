package app.menu

/** Lightweight category row. */
public data class CategorySummary(
  val id: String,
  val name: String,
  val nameTranslations: Map<String, String>,
  val sortOrder: Int,
  val status: String,
  val parentId: String?,
  val items: List<AdminMenuItem>,
  val imageCount: Int,
  val imageVersion: Long?,
)
