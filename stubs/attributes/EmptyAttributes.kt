// Stand-in for smithy-kotlin's emptyAttributes(); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package attributes

object EmptyAttributes
