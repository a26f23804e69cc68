/*
 * Pairs a protocol name with its default port and offers a lookup from a name to one of four known
 * schemes.
 */
package app.network

/**
 * URL scheme with its default port.
 */
public class Scheme(public val protocolName: String, public val defaultPort: Int) {
    companion object {
        public val HTTPS: Scheme = Scheme("https", 443)
        public val HTTP: Scheme = Scheme("http", 80)

        /**
         * Keys are exact, case-sensitive names: "https" maps to HTTPS, but "HTTPS" or "ftp" gives
         * null from fromProtocolName.
         */
        private val schemesByName = listOf(HTTP, HTTPS, Scheme("ws", 80), Scheme("wss", 443)).associateBy { it.protocolName }

        /**
         * Look up the [Scheme] for the specified [protocolName].
         */
        public fun fromProtocolName(protocolName: String): Scheme? = schemesByName[protocolName]
    }

    /**
     * Two schemes are equal only when both name and port match, so Scheme("https", 8443) differs
     * from HTTPS.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Scheme) return false

        if (protocolName != other.protocolName) return false
        if (defaultPort != other.defaultPort) return false

        return true
    }

    override fun hashCode(): Int {
        var result = protocolName.hashCode()
        result = 31 * result + defaultPort.hashCode()
        return result
    }

    override fun toString(): String = "Scheme(protocolName=$protocolName, defaultPort=$defaultPort)"
}
