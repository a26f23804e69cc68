package app.menu

/** The menu comparators under the name the custom-menu loader uses: [SortComparator]. */
typealias MenuComparator = SortComparator

/**
 * A category draft of the menu tree (MenuLoader2) under its named form: [title] in
 * [ResourceDraft.value], [code] (the parent id) in [ResourceDraft.label], [imageCount] in
 * [ResourceDraft.priority]; [imageCount] and [timestamp] default as the draft's mask gives them.
 */
fun ResourceDraft(
    key: String,
    title: String,
    metadata: Map<String, String>,
    count: Int,
    description: String,
    code: String?,
    imageCount: Int = 0,
    timestamp: Long? = null,
): ResourceDraft = ResourceDraft(key, title, metadata, count, code, description, imageCount, timestamp, 0)

/** The category name. */
val ResourceDraft.title: String get() = value

/** The parent category id. */
val ResourceDraft.code: String? get() = label

/** The number of category photos. */
val ResourceDraft.imageCount: Int get() = priority

/** The category's dishes, filled while the menu is read. */
val ResourceDraft.directories: MutableList<DishSummary> get() = entries
