// Stand-in for Tink's KeyStatusType; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package keysets

enum class KeyState { UNKNOWN_STATUS, ENABLED, DISABLED, DESTROYED }
