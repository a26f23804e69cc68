// Stand-in for smithy-kotlin's AuthScheme; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package authcore

interface SchemeSpec
