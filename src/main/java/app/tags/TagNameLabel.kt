package app.tags

import app.i18n.PageViewModel
import kotlin.jvm.internal.Lambda
import material.TextKit
import runtime.ComposeContext

/** Composable label of the tag editor's name field; [switchIndex] 0 draws the "tag name" label. */
class TagNameLabel(
    @JvmField val labels: PageViewModel,
    @JvmField val switchIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // p1 is the composer, p2 the changed flags.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeContext
        // Skips only when the changed bits under 0xb equal 2 (nothing changed) and the composer
        // allows skipping.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Any switchIndex other than 0 draws nothing.
            when (switchIndex) {
                0 -> TextKit.text(labels.tagName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070)
            }
        }
        return Unit
    }
}
