// Stand-in for AndroidX core's ContentInfoCompat.Compat; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package content

import android.content.ClipData
import android.view.ContentInfo

interface ContentInfoSource {
    fun getClip(): ClipData?
    fun getFlags(): Int
    fun getContentInfo(): ContentInfo
    fun getSource(): Int
}
