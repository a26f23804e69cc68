// Stand-in for smithy-kotlin's auth resolver scope; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package authresolve

class ResolveScope
