package picker

import app.menu.ShiftTag
import snapshots.StateList

/** Gives the tag at [index] of [tags] the preset [color] (a #rrggbb string). */
class ColorPickAction(
    private val tags: StateList<ShiftTag>,
    private val index: Int,
    private val color: String,
) : () -> Unit {
    override fun invoke() {
        // The element is replaced through the index setter rather than changed in place.
        tags[index] = tags[index].copy(color = color)
    }
}
