// Stand-ins for an HTTP client factory's config builder, config and client (Ktor's HttpClient(config)
// shape) that app.typefaces.TypefaceHelper.createClient builds: shape only, no app code asks for one.
package client

class ClientConfigBuilder

class ClientConfig(@JvmField val builder: ClientConfigBuilder)

class Client(@JvmField val config: ClientConfig)
