// Stand-in for the minified member of activity-compose's ManagedActivityResultLauncher (f.h_2) that
// app.cart calls: `a(input)` is launch(input), an extension here as in app.shop's copy.
package app.cart

import androidx.activity.compose.ManagedActivityResultLauncher

/** ManagedActivityResultLauncher.launch(input). */
internal fun ManagedActivityResultLauncher<Any?, Any?>.a(input: Any?) = launch(input)
