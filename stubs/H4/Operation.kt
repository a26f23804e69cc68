// Shape-only stand-ins for smithy-kotlin's operation execution (http-client, not served) under the minified
// names in H4 that app.analytics.screen.CallExecutorKt (a copy of smithy's SdkHttpOperation.execute)
// builds: D_2 the operation (a its execution phases, b context, c/d serializer and deserializer, e type
// info, f telemetry, g interceptors), h_2 a middleware phase (c registers), L_2 the phase orders, and the
// handler chain (e_2, b_2, q_2, y_2, A_2, G_2). Nothing in the app executes an operation.
package H4

import kotlinx.coroutines.CoroutineScope

class D_2(
    @JvmField val a: Execution,
    @JvmField val b: Q4.a_2,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Telemetry,
    @JvmField val g: MutableList<Any?>,
) {
    /** The execution phases and their hooks. */
    class Execution(
        @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?,
        @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?, @JvmField val i: Any?,
    )

    /** The operation's telemetry settings. */
    class Telemetry(@JvmField val L: Any?, @JvmField val Q: Any?, @JvmField val X: Any?, @JvmField val Y: Any?)
}

/** A middleware phase; c registers an interceptor at a position. */
class h_2(@JvmField val value: Any?) {
    @JvmField val registered = ArrayList<Pair<Any?, N4.e_2>>()

    fun c(interceptor: Any?, order: N4.e_2) {
        registered.add(interceptor to order)
    }
}

object L_2 {
    @JvmField val H: Any? = null
}

class e_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)

class b_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: v_2, @JvmField val d: f_2)

interface v_2

interface f_2

class q_2(@JvmField val a: Any?, @JvmField val b: Int)

class y_2(@JvmField val a: Any?, @JvmField val b: Any?)

class A_2(@JvmField val a: Q4.a_2, @JvmField val b: Any?)

/** The traced call: runs [block] (shape only: on no handler result). */
class G_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    private val block: suspend (Any?) -> Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block(null)
}
