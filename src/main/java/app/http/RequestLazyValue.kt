/*
 * Computes one lazy field of HttpRequestBuilderView from its builder: 0 the URL, 1 the headers,
 * others the trailing headers.
 */
package app.http

import z4.h_2

class RequestLazyValue(val builder: HttpRequestBuilderView, val index: Int) : () -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (index) {
        0 -> builder.builder.url.a()
        1 -> builder.builder.headers.F()
        else -> h_2(builder.builder.trailingHeaders.H as Map<String, Any>)
    }
}
