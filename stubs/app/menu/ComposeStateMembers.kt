// Minified members of Compose state types as app.menu's LambdaDispatcher calls them, handing on to the
// real runtime.
package app.menu

import androidx.compose.runtime.MutableIntState

/** MutableIntState.intValue. */
internal fun MutableIntState.d(): Int = intValue

/** Sets MutableIntState.intValue. */
internal fun MutableIntState.e(value: Int) {
    intValue = value
}

/** MutableVector.add(element). */
internal fun <T> androidx.compose.runtime.collection.MutableVector<T>.c(element: T): Boolean = add(element)
