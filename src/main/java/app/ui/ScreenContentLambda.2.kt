/*
 * Runs one of thirteen screen bodies, layouts or callbacks behind a single two-argument lambda,
 * with [kind] choosing the branch and the three captured values read with a different meaning in
 * each. Composable branches cast param1 to the composer and param2 to flag bits, and they skip
 * drawing under a shared mask test. Kinds 1 and 4 instead treat the arguments as a name and a
 * translation map. Kind 9 treats them as density and constraints and returns a c0.v_2 value. The
 * secondary constructors fix the kind and reorder their arguments into third, second and first, so
 * each branch's casts must match the order its constructor uses.
 */
package app.ui

import content.TextsLambda
import app.analytics.screen.E5_2
import app.analytics.screen.P7_2
import app.analytics.screen.Z6_2
import features.FeatureToggleLambda
import i18n.ModePickerTexts
import i18n.Texts
import kotlin.jvm.internal.Lambda
import model.BusinessMode
import model.Feature
import model.FeatureCatalog
import model.Listing
import model.Preferences
import model.Record
import n0.F3_2
import n0.J2_2
import n0.M5_2
import n0.O1_2
import n0.O5_2
import n0.Q5_2
import n0.e1_2
import n0.u3_2
import onboarding.ModeCallback
import selection.SelectionCallback
import selection.ToggleLambda
import viewmodel.MainViewModel
import viewmodel.TranslationsUpdate
import widgets.ActionLambda
import widgets.ClickLambda
import widgets.LabelLambda
import widgets.TextLambda

