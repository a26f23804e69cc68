// Stand-in for smithy-kotlin's AnonymousAuthScheme; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package authschemes

object NoAuthScheme : authcore.SchemeSpec
