package app.analytics.screen

/**
 * Replaces the item at the index, called with the list as first argument (the app.ui2 dish form
 * callbacks); the same as DishEditorScreens' List.listWithReplacedAt: an index outside the list
 * changes nothing and the list passed in is never modified.
 */
fun <T> listWithReplacedAt(list: List<T>, index: Int, value: T): ArrayList<T> =
    list.mapIndexedTo(ArrayList(list.size)) { i, v -> if (i == index) value else v }
