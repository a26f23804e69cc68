// Stand-in for a minified composable facade j6_2 whose `c` takes only a content lambda (a content
// host). Shape-only: it composes the content as given; its only caller, app.ui.SlotContentLambda
// (kind 1), is built by nothing in the app.
package app.analytics.screen

import androidx.compose.runtime.Composer

object j6_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(content: Any, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
