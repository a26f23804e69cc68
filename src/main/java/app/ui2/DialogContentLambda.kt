/*
 * Packs the arguments of one of two composable content calls into a single Composer lambda, chosen
 * by mode. The two public constructors fill the same private slots in different orders and set
 * mode to 0 or 1. invoke casts each slot back to its type and forwards it, with the flags, to the
 * matching composable.
 */
package app.ui2

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import app.analytics.screen.renderEntryByType
import app.i18n.ButtonStrings
import app.entry.ContentSlot
import app.menu.DishProductAttrs
import app.menu.ProductDraft
import app.shop.AppRepository

/**
 * The slots are typed Any? because each mode stores different kinds of values there, so the casts
 * in invoke must follow the order in which each constructor writes them.
 */
class DialogContentLambda private constructor(
    val repository: Any?,
    val model: Any?,
    val onSave: Function1<*, *>,
    val onChange: Function1<*, *>,
    val bitmap: Any?,
    val settings: Any?,
    val navigator: Any?,
    val colors: Any?,
    val locale: Any?,
    val flags: Int,
    val mode: Int
) : Function2<Composer, Int, Unit> {
    /**
     * In mode 0 each argument lands in the slot of the same name, so invoke reads them back
     * directly.
     */
    constructor(
        repository: AppRepository,
        navigator: ButtonStrings,
        model: ProductDraft,
        onSave: Function1<*, *>,
        bitmap: Bitmap?,
        settings: DishProductAttrs,
        onChange: Function1<*, *>,
        colors: B0.p_2?,
        locale: ContentSlot,
        flags: Int
    ) : this(repository, model, onSave, onChange, bitmap, settings, navigator, colors, locale, flags, 0)

    // Mode 1 reuses the same slots for the library picker content arguments
    constructor(
        source: b0.A_2,
        selection: Long?,
        onSelect: Function1<*, *>,
        onChange: Function1<*, *>,
        display: n0.g0_2,
        range: o9.g_2,
        format: n0.f1_2,
        filter: n0.w5_2,
        palette: n0.Z0_2,
        flags: Int
    ) : this(source, display, onSelect, onChange, range, format, selection, filter, palette, flags, 1)

    /**
     * The changed argument is not used; both branches forward the stored flags instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // The low bit of the stored flags is set before the value goes through p0.q_2.S,
                // and the result becomes the composable's last argument.
                val updatedFlags = p0.q_2.S(flags or 1)
                renderEntryByType(repository as AppRepository, navigator as ButtonStrings, model as ProductDraft, onSave as (ProductDraft) -> Unit, bitmap as Bitmap?, settings as DishProductAttrs, onChange as (DishProductAttrs) -> Unit, colors as B0.p_2, locale as ContentSlot, composer, updatedFlags)
            }
            else -> {
                val updatedFlags = p0.q_2.S(flags or 1)
                // In mode 1 the slot names do not match their contents: repository holds the
                // source, navigator the selection, model the display, bitmap the range, settings
                // the format, colors the filter and locale the palette.
                n0.L1_2.f(repository as b0.A_2, navigator as Long?, onSave, onChange, model as n0.g0_2, bitmap as o9.g_2, settings as n0.f1_2, colors as n0.w5_2, locale as n0.Z0_2, composer, updatedFlags)
            }
        }
    }
}
