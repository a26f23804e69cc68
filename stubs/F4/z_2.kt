// Stand-in for the minified F4.z_2: OkHttp's Request.Builder (okhttp3); I = url, A = post. The same
// minified name is also smithy's interceptor executor in app.analytics.screen.CallExecutorKt (no-arg
// constructor; a the execution context, b the interceptors, c the type info): shape only.
package F4

import okhttp3.Request
import okhttp3.RequestBody

/** A request builder; the Int is the minified constructor's unused marker argument. */
@Suppress("UNUSED_PARAMETER")
class z_2(marker: Int) {
    constructor() : this(0)

    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null

    /** The okhttp3 builder doing the work. */
    val builder = Request.Builder()

    /** Request.Builder.url */
    fun I(url: String): z_2 = apply { builder.url(url) }

    /** Request.Builder.post */
    fun A(body: RequestBody): z_2 = apply { builder.post(body) }
}
