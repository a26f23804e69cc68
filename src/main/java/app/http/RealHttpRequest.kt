/*
 * Holds the method, URL, headers, body and trailing headers of a built request.
 */
package app.http

import I4.a_2

import P4.n_2

import z4.C_2
import z4.f_2
import z4.l_2
import z4.s_2

data class RealHttpRequest(
    override val method: C_2,
    override val url: n_2,
    override val headers: l_2,
    override val body: s_2,
    override val trailingHeaders: f_2,
) : a_2
