// Shape-only stand-in for kotlinx.coroutines' SafeCollector under its minified name x9.v_2: L is the
// collector's context (collectContext) that the emission check compares against.
package x9

import kotlin.coroutines.CoroutineContext

class v_2(@JvmField val L: CoroutineContext)
