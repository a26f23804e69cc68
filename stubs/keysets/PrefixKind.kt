// Stand-in for Tink's OutputPrefixType; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package keysets

enum class PrefixKind { UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY }
