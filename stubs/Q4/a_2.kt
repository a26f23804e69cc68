// Stand-in for smithy-kotlin's ExecutionContext under its minified name Q4.a_2 (the context that
// net.garrobex.HttpClientEngine's round trip takes); b is its attribute getOrNull, a its set, and L the
// coroutine context an operation runs in. Nothing in the app implements it.
package Q4

import kotlin.coroutines.CoroutineContext

interface a_2 {
    /** The value stored under [key], or null. */
    fun <T> b(key: u4.a_2<T>): T?

    /** Stores [value] under [key]. */
    fun <T> a(key: u4.a_2<T>, value: T)

    val L: CoroutineContext
}
