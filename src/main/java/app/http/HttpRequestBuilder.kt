/*
 * Collects a request's method, URL, headers, body and trailing headers, and turns them into a
 * RealHttpRequest through R4_2.a. The no-argument constructor starts with GET, a new j_2 URL, new
 * g_2 header holders and body q_2. l() returns a copy whose URL and header maps are new objects,
 * while the method and body object are shared with the original.
 */
package app.http

import P4.j_2

import app.analytics.screen.R4_2
import app.analytics.screen.y5_2

import j5.d_2

import z4.C_2
import z4.g_2
import z4.k
import z4.q_2
import z4.s_2

@Suppress("UNCHECKED_CAST")
class HttpRequestBuilder(
    var method: C_2,
    val url: j_2,
    val headers: g_2,
    var body: s_2,
    val trailingHeaders: g_2,
) : d_2<HttpRequestBuilder> {

    constructor() : this(C_2.GET, j_2(), g_2(1), q_2, g_2(0))

    /**
     * Builds a [RealHttpRequest] based on current builder values.
     */
    fun build(): RealHttpRequest {
        // An empty header map becomes k instead of a built headers object, and empty trailing
        // headers become z4.j_2.
        return R4_2.a(
            method,
            url.a(),
            if ((headers.H as Map<*, *>).isEmpty()) k else headers.F(),
            body,
            (trailingHeaders.H as Map<String, Any>).let { values ->
                if (values.isEmpty()) z4.j_2 else z4.h_2(values)
            },
        )
    }

    override fun l(): HttpRequestBuilder {
        val urlCopy = url.l()
        val headersCopy = g_2(1, false)
        (headersCopy.H as MutableMap<String, Any>).putAll(y5_2.k(headers.H as Map<String, Any>))
        val trailingHeadersCopy = g_2(0, false)
        (trailingHeadersCopy.H as MutableMap<String, Any>).putAll(y5_2.k(trailingHeaders.H as Map<String, Any>))
        return HttpRequestBuilder(method, urlCopy, headersCopy, body, trailingHeadersCopy)
    }

    override fun toString() = "HttpRequestBuilder(" +
            "method=$method, " +
            "url=$url, " +
            "headers=$headers, " +
            "body=$body, " +
            "trailingHeaders=$trailingHeaders)"
}
