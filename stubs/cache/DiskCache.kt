// Stand-in for OkHttp's DiskLruCache (its file system, completeEdit); shape-only (nothing in the app runs it), for app.support.Coordinator.
package cache

import app.support.Coordinator
import files.FileSystemView

class DiskCache(@JvmField val fileSystem: FileSystemView) {
    companion object {
        @JvmStatic fun completeEdit(cache: DiskCache, editor: Coordinator, success: Boolean) {}
    }
}
