package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Shared contents of the salon schedule's top bar (MenuBarContent), as ScheduleUi draws them. */
object MenuBarSingletons {
    /** The overflow menu button's icon. */
    val menuButtonIcon: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = null, Modifier.testTag("schedule-menu")) }
}
