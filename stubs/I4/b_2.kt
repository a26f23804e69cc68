// Stand-in for smithy-kotlin's HttpRequestBuilder under its minified name I4.b_2, as
// app.analytics.screen.RequestConfigKt fills it from an endpoint: L its Url.Builder (H scheme, Y
// fragment, L host, M port, Q path, X query parameters, Z user info, c() host and port), M its headers.
package I4

import aws.smithy.kotlin.runtime.net.Host

class b_2 {
    @JvmField val L = UrlBuilder()
    @JvmField val M = z4.g_2(1)

    class UrlBuilder {
        @JvmField var H: String = "https"
        @JvmField val Y = Fragment()
        @JvmField var L: Host = Host.Domain("")
        @JvmField var M: Int? = null
        @JvmField val Q = Path()
        @JvmField val X = Parameters()
        @JvmField var Z: h5.b_2? = null

        /** The host and port, as the Host header gives them. */
        fun c(): String = M?.let { "$L:$it" } ?: L.toString()
    }

    class Fragment {
        @JvmField var L: String = ""
        @JvmField var M: String = ""
    }

    class Path {
        /** Whether the path ends with a slash. */
        @JvmField var L: Boolean = false
        @JvmField val M: MutableList<String> = ArrayList()
    }

    class Parameters {
        @JvmField val values = LinkedHashMap<String, MutableList<String>>()

        /** Appends all of [parameters]. */
        fun l(parameters: Map<String, List<String>>) =
            parameters.forEach { (k, v) -> values.getOrPut(k) { ArrayList() }.addAll(v) }
    }
}
