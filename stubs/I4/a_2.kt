// smithy-kotlin's HttpRequest interface under its minified name I4.a_2 (see z4/C_2.kt); I4.h_2, the
// request type that net.garrobex.HttpClientEngine's round trip takes, is the same type.
package I4

import P4.n_2
import z4.C_2
import z4.f_2
import z4.l_2
import z4.s_2

interface a_2 : h_2 {
    val method: C_2

    val url: n_2

    val headers: l_2

    val body: s_2

    val trailingHeaders: f_2
}
