/*
 * Exposes a HttpRequestBuilder as a request: method and body are read once at construction, while
 * url, headers and trailingHeaders are built lazily by RequestLazyValue on first access.
 */
package app.http

import I4.a_2

import P4.n_2

import z4.C_2
import z4.f_2
import z4.l_2
import z4.s_2

/**
 * A request that reads its values from an existing [builder].
 */
@Suppress("UNCHECKED_CAST")
data class HttpRequestBuilderView(
    val builder: HttpRequestBuilder,
    val allowToBuilder: Boolean,
) : a_2 {

    override val method: C_2 = builder.method

    override val url: n_2 by lazy(RequestLazyValue(this, 0)) as Lazy<n_2>

    override val headers: l_2 by lazy(RequestLazyValue(this, 1)) as Lazy<l_2>

    override val body: s_2 = builder.body

    override val trailingHeaders: f_2 by lazy(RequestLazyValue(this, 2)) as Lazy<f_2>
}
