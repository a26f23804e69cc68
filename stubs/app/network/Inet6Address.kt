// smithy-kotlin's IpV6Addr (served runtime-core) under the name app.network.Inet6Address (the IPv6
// case of NetworkAddress = IpAddr).
package app.network

typealias Inet6Address = aws.smithy.kotlin.runtime.net.IpV6Addr
