// Compose ui's semantics setters under the minified member names that app.client's compiled lambdas
// call: a receiver's `n` (set(key, value)) and a key's `a` (the delegated property's setter).
package app.client

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal fun <T> SemanticsPropertyReceiver.n(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

internal fun <T> SemanticsPropertyKey<T>.a(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(this, value)
