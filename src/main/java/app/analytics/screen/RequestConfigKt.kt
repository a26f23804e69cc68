/*
 * Packs two floats into one Long. It also copies an endpoint's URL parts, a Host header and extra
 * headers into a request builder, using a base URL taken from the context.
 */
package app.analytics.screen

fun packFloatPair(f1: Float, f2: Float): Long {
    var result = f1.toRawBits().toLong() shl 32
    // The mask drops sign extension: for f2 = -1f, raw bits 0xBF800000 would otherwise fill the
    // upper half with ones and overwrite f1.
    result = result or (f2.toRawBits().toLong() and 0xffffffffL)
    return result
}

fun configureRequest(req: I4.b_2, ctx: Q4.a_2, endpoint: s4.a_2) {
    // Without a base URL in the context, url.b is used alone.
    val baseUrl = ctx.b(H4.m_2.a) ?: ""
    val url = endpoint.a
    val built = baseUrl + url.b

    val urlBuilder = req.L
    urlBuilder.H = url.a

    val hostAndPort = url.f
    val hostBuilder = urlBuilder.Y
    hostBuilder.L = hostAndPort.a
    hostBuilder.M = hostAndPort.b

    urlBuilder.L = f7.c6_2.b(built)
    urlBuilder.M = url.c

    // Merges the endpoint's path segments in front of the ones already present
    val pathBuilder = urlBuilder.Q
    val pathParts = url.d
    val segments = pathBuilder.M
    // Because && binds tighter than ||, the flag stays set once it is true, or it becomes true
    // when there are no segments yet and pathParts.b is true.
    pathBuilder.L = pathBuilder.L || segments.isEmpty() && pathParts.b
    segments.addAll(0, pathParts.a)

    urlBuilder.X.l(url.e)

    val userInfo = url.g?.b
    urlBuilder.Z = if (userInfo != null) {
        app.orders.ui.I3_2.b(h5.g_2.n, userInfo)
    } else {
        null
    }

    // This is read after scheme, host and port are set, so the Host header reflects the endpoint.
    val urlHost = urlBuilder.c()
    val headers = req.M
    headers.C(urlHost, "Host")

    val endpointHeaders = endpoint.b
    if (endpointHeaders != null) {
        headers.q(endpointHeaders)
    }
}
