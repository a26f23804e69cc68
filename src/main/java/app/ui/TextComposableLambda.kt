/*
 * Renders one line of text for a location when invoked with the composer and change flags. Kinds 0
 * and 1 both show displayName; every other kind shows the currency's toString().
 */
package app.ui

import app.menu.LocationInfo
import kotlin.jvm.internal.Lambda
import material.Texts
import runtime.Composer

/** Text composables showing a field of [text]; [kind] selects which one. */
class TextComposableLambda(
    @JvmField val text: LocationInfo,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The body is skipped only when the flags masked with 0xb equal 2 and the composer
                // reports that it can skip. Otherwise the text is emitted again.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text(text.displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                }
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text(text.displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Every kind from 2 upward reaches this branch; kind 5, for example, also
                    // shows the currency.
                    Texts.text(text.currency.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070)
                }
            }
        }
        return Unit
    }
}
