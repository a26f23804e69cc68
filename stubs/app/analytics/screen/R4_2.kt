// smithy-kotlin's HttpRequest(...) factory and its values-map deep copy under their minified names
// app.analytics.screen.R4_2.a and y5_2.k, as app.http.HttpRequestBuilder calls them.
package app.analytics.screen

import P4.n_2
import app.http.RealHttpRequest
import z4.C_2
import z4.f_2
import z4.l_2
import z4.s_2

object R4_2 {
    @JvmStatic
    fun a(method: C_2, url: n_2, headers: l_2, body: s_2, trailingHeaders: f_2): RealHttpRequest =
        RealHttpRequest(method, url, headers, body, trailingHeaders)
}

object y5_2 {
    /** A copy of [values] whose value lists are copies too. */
    @JvmStatic
    fun k(values: Map<String, Any>): Map<String, Any> = values.mapValues { (_, v) -> if (v is List<*>) v.toMutableList() else v }
}
