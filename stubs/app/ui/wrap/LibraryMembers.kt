// Stand-in for the minified members of library types (typealiases of the real ones) that compiled code
// in app.ui.wrap calls: Job.O invokeOnCompletion, Pair (W8.k) H = first, Lifecycle b() currentState
// and a(observer) addObserver. Extensions here, as those files import none.
package app.ui.wrap

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.Job

internal fun Job.O(handler: (Throwable?) -> Unit) = invokeOnCompletion(handler)

internal val Pair<*, *>.H: Any? get() = first

internal fun Lifecycle.b(): Lifecycle.State = currentState

internal fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
