// smithy-kotlin's Host.parse (runtime-core, served) under the minified name f7.c6_2.b.
package f7

import aws.smithy.kotlin.runtime.net.Host

object c6_2 {
    @JvmStatic
    fun b(hostname: String): Host = Host.parse(hostname)
}
