// Stand-in for androidx.core.content.FileProvider (androidx.core, Google Maven only): the content
// URI a FileProvider with the given authority hands out for a file.
package androidx.core.content

import android.content.Context
import android.net.Uri
import java.io.File

open class FileProvider {
    companion object {
        /**
         * `content://<authority>/<root>/<path>`: the file's path under the app's cache folder
         * (root "cache") or files folder (root "files"), else its absolute path (root "root").
         */
        @JvmStatic
        fun getUriForFile(context: Context, authority: String, file: File): Uri {
            val path = file.canonicalPath
            val roots = listOf(
                "cache" to context.cacheDir.canonicalPath,
                "files" to context.filesDir.canonicalPath,
            )
            // Other files go under root; FileProvider throws for unconfigured paths.
            val (name, relative) = roots.firstOrNull { (_, root) -> path.startsWith("$root/") }
                ?.let { (name, root) -> name to path.removePrefix("$root/") }
                ?: ("root" to path.removePrefix("/"))
            return Uri.Builder().scheme("content").authority(authority)
                .appendPath(name).appendEncodedPath(relative).build()
        }
    }
}
