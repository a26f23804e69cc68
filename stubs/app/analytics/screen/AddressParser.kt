// smithy-kotlin's host text checks (served runtime-core, net/Text.kt) under the name
// app.analytics.screen.AddressParser that CameraQuirks.parseHost (a copy of Host.parse) calls.
package app.analytics.screen

import aws.smithy.kotlin.runtime.net.IpAddr
import aws.smithy.kotlin.runtime.net.isValidHostname
import aws.smithy.kotlin.runtime.net.IpV4Addr
import aws.smithy.kotlin.runtime.net.IpV6Addr

object AddressParser {
    fun parseIpv4(text: String): IpAddr? = runCatching { IpV4Addr.parse(text) }.getOrNull()

    fun parseIpv6(text: String): IpAddr? = runCatching { IpV6Addr.parse(text) }.getOrNull()

    fun isValidHostLabel(label: String): Boolean = label.isValidHostname()
}
