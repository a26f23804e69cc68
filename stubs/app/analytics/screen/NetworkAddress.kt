// Stand-in for smithy-kotlin's IpAddr and its InetAddress mapping under the names that app.network (a
// copy of smithy's net package) uses: the served runtime-core's IpAddr does the work.
package app.analytics.screen

import app.network.HostAddress
import aws.smithy.kotlin.runtime.net.IpAddr
import java.net.InetAddress

typealias NetworkAddress = IpAddr

object AddressMapper {
    /** The host name and the parsed IP of [address] (an IPv6 scope suffix dropped). */
    fun fromInetAddress(address: InetAddress): HostAddress =
        HostAddress(address.hostName, IpAddr.parse(address.hostAddress.substringBefore('%')))
}
