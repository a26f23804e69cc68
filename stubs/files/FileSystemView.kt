// Stand-in for Okio's FileSystem (exists, sink); shape-only (nothing in the app runs it), for app.support.Coordinator.
package files

import java.io.Closeable

interface FileSystemView {
    fun exists(path: FilePath): Boolean
    fun sink(path: FilePath): Closeable
}
