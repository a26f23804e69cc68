// Stand-in for a CameraX surface-processor task (kind 6: hands an output to the node); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package camera

class NodeTask(@JvmField val node: Any?, @JvmField val kind: Int, @JvmField val output: Any?) : Runnable {
    override fun run() {}
}
