// Stand-in for Compose ui-graphics' Path under its minified name H0.g_2; its minified members (c
// reset, a addRoundRect, b op) are extensions in the calling package.
@file:JvmName("PathStandInKt")

package H0

/** Path. */
typealias g_2 = androidx.compose.ui.graphics.Path
