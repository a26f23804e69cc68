package app.orders.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon a dropdown field shows after its value. */
fun expandIcon(): ImageVector = Icons.Filled.ArrowDropDown
