// Part of the app.ui2 stand-ins: SemanticsPropertyReceiver's minified member `n` (set(key, value)),
// as an extension for the app.ui2 callbacks (StateSetterLambda).
package app.ui2

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** set(key, value). */
internal fun <T> SemanticsPropertyReceiver.n(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
