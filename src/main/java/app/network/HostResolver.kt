/*
 * Resolves a hostname to every address the platform returns, mapping each one to a HostAddress
 * through AddressMapper and keeping the returned order.
 */
package app.network

import app.analytics.screen.AddressMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.InetAddress
import java.net.UnknownHostException

interface HostResolver {

    @Throws(UnknownHostException::class)
    suspend fun resolve(host: String): List<HostAddress>

    companion object {
        /**
         * Resolve a hostname based on the platform API(s).
         */
        fun Default(): HostResolver {
            return object : HostResolver {
                override suspend fun resolve(host: String): List<HostAddress> =
                    withContext(Dispatchers.IO) {
                        // InetAddress.getAllByName blocks and throws UnknownHostException for an
                        // unknown host, so it runs on the IO dispatcher.
                        InetAddress.getAllByName(host).map(AddressMapper::fromInetAddress)
                    }
            }
        }
    }
}
