// Stand-in for a smithy-kotlin service client config (its sigv4 scheme); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package serviceconfig

class ServiceClientConfig(@JvmField val authScheme: authcore.SchemeSpec)
