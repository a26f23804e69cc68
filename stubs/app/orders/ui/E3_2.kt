// Shape-only stand-ins for EmojiCompat (androidx.emoji2, Android-only, not served) under minified names in
// app.orders.ui: E3_2.a(context) is DefaultEmojiCompatConfig.create (null: no font provider here),
// F3_2 the MetadataRepoLoaderCallback (a = onFailed).
package app.orders.ui

import android.content.Context

object E3_2 {
    /**
     * Always null here, unlike DefaultEmojiCompatConfig.create, which gives a config when a font
     * provider is found.
     */
    @JvmStatic
    fun a(context: Context): h2.g_2? = null
}

abstract class F3_2 {
    abstract fun a(error: Throwable?)
}
