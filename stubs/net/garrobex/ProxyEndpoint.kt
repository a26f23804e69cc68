// Stand-in for smithy-kotlin's ProxyConfig.Http under the name net.garrobex.ProxyEndpoint: an HTTP proxy
// at [url] (scheme://host:port).
package net.garrobex

data class ProxyEndpoint(@JvmField val url: String)
