package app.tags

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.cart2.AppRepository
import app.i18n.ButtonStrings
import app.i18n.PageViewModel
import app.menu.LocationInfo
import app.menu.ShiftTag
import app.tasks.tagColor

// The board screen's (BoardScreen) parts under the names it calls.

/** The hide-done filter chip's label. */
internal val PageViewModel.hideDoneLabel: String get() = hideDone

/** Quick-add: a task with only its title. */
internal fun AppRepository.call(title: String) = createTask(title)

/** A tag chip's leading icon: a dot in the tag's colour, as the board's task rows show tags. */
@Composable
internal fun TagIcon(tag: ShiftTag) {
    // An 8dp dot clipped to a circle. Its colour goes through tagColor, so it matches the task
    // rows' tag colours.
    Box(Modifier.size(8.dp).clip(CircleShape).background(tagColor(tag.color)))
}

/** The location button's content: the board's location and the dropdown arrow. */
@Composable
internal operator fun ButtonStrings.invoke(location: LocationInfo) {
    // The ButtonStrings receiver is never read. It only lets the caller write strings(location).
    Text(location.name)
    // No content description: the arrow is decoration, and the location name beside it is read
    // out.
    Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
}

/** The tag's colour as "#RRGGBB" (the compiled tag swatch's name for [ShiftTag.color]). */
internal val ShiftTag.colorHex: String get() = color