/** Several screen bodies sharing one class; [kind] selects which one runs. */
class ScreenContentLambda(third: Any?, second: Any?, first: Any?, kind: Int) :
    Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Chooses the branch in invoke. Any value from 12 upward, or below 0, reaches the last branch.
     */
    @JvmField val kind: Int = kind
    /**
     * first, second and third hold whatever each kind casts them to. Nothing checks them before
     * invoke, so a mismatch only shows up there as a ClassCastException.
     */
    @JvmField val first: Any? = first
    @JvmField val second: Any? = second
    @JvmField val third: Any? = third

    /**
     * Builds kind 1: dialogState goes to third, record to second and viewModel to first, which
     * matches the casts in that branch.
     */
    constructor(viewModel: MainViewModel, record: Record, dialogState: p0.U_2<*>) :
        this(dialogState, record, viewModel, 1)

    /**
     * Builds kind 2 with textState as third, texts as second and onChange as first.
     */
    constructor(onChange: Function1<*, *>, textState: p0.U_2<*>, texts: Texts) :
        this(textState, texts, onChange, 2)

    /**
     * Builds kind 7 with state as third, prefix as second and label as first, so the last
     * parameter lands in first.
     */
    constructor(prefix: String, state: p0.U_2<*>, label: String) :
        this(state, prefix, label, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param1: Any?, param2: Any?): Any {
        // columnScope, empty and modifier are read once, before the branch is chosen. empty is the
        // marker compared against slot values before a cached lambda is built, and modifier is the
        // base modifier B0.m_2.H.
        val columnScope = a0.u_2.a
        val empty = p0.l_2.a
        val modifier = B0.m_2.H
        when (kind) {
            0 -> {
                val composer = param1 as p0.p_2
                // Only bits 0, 1 and 3 of the flags matter here. A masked value of exactly 2
                // together with composer.G() being true leads to composer.U(); any other case
                // draws the body.
                if (((param2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // Kind 0 has no secondary constructor, so its state, texts and view model must
                    // be passed through the primary constructor in the order third, second, first.
                    val state = third as p0.U_2<*>
                    val texts = second as Texts
                    val viewModel = first as MainViewModel
                    // The BodyLambda over the three captured values becomes the content lambda of
                    // u3_2.a, with default values for the other arguments.
                    u3_2.a(null, 0L, 0L, 0.0f, null, x0.f_2.b(composer, -1788096830, BodyLambda(state, texts, viewModel, 1)), composer, 196608)
                }
                return Unit
            }
            1 -> {
                // Kind 1 is a callback rather than a composable: param1 is the new name and param2
                // the map of translations.
                val name = param1 as String
                val translations = param2 as Map<String, String>
                val id = (second as Record).id
                val viewModel = first as MainViewModel
                // The update is launched through the view model with the id of the record captured
                // at construction. After that, the dialog state in third is set to null.
                viewModel.launch(TranslationsUpdate(viewModel, id, name, translations, null))
                (third as p0.U_2<Any?>).value = null
                return Unit
            }
            2 -> {
                val composer = param1 as p0.p_2
                if (((param2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // The click lambda is kept in a composer slot. It is rebuilt and stored with
                    // l0 only when composer.g(onChange) is true or the slot holds the empty
                    // marker, so the same ActionLambda is reused while onChange stays unchanged.
                    composer.Z(1891537878)
                    val onChange = first as (Any?) -> Unit
                    val changed = composer.g(onChange)
                    var cached = composer.P()
                    val textState = third as p0.U_2<Any?>
                    if (changed || cached == empty) {
                        cached = ActionLambda(onChange, textState, 2)
                        composer.l0(cached)
                    }
                    val onClick = cached as () -> Unit
                    composer.t(false)
                    // The button is enabled only when the text has a non-whitespace character. For
                    // example, "" and "   " disable it, while " a" enables it. A non-String state
                    // value throws ClassCastException.
                    val enabled = !(textState.value as String).isBlank()
                    val texts = second as Texts
                    O1_2.p(onClick, null, enabled, null, null, null, null, null, null,
                            x0.f_2.b(composer, -1015776420, TextsLambda(texts, 29)), composer, 805306368, 506)
                }
                return Unit
            }
            3 -> {
                val composer = param1 as p0.p_2
                if (((param2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // Kind 3 draws the business-mode picker: a column padded by 24f holding the
                    // fixed title, the intro text and three option cards.
                    val content = androidx.compose.foundation.layout.a_2.h(Z6_2.c(androidx.compose.foundation.layout.c_2.c,
                            Z6_2.b(composer)), 24f)
                    val arrangement = a0.k.e
                    val alignment = B0.b_2.k0
                    composer.Z(-483455358)
                    // The column's measure policy comes from arrangement and alignment. The
                    // following steps check the applier type, choose between
                    // composer.o(nodeFactory) and composer.o0() by composer.O, and push the
                    // measure policy and local map. They update the key hash only when composer.O
                    // is set or the slot differs from keyHash, and the content runs only after
                    // that.
                    val measurePolicy = a0.t_2.a(arrangement, alignment, composer)
                    composer.Z(-1323940314)
                    val keyHash = composer.P
                    val localMap = composer.p()
                    val nodeFactory = V0.j_2.b
                    val nodeContent = T0.a0_2.i(content)
                    if (composer.a !is p0.d_2) {
                        p0.q_2.E()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    p0.q_2.Q(V0.j_2.f, measurePolicy, composer)
                    p0.q_2.Q(V0.j_2.e, localMap, composer)
                    val updateKeyHash = V0.j_2.g
                    if (composer.O || composer.P() != keyHash) {
                        A2.d_2.v(keyHash, composer, keyHash, updateKeyHash)
                    }
                    A2.d_2.w(0, nodeContent, p0.v0_2(composer), composer, 2058660585)
                    val typographyLocal = Q5_2.a
                    val headlineStyle = (composer.m(typographyLocal) as O5_2).e
                    // The fixed title "Orbita" uses the headline style taken from the theme
                    // typography.
                    M5_2.b("Orbita", null, 0L, 0L, null, i1.k.Y, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle,
                            composer, 196614, 0, 65502)
                    // Spacing is 8f after the title, 28f after the intro and 14f between
                    // consecutive cards.
                    P7_2.a(androidx.compose.foundation.layout.c_2.f(modifier, 8f), composer)
                    val texts = third as ModePickerTexts
                    val intro = texts.intro
                    val bodyStyle = (composer.m(typographyLocal) as O5_2).j
                    // The intro colour is derived from a theme colour with factor 0.7 through
                    // H0.q_2.b.
                    M5_2.b(intro, null, H0.q_2.b(0.7f, (composer.m(n0.J0_2.a) as n0.G0_2).q), 0L, null, null, null, 0L, null,
                            o1.i_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018)
                    P7_2.a(androidx.compose.foundation.layout.c_2.f(modifier, 28f), composer)
                    val restaurant = BusinessMode.RESTAURANT
                    val mode = second as BusinessMode
                    // A card counts as selected only when the captured mode equals its
                    // BusinessMode, so at most one of the three cards is marked.
                    val restaurantSelected = mode == restaurant
                    // Each card has its own group key and slot, so the three ClickLambda instances
                    // (codes 8, 9 and 10) are cached separately. Each is rebuilt only when
                    // onSelect changes or its slot is empty.
                    composer.Z(405501470)
                    val onSelect = first as (Any?) -> Unit
                    val restaurantChanged = composer.g(onSelect)
                    var restaurantCached = composer.P()
                    if (restaurantChanged || restaurantCached == empty) {
                        // onSelect must be a ModeCallback, otherwise this cast throws.
                        val callback = onSelect as ModeCallback
                        restaurantCached = ClickLambda(8, callback)
                        composer.l0(restaurantCached)
                    }
                    val onRestaurant = restaurantCached as () -> Unit
                    composer.t(false)
                    // The third argument is a fixed test tag per card: mode-pick-restaurant,
                    // mode-pick-salon and mode-pick-shop.
                    E5_2.b(texts.restaurantTitle, texts.restaurantDescription, "mode-pick-restaurant", restaurantSelected, onRestaurant, composer, 384)
                    val gap = 14f
                    P7_2.a(androidx.compose.foundation.layout.c_2.f(modifier, gap), composer)
                    val salonSelected = mode == BusinessMode.SALON
                    composer.Z(405507321)
                    val salonChanged = composer.g(onSelect)
                    var salonCached = composer.P()
                    if (salonChanged || salonCached == empty) {
                        val callback = onSelect as ModeCallback
                        salonCached = ClickLambda(9, callback)
                        composer.l0(salonCached)
                    }
                    val onSalon = salonCached as () -> Unit
                    composer.t(false)
                    E5_2.b(texts.salonTitle, texts.salonDescription, "mode-pick-salon", salonSelected, onSalon, composer, 384)
                    P7_2.a(androidx.compose.foundation.layout.c_2.f(modifier, gap), composer)
                    val shopSelected = mode == BusinessMode.SHOP
                    composer.Z(405512888)
                    val shopChanged = composer.g(onSelect)
                    var shopCached = composer.P()
                    if (shopChanged || shopCached == empty) {
                        val callback = onSelect as ModeCallback
                        shopCached = ClickLambda(10, callback)
                        composer.l0(shopCached)
                    }
                    val onShop = shopCached as () -> Unit
                    composer.t(false)
                    E5_2.b(texts.shopTitle, texts.shopDescription, "mode-pick-shop", shopSelected, onShop, composer, 384)
                    A2.d_2.B(composer, false, true, false, false)
                }
                return Unit
            }
            4 -> {
                // Kind 4 copies the listing in second with the edited title and translations, then
                // passes the copy to the callback in third.
                val title = param1 as String
                val translations = param2 as Map<String, String>
                val listing = second as Listing
                val language = listing.language
                // A listing language that is already set is kept. Only a null language falls back
                // to the view model's currentLanguage().
                val updated = listing.copy(
                    title = title,
                    translations = translations,
                    language = language ?: (first as MainViewModel).currentLanguage()
                )
                (third as (Any?) -> Unit).invoke(updated)
                return Unit
            }
            5 -> {
                val composer = param1 as p0.p_2
                if (((param2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // Kind 5 draws one chip per (key, label) pair in third. A chip is marked
                    // selected when the list in second contains its key.
                    for (entry in third as List<Pair<*, *>>) {
                        val key = entry.first as String
                        val label = entry.second as String
                        // The lookup runs for every entry, so a key that appears twice in third
                        // yields two chips with the same selection state.
                        val selected = (second as List<*>).contains(key)
                        composer.Z(-1055477259)
                        val onToggle = first as (Any?) -> Unit
                        // The cached ToggleLambda depends on both onToggle and key, so it is
                        // rebuilt when either of them changes.
                        val changed = composer.g(onToggle) or composer.g(key)
                        var cached = composer.P()
                        if (changed || cached == empty) {
                            val callback = onToggle as SelectionCallback
                            cached = ToggleLambda(callback, key, 0)
                            composer.l0(cached)
                        }
                        val onClick = cached as () -> Unit
                        composer.t(false)
                        n0.F0_2.c(selected, onClick, x0.f_2.b(composer, 69344021, TextLambda(label, 11)),
                                androidx.compose.foundation.layout.a_2.l(B0.m_2.H, 0.0f, 0.0f, 6f, 4f, 3), false,
                                null, null, null, null, null, null, null, composer, 3456, 0, 4080)
                    }
                }
                return Unit
            }
            6 -> {
                val composer = param1 as p0.p_2
                if (((param2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // Kind 6 draws one chip per entry of FeatureCatalog.all, marked selected when
                    // the preferences' selectedKeys contain the feature key.
                    for (feature in FeatureCatalog.all as List<Feature>) {
                        val preferences = third as Preferences
                        val selected = preferences.selectedKeys.contains(feature.key)
                        val onChange = second as (Any?) -> Unit
                        // Unlike in kind 5, the click lambda is created anew on each pass without
                        // a composer slot. It captures the current selection, the preferences, the
                        // feature and onChange.
                        val onClick = FeatureToggleLambda(selected, preferences, feature, onChange)
                        val viewModel = first as MainViewModel
                        n0.F0_2.c(selected, onClick, x0.f_2.b(composer, -2132078231, LabelLambda(feature, 10, viewModel)),
                                androidx.compose.foundation.layout.a_2.l(B0.m_2.H, 0.0f, 0.0f, 6f, 4f, 3), false,
                                null, null, null, null, null, null, null, composer, 3456, 0, 4080)
                    }
                }
                return Unit
            }
            7 -> {
                val composer = param1 as p0.p_2
                if (((param2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // The StateLambda is built only when the slot holds the empty marker, with no
                    // key checked, so the lambda made on the first pass stays in the slot
                    // afterwards.
                    composer.Z(-1537734256)
                    var cached = composer.P()
                    if (cached == empty) {
                        val state = third as p0.U_2<*>
                        cached = StateLambda(state, 22)
                        composer.l0(cached)
                    }
                    val onClick = cached as () -> Unit
                    composer.t(false)
                    val prefix = second as String
                    // Example: the prefix "orders" gives the tag "orders-translations", while an
                    // empty or blank prefix gives plain "translations".
                    val tagged = W0.L_2.A(modifier, if (!prefix.isBlank()) prefix + "-translations" else "translations")
                    val label = first as String
                    O1_2.i(onClick, tagged, false, null, null, x0.f_2.b(composer, 1078816854, TextLambda(label, 18)), composer, 196614, 28)
                }
                return Unit
            }
            8 -> {
                val composer = param1 as p0.p_2
                if (((param2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // Kind 8 hands its three captured values, cast in the order third, second,
                    // first, straight to W0.k0.a.
                    W0.k0.a(third as W0.v_2, second as W0.a0_2, first as (Any?, Any?) -> Unit, composer, 72)
                }
                return Unit
            }
            9 -> {
                // Splits the available grid width into three columns.
                val density = param1 as p1.b_2
                // Kind 9 is a measuring function: param1 is the density, param2 carries the
                // constraints, and it returns a c0.v_2 value instead of Unit.
                val constraints = (param2 as p1.a_2).a
                // An unbounded value (Int.MAX_VALUE) is rejected with IllegalArgumentException
                // before any arithmetic, because splitting needs a finite total.
                if (p1.a_2.h(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val direction = p1.l_2.Ltr
                val padding = third as a0.V_2
                val startPadding = androidx.compose.foundation.layout.a_2.d(padding, direction)
                // Both side paddings are resolved with a fixed left-to-right direction, and their
                // sum is passed through density.P and subtracted from the total.
                val horizontalPadding = androidx.compose.foundation.layout.a_2.c(padding, direction) + startPadding
                val gridWidth = p1.a_2.h(constraints) - density.P(horizontalPadding)
                val arrangement = first as a0.g_2
                val spacing = density.P(arrangement.a())
                // Two gaps of the arrangement's spacing sit between the three columns, and the
                // rest is split evenly, with leftover pixels going one each to the leading
                // columns. Example: a gridWidth of 1001 and a spacing of 8 give a usableWidth of
                // 985, a cellWidth of 328 and a remainder of 1, so the widths are 329, 328 and
                // 328.
                val usableWidth = gridWidth - 2 * spacing
                val cellWidth = usableWidth / 3
                val remainder = usableWidth % 3
                val widths = ArrayList<Int>(3)
                for (index in 0 until 3) {
                    widths.add((if (index < remainder) 1 else 0) + cellWidth)
                }
                val sizes = widths.toIntArray()
                val positions = IntArray(sizes.size)
                // arrangement.c fills positions from the density, gridWidth and sizes in
                // left-to-right direction. The sizes and positions then form the returned value.
                arrangement.c(density, gridWidth, sizes, p1.l_2.Ltr, positions)
                return c0.v_2(sizes, positions)
            }
            10 -> {
                val composer = param1 as p0.p_2
                // Kinds 10 and 11 and the last branch test the flags with mask 3 instead of 0xb,
                // so only bits 0 and 1 count. Flags 2 and 6 both give 2.
                if (((param2 as Number).toInt() and 3) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // Kind 10 emits a column, runs the content lambda in third inside it, then
                    // nests a box whose content is drawn through O1_2.n.
                    val arrangement = a0.k.g
                    composer.Z(-483455358)
                    val measurePolicy = a0.t_2.a(arrangement, B0.b_2.j0, composer)
                    composer.Z(-1323940314)
                    val keyHash = composer.P
                    val localMap = composer.p()
                    val nodeFactory = V0.j_2.b
                    val nodeContent = T0.a0_2.i(modifier)
                    // validApplier is read once and reused for the nested box, where the same
                    // check runs again.
                    val validApplier = composer.a is p0.d_2
                    if (!validApplier) {
                        p0.q_2.E()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val updateMeasurePolicy = V0.j_2.f
                    p0.q_2.Q(updateMeasurePolicy, measurePolicy, composer)
                    val updateLocalMap = V0.j_2.e
                    p0.q_2.Q(updateLocalMap, localMap, composer)
                    val updateKeyHash = V0.j_2.g
                    if (composer.O || composer.P() != keyHash) {
                        A2.d_2.v(keyHash, composer, keyHash, updateKeyHash)
                    }
                    A2.d_2.w(0, nodeContent, p0.v0_2(composer), composer, 2058660585)
                    (third as (Any?, Any?, Any?) -> Any?).invoke(columnScope, composer, 6)
                    // The box modifier comes from columnScope.a with the alignment B0.b_2.l0, then
                    // a_2.g with e1_2.a.
                    val boxModifier = androidx.compose.foundation.layout.a_2.g(columnScope.a(modifier, B0.b_2.l0), e1_2.a)
                    composer.Z(733328855)
                    val boxPolicy = a0.p_2.c(B0.b_2.H, false, composer)
                    composer.Z(-1323940314)
                    val boxKeyHash = composer.P
                    val boxLocalMap = composer.p()
                    val boxContent = T0.a0_2.i(boxModifier)
                    if (!validApplier) {
                        p0.q_2.E()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    p0.q_2.Q(updateMeasurePolicy, boxPolicy, composer)
                    p0.q_2.Q(updateLocalMap, boxLocalMap, composer)
                    if (composer.O || composer.P() != boxKeyHash) {
                        A2.d_2.v(boxKeyHash, composer, boxKeyHash, updateKeyHash)
                    }
                    A2.d_2.w(0, boxContent, p0.v0_2(composer), composer, 2058660585)
                    val color = n0.J0_2.d(o0.g_2.a, composer)
                    val style = Q5_2.a(composer.m(Q5_2.a) as O5_2, o0.g_2.b)
                    val label = first as x0.a_2
                    val icon = second as (Any?, Any?) -> Unit
                    // first and second supply the label and icon. n0.d_2 wraps them with code 4 as
                    // the content of O1_2.n, drawn with the colour and style derived above.
                    O1_2.n(color, style, x0.f_2.b(composer, 1174914401, n0.d_2(icon, label, 4)), composer, 384)
                    A2.d_2.B(composer, false, true, false, false)
                    A2.d_2.B(composer, false, true, false, false)
                }
                return Unit
            }
            11 -> {
                val composer = param1 as p0.p_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // Kind 11 builds the column modifier from the modifier in third. It applies
                    // vertical padding J2_2.c, then the a0.M_2.Max constraint, then Z6_2.c with
                    // the value in second.
                    val verticalPadding = J2_2.c
                    val content = Z6_2.c(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.j(third as B0.p_2,
                            0.0f, verticalPadding, 1), a0.M_2.Max), second as W.B0_2)
                    composer.Z(-483455358)
                    val measurePolicy = a0.t_2.a(a0.k.c, B0.b_2.j0, composer)
                    composer.Z(-1323940314)
                    val keyHash = composer.P
                    val localMap = composer.p()
                    val nodeFactory = V0.j_2.b
                    val nodeContent = T0.a0_2.i(content)
                    if (composer.a !is p0.d_2) {
                        p0.q_2.E()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    p0.q_2.Q(V0.j_2.f, measurePolicy, composer)
                    p0.q_2.Q(V0.j_2.e, localMap, composer)
                    val updateKeyHash = V0.j_2.g
                    if (composer.O || composer.P() != keyHash) {
                        A2.d_2.v(keyHash, composer, keyHash, updateKeyHash)
                    }
                    A2.d_2.w(0, nodeContent, p0.v0_2(composer), composer, 2058660585)
                    (first as (Any?, Any?, Any?) -> Any?).invoke(columnScope, composer, 6)
                    A2.d_2.B(composer, false, true, false, false)
                }
                return Unit
            }
            else -> {
                val composer = param1 as p0.p_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // The last branch, for kind 12 and any other unlisted value, tags the base
                    // modifier "Container". It then draws with U.k using the colour read from the
                    // state in third and the padding value in second.
                    val tagged = androidx.compose.ui.layout.a_2.c(modifier, "Container")
                    val color = ((third as p0.U_2<*>).value as G0.f_2).a
                    val borderWidth = F3_2.a
                    val padding = second as a0.V_2
                    val drawn = androidx.compose.ui.draw.a_2.c(tagged, U.k(2, color, padding))
                    composer.Z(733328855)
                    // Unlike the box policy in kind 10, this one is built with true as its second
                    // argument.
                    val measurePolicy = a0.p_2.c(B0.b_2.H, true, composer)
                    composer.Z(-1323940314)
                    val keyHash = composer.P
                    val localMap = composer.p()
                    val nodeFactory = V0.j_2.b
                    val nodeContent = T0.a0_2.i(drawn)
                    if (composer.a !is p0.d_2) {
                        p0.q_2.E()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    p0.q_2.Q(V0.j_2.f, measurePolicy, composer)
                    p0.q_2.Q(V0.j_2.e, localMap, composer)
                    val updateKeyHash = V0.j_2.g
                    if (composer.O || composer.P() != keyHash) {
                        A2.d_2.v(keyHash, composer, keyHash, updateKeyHash)
                    }
                    A2.d_2.w(0, nodeContent, p0.v0_2(composer), composer, 2058660585)
                    // The content lambda in first is drawn through j3.a_2.w inside the box.
                    j3.a_2.w(first as (Any?, Any?) -> Unit, composer, 0, false, true)
                    composer.t(false)
                    composer.t(false)
                }
                return Unit
            }
        }
    }
}
