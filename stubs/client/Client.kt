// Stand-ins for an HTTP client factory's config builder, config and client (Ktor's HttpClient(config)
// shape) that app.typefaces.TypefaceHelper.createClient builds: shape only, no app code asks for one.
package client

class ClientConfigBuilder

class ClientConfig(@JvmField val builder: ClientConfigBuilder) {
    /** The SigV4 scheme an AWS client config carries (read by app.wrappers.TaggedWrapper's schemeFor). */
    lateinit var sigV4Scheme: auth.AuthScheme
}

class Client(@JvmField val config: ClientConfig)
