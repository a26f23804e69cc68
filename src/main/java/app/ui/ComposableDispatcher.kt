/*
 * Holds four untyped slots plus kind and changedFlags. On invoke it casts p1 to p0.p_2 and calls
 * one of seventeen targets picked by kind, casting each slot to the type that target needs. The
 * public constructors differ only in parameter order and in the declared types of a few
 * parameters, and all of them store through the private constructor into the same slots. The
 * constructor a caller picks therefore decides which value lands in which slot, and invoke must
 * read that slot back with the matching cast. A mismatch shows up as an exception on invoke, not
 * at construction, and p2 is never read.
 */
package app.ui

import android.graphics.Bitmap
import app.details.DetailAction
import app.details.DetailForm
import app.details.DetailItem
import app.details.DetailState
import app.details.actions.OpenDetailAction
import app.details.config.DetailConfig
import app.i18n.EmptyState
import app.i18n.MenuStrings
import app.i18n.StatsStrings
import app.menu.MenuItem
import app.menu.MenuSection
import app.menu.StatsDetails
import app.menu.StatsSummary
import app.menuedit.MenuItemEditor
import app.menuedit.MenuMedia
import app.menuedit.OptionSelectedHandler
import app.menulist.MenuListScreen
import app.orders.ui.ContainerComponents
import app.orders.ui.DetailComponents
import app.salon.SalonUi
import app.analytics.screen.AnalyticsScreen
import app.screens.ConfirmUi
import app.editor.FormComponents
import app.screens.MenuSectionUi
import app.voice.VoiceViewModel

/**
 * Kind selects the branch in invoke, and any value outside 0 to 15 falls to the else branch, which
 * expects first to be an x0.a_2.
 */
class ComposableDispatcher private constructor(
    val kind: Int,
    val changedFlags: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : (Any?, Any?) -> Unit {

    /**
     * Takes third, first, second, fourth, the same order in which kinds 10 and 13 pass their
     * arguments, and stores the values unchanged.
     */
    constructor(
        third: Function0<*>,
        first: B0.p_2,
        second: Any?,
        fourth: Function2<*, *, *>,
        changedFlags: Int,
        kind: Int,
    ) : this(kind, changedFlags, first, second, third, fourth)

    /**
     * Takes first, third, second, fourth, the order read by kinds 11 and 15, with third typed as
     * Function0.
     */
    constructor(
        first: Any?,
        third: Function0<*>,
        second: Any?,
        fourth: Any?,
        changedFlags: Int,
        kind: Int,
    ) : this(kind, changedFlags, first, second, third, fourth)

    /**
     * Keeps first, second, third, fourth in slot order, the order read by kinds 0, 1, 2, 3, 7 and
     * 14.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        changedFlags: Int,
        kind: Int,
    ) : this(kind, changedFlags, first, second, third, fourth)

    // The unused flag only tells this overload apart; note the swapped order of `fourth` and `third`.
    constructor(
        first: Any?,
        second: Any?,
        fourth: Any?,
        third: Any?,
        changedFlags: Int,
        kind: Int,
        flag: Boolean,
    ) : this(kind, changedFlags, first, second, third, fourth)

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as p0.p_2
        when (kind) {
            // Every numbered branch sets the lowest bit of changedFlags before passing it through
            // p0.q_2.S, so with changedFlags 6, S receives 7.
            0 -> FormComponents.ButtonScopeContent(
                first as EmptyState,
                second as SalonUi,
                third as () -> Unit,
                fourth as FormInputHandler,
                composer,
                p0.q_2.S(changedFlags or 1),
            )
            1 -> FormComponents.chipRow(
                first as String,
                second as String,
                third as ArrayList<*>,
                fourth as Function1<*, *>,
                composer,
                p0.q_2.S(changedFlags or 1),
            )
            2 -> AnalyticsScreen.SummaryCards(
                first as StatsStrings,
                second as StatsSummary,
                third as StatsDetails,
                fourth as VoiceViewModel,
                composer,
                p0.q_2.S(changedFlags or 1),
            )
            // Third is cast to Double?, so in this branch only third may hold null; a null in any
            // other slot makes its cast throw.
            3 -> AnalyticsScreen.ValueRow(
                first as String,
                second as String,
                third as Double?,
                fourth as B0.p_2,
                composer,
                p0.q_2.S(changedFlags or 1),
            )
            // Kinds 4, 5, 6, 8, 9 and 12 read fourth before third, which matches the constructor
            // taking the extra Boolean flag.
            4 -> MenuSectionUi.SectionCard(
                first as VoiceViewModel,
                second as MenuStrings,
                fourth as MenuSection,
                third as () -> Unit,
                composer,
                p0.q_2.S(changedFlags or 1),
            )
            5 -> MenuItemEditor.ItemEditor(
                first as MenuStrings,
                second as MenuItem,
                fourth as Function1<*, *>,
                third as VoiceViewModel,
                composer,
                p0.q_2.S(changedFlags or 1),
            )
            6 -> MenuMedia.ImagePreview(
                first as String,
                second as String,
                fourth as Bitmap,
                third as () -> Unit,
                composer,
                p0.q_2.S(changedFlags or 1),
            )
            7 -> MenuMedia.OptionPicker(
                first as String,
                second as ArrayList<*>,
                third as List<*>,
                fourth as OptionSelectedHandler,
                composer,
                p0.q_2.S(changedFlags or 1),
            )
            // Fourth is cast to String?, so it alone may be null here.
            8 -> ConfirmUi.ConfirmPanel(
                first as VoiceViewModel,
                second as String,
                fourth as String?,
                third as () -> Unit,
                composer,
                p0.q_2.S(changedFlags or 1),
            )
            9 -> MenuListScreen.MenuList(
                first as MenuStrings,
                second as List<*>,
                fourth as SelectionCallback,
                third as () -> Unit,
                composer,
                p0.q_2.S(changedFlags or 1),
            )
            // Kind 10 reads third before first, which matches the constructor that types first as
            // B0.p_2.
            10 -> ContainerComponents.Container(
                third as p9.g_2,
                first as B0.p_2,
                second as A4.i_2,
                fourth as Function2<*, *, *>,
                composer,
                p0.q_2.S(changedFlags or 1),
            )
            11 -> DetailComponents.DetailCard(
                first as DetailItem,
                third as OpenDetailAction,
                second as String,
                fourth as B0.p_2,
                composer,
                p0.q_2.S(changedFlags or 1),
            )
            12 -> DetailComponents.DetailEditor(
                first as DetailState,
                second as DetailConfig,
                fourth as DetailForm,
                third as DetailAction,
                composer,
                p0.q_2.S(changedFlags or 1),
            )
            13 -> n0.F_2.b(
                third as Function0<*>,
                first as B0.p_2,
                second as t1.n_2,
                fourth as x0.a_2,
                composer,
                p0.q_2.S(changedFlags or 1),
            )
            14 -> n0.O1_2.j(
                first as n0.G0_2,
                second as n0.e4_2,
                third as n0.O5_2,
                fourth as x0.a_2,
                composer,
                p0.q_2.S(changedFlags or 1),
            )
            15 -> n0.O1_2.l(
                first as n0.N2_2,
                third as Function0<*>,
                second as a0.j0_2,
                fourth as x0.a_2,
                composer,
                p0.q_2.S(changedFlags or 1),
            )
            else -> (first as x0.a_2).h(
                second as String,
                third as String,
                fourth,
                composer,
                p0.q_2.S(changedFlags) or 1,
            )
        }
    }
}
