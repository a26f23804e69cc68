// Shape-only stand-ins for aws-sdk-kotlin's credential and SSO token providers under the names that
// app.credentials' compiled coroutine frames (Pending*.java) resume: the first commit holds only those
// saved frames, not the suspend functions' bodies, so each interface declares just the function its
// frame calls. No app code builds these providers.
package app.credentials

interface CredentialProvider {
    suspend fun build(): Any?

    suspend fun init(input: Any?): Any?

    suspend fun join(input: Any?): Any?

    suspend fun resolve(input: Any?): Any?
}

abstract class SsoTokenProvider(@JvmField val sessionName: String) {
    abstract suspend fun close(input: Any?): Any?

    abstract suspend fun refreshToken(input: Any?): Any?

    abstract suspend fun write(input: Any?): Any?

    /** The static step whose frame is PendingStore: the token is written back through [write]. */
    companion object {
        @JvmStatic
        suspend fun store(token: SsoTokenProvider): Any? = token.write(token)
    }
}

/** The static credential loads whose frames are PendingCredentialLoad and PendingCredentialFetch. */
object TokenStore {
    @JvmStatic
    suspend fun loadCredentials(provider: CredentialProvider): Any? = provider.build()

    @JvmStatic
    suspend fun fetchCredentials(resolver: CredentialResolver): Any? = resolver.resolve(null)
}

interface TokenCache {
    suspend fun load(): Any?

    suspend fun resolve(input: Any?): Any?

    suspend fun submit(input: Any?): Any?
}

interface CredentialChain {
    suspend fun load(): Any?

    suspend fun resolve(input: Any?): Any?
}

interface TokenResolver {
    suspend fun refresh(group: Any?, key: Any?, token: Any?): Any?

    suspend fun lookup(entry: Any?, name: Any?): Any?
}

interface ResolverBase {
    suspend fun resolve(input: Any?): Any?
}

interface CredentialResolver {
    suspend fun resolve(input: Any?): Any?
}

interface ResolverChain {
    suspend fun resolve(input: Any?): Any?
}

/** A cached token's file entry, valid until [expiration]. */
open class FieldInfo(@JvmField val expiration: Any?)

/** A loaded token. */
interface TokenRecord

/** A resolution's progress. */
interface ResolveState
