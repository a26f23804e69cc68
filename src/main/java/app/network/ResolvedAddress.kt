/*
 * Address already bound to a NetworkAddress; equality, hash and text all delegate to that value.
 */
package app.network

import app.analytics.screen.NetworkAddress

/**
 * A hostname resolved to a specific address.
 * [HostResolver.resolve].
 */
public class ResolvedAddress(public val address: NetworkAddress) : Address() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A HostName is never equal, even if its name matches this address's text.
        if (other !is ResolvedAddress) return false

        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        return address.hashCode()
    }

    override fun toString(): String = address.toString()
}
