// Stand-in for kotlinx.coroutines' CoroutineName under its minified name t9.v_2: a context that holds
// the real CoroutineName(name), so adding it to a context adds that name.
package t9

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName

/** CoroutineName(name). */
class v_2(name: String) : CoroutineContext by CoroutineName(name)
