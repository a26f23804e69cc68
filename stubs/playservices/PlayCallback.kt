// Stand-in for Play services' result callback binder (kind 2); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package playservices

class PlayCallback(@JvmField val source: Any?, @JvmField val kind: Int) : android.os.Binder()
