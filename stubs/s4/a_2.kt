// Shape-only stand-in for smithy-kotlin's Endpoint under its minified name s4.a_2 (a: its uri, b: its
// headers), with the parts of the uri that app.analytics.screen.RequestConfigKt copies into a request:
// a scheme, b host, c port, d path (a segments, b trailing slash), e query parameters, f fragment (a
// decoded, b encoded), g user info. Nothing in the app resolves an endpoint.
package s4

class a_2(@JvmField val a: Uri, @JvmField val b: z4.l_2? = null) {
    class Uri(
        @JvmField val a: String,
        @JvmField val b: String,
        @JvmField val c: Int?,
        @JvmField val d: Path,
        @JvmField val e: Map<String, List<String>>,
        @JvmField val f: Text,
        @JvmField val g: Text?,
    )

    class Path(@JvmField val a: List<String>, @JvmField val b: Boolean)

    class Text(@JvmField val a: String, @JvmField val b: String)
}
