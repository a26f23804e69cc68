// Stand-in for CameraX's SurfaceProcessorNode holder (its node); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package camera

class NodeHolder(@JvmField val node: Any?)
