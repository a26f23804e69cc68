package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Image
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon a dish without a photo shows in its place. */
val photoPlaceholderIcon: ImageVector get() = Icons.Outlined.Image
