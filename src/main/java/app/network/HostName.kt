/*
 * Unresolved address whose equality, hash and text all come from the exact, case-sensitive name.
 */
package app.network

/**
 * A hostname without a resolved IP address.
 * [InetAddress.getAllByName].
 */
public class HostName(public val name: String) : Address() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A ResolvedAddress is never equal, even with matching text.
        if (other !is HostName) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String = name
}
