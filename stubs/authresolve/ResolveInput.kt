// Stand-in for smithy-kotlin's auth resolver input; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package authresolve

class ResolveInput
