// Stand-in for a CameraX close action (kind 3: closes an output); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package camera

class CloseAction(@JvmField val kind: Int, @JvmField val target: Any?)
