package app.menu

/** A filter choice, by [id] (app.ui2.ActionLambda kind 1 toggles the id in the selected set). */
interface FilterOption {
    /**
     * Options that share an id toggle together, since the selection is a set of ids.
     */
    val id: String
}
