// Stand-in for smithy-kotlin's Scheme (name and default port), for app.adapters.KindTaggedHolder: the
// project's app.network.Scheme.
package endpoints

typealias Protocol = app.network.Scheme
