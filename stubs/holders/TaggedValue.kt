// Stand-in for a kind-tagged value holder (kind 8: a keyset handle); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package holders

class TaggedValue(@JvmField val kind: Int, @JvmField val value: Any?)
