// Stand-in for FontWeight companion members under their minified names, as app.ui2 reads them:
// `Y` the weight of the primary (cover) entry, SemiBold, and `M` the plain weight, Normal.
package app.ui2

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.SemiBold. */
internal val FontWeight.Companion.Y: FontWeight get() = FontWeight.SemiBold

/** FontWeight.Normal. */
internal val FontWeight.Companion.M: FontWeight get() = FontWeight.Normal
