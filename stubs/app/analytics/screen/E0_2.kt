// Stand-in for a minified composable facade E0_2 whose `g` takes only a content lambda (a content
// host such as a theme or surface wrapper). Shape-only: it composes the content as given; its only
// caller, app.ui.SlotContentLambda (kind 0), is built by nothing in the app.
package app.analytics.screen

import androidx.compose.runtime.Composer

object E0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(content: Any, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
