// Stand-ins for CameraX view's lambda classes (PreviewView listener and LiveData observer swap),
// kind-switched in the library: shape only.
package callbacks

class ObserverSwap(val state: Any?, val previous: Any?, val adapter: Any?, val kind: Int) : Runnable {
    override fun run() {}
}

class PreviewCallback(val owner: Any?, val first: Any?, val second: Any?, val kind: Int)
