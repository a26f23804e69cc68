/*
 * Adapts a pair of lambdas into a FlowWrapper and renders a host address as text, putting IPv6
 * literals in square brackets.
 */
package app.analytics.screen

import app.analytics.flow.FlowWrapper
import app.network.Address as HostAddress
import app.network.HostName
import app.network.Inet6Address
import app.network.ResolvedAddress
import app.service.Charsets

object HostFlows {
    fun createFlow(
        incoming: (Any?, Any?) -> Any?,
        outgoing: (Any?) -> Any?
    ): FlowWrapper {
        // The incoming lambda is wrapped in a new lambda that forwards both arguments unchanged.
        val wrapped: (Any?, Any?) -> Any? = { scope, value -> incoming(scope, value) }
        return FlowWrapper(wrapped, outgoing)
    }

    fun hostToString(host: HostAddress): String {
        return when (host) {
            is ResolvedAddress -> {
                val addr = host.address
                // IPv6 text is encoded and bracketed, the form URIs use for IPv6 hosts; any other
                // resolved address uses its plain string form.
                if (addr is Inet6Address) {
                    "[" + Charsets.addressEncoder.encode(addr.toString()) + "]"
                } else {
                    addr.toString()
                }
            }
            is HostName -> host.name
        }
    }
}
