package ui

import app.analytics.screen.listWithReplacedAt

/** List edits of the product form's cards. */
object ListEdits {
    /** A copy of [list] with the item at [index] replaced; an index outside the list changes nothing. */
    fun <T> replaceAt(list: List<T>, index: Int, value: T): List<T> = listWithReplacedAt(list, index, value)
}
