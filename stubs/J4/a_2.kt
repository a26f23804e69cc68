// Stand-in for smithy-kotlin's HttpResponse under its minified name J4.a_2: status, headers (b), body (c).
package J4

import z4.l_2
import z4.s_2

class a_2(@JvmField val status: Int, @JvmField val b: l_2, @JvmField val c: s_2)
