// Stand-in for smithy-kotlin's Scheme (name and default port); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package endpoints

class Protocol(@JvmField val name: String, @JvmField val defaultPort: Int)
