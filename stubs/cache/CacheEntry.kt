// Stand-in for OkHttp's DiskLruCache.Entry (current editor, dirty files); shape-only (nothing in the app runs it), for app.support.Coordinator.
package cache

import files.FilePath

class CacheEntry(@JvmField val dirtyFiles: List<FilePath>) {
    @JvmField var currentEditor: Any? = null
}
