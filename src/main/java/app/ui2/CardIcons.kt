package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The remove icons of the product form's cards (the IconButtons' content). */
object CardIcons {
    /** Removes a media entry. */
    val mediaRowIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, contentDescription = null) }

    /** Removes a variant group. */
    val groupRowIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, contentDescription = null) }

    /** Removes one variant of a group. */
    val variantRowIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null) }
}
