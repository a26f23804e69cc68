/*
 * Builds the screens of a product editing dialog and supplies small byte and number helpers used
 * around them. showCategoryDialog creates five state holders and starts an initial load coroutine
 * over them. It hands the same holders to the panel content shown inside DialogFrame.
 * renderEntryByType draws a tab row over a scrolling column and picks one section renderer from
 * the selected tab index. Each composable ends by attaching a lambda with its own arguments to the
 * value from composer.x(); readImageFromUri, hmac and parseDecimal are plain functions with no
 * shared state.
 */
package app.analytics.screen

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.platform.LocalContext
import app.cart2.AuthViewModel
import app.i18n.ButtonStrings
import app.menu.DishProductAttrs
import app.menu.ProductDraft
import app.remote.Hasher
import app.ui.ComposeScreenLambda
import app.ui2.DialogContentLambda
import app.ui2.InitialLoadCoroutine
import app.ui2.PanelContentLambda
import app.ui2.StyledTextLambda
import app.ui.LabelTextLambda
import app.ui.ComposableDispatcher
import app.editor.TabRowContent
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * Each state holder below follows one slot pattern: a new holder is built only when the value read
 * back equals p0.l_2.a, and it is then passed to composer.l0; otherwise the holder read back is
 * used. hasDescription starts as description != null, attrs starts as DishProductAttrs with "pcs"
 * and the other fields null, and the remaining three start as null.
 */
fun showCategoryDialog(
    viewModel: AuthViewModel,
    categoryId: String,
    description: String?,
    onClose: () -> Unit,
    composer: p0.p_2,
    changed: Int
) {
    composer.a0(693814773)
    val strings = viewModel.getLocalizedMessages()
    val context = composer.m(LocalContext) as Context
    val rememberedScope = A2.d_2.C(773894976, -492369756, composer)
    val empty = p0.l_2.a
    // The coroutine scope holder uses the same rule: it is built from p0.q_2.x(composer) only when
    // the slot still holds the empty marker.
    val scopeHolder = if (rememberedScope === empty) A2.d_2.t(p0.q_2.x(composer), composer) else rememberedScope
    composer.t(false)
    val scope = (scopeHolder as p0.x_2).H
    var selectedSlot = androidx.datastore.preferences.protobuf.O_2.g(composer, false, 579746051)
    val policy = p0.P_2.X
    if (selectedSlot === empty) {
        selectedSlot = p0.q_2.J(null, policy)
        composer.l0(selectedSlot)
    }
    val selectedState = selectedSlot as p0.U_2
    var textSlot = androidx.datastore.preferences.protobuf.O_2.g(composer, false, 579748163)
    if (textSlot === empty) {
        textSlot = p0.q_2.J(null, policy)
        composer.l0(textSlot)
    }
    val textState = textSlot as p0.U_2
    var hasDescriptionSlot = androidx.datastore.preferences.protobuf.O_2.g(composer, false, 579750334)
    if (hasDescriptionSlot === empty) {
        hasDescriptionSlot = p0.q_2.J(description != null, policy)
        composer.l0(hasDescriptionSlot)
    }
    val hasDescription = hasDescriptionSlot as p0.U_2
    var extraSlot = androidx.datastore.preferences.protobuf.O_2.g(composer, false, 579752445)
    if (extraSlot === empty) {
        extraSlot = p0.q_2.J(null, policy)
        composer.l0(extraSlot)
    }
    val extraState = extraSlot as p0.U_2
    var attrsSlot = androidx.datastore.preferences.protobuf.O_2.g(composer, false, 579754616)
    if (attrsSlot === empty) {
        attrsSlot = p0.q_2.J(DishProductAttrs("pcs", null, null, null, null, null), policy)
        composer.l0(attrsSlot)
    }
    val attrsState = attrsSlot as p0.U_2
    composer.t(false)
    // InitialLoadCoroutine gets the view model, description, category id and the text,
    // hasDescription, selected and attrs holders, so it can write into them; extraState is not
    // given to it. description is also passed as a separate argument.
    p0.q_2.d(InitialLoadCoroutine(viewModel, description, categoryId, textState, hasDescription, selectedState, attrsState, null), description, composer)
    // PanelContentLambda receives all five holders and the scope, so edits in the panel and values
    // written by the load coroutine go through the same state objects.
    val panelLambda = PanelContentLambda(
        textState,
        description,
        strings,
        viewModel,
        onClose,
        categoryId,
        attrsState,
        selectedState,
        hasDescription,
        extraState,
        scope,
        1
    )

    val titleLambda = x0.f_2.b(composer, -429692994, panelLambda)

    // The last argument takes bits 9 to 11 of changed, shifted down and masked with 0xe, then ORs
    // in 0x1b0; for example changed = 0xC00 gives 6, and 6 or 0x1b0 = 0x1b6.
    DialogFrame.show(
        onClose,
        t1.n_2(),
        titleLambda,
        composer,
        ((changed shr 9) and 0xe) or 0x1b0
    )

    val scopeUpdate = composer.x()
    if (scopeUpdate != null) {
        // The ComposableDispatcher carries the original arguments plus the constants 8 and false.
        scopeUpdate.d = ComposableDispatcher(viewModel, categoryId, description, onClose, changed, 8, false)
    }
}

/**
 * dirty holds one bit group per parameter: mask 14 for label, 112 for value, 896 for onChange,
 * 7168 for enabled and 57344 for hint. A group that is zero in changed is filled from a composer
 * check; for example label gets 4 when composer.g(label) is true and 2 otherwise. defaultMask bit
 * 8 gives enabled the default false, and bit 16 gives hint the default empty string.
 */
fun labeledTextField(
    label: String,
    value: String,
    onChange: (String) -> Unit,
    enabled: Boolean,
    hint: String,
    composer: p0.p_2,
    changed: Int,
    defaultMask: Int
) {
    composer.a0(114430350)
    var dirty: Int
    if ((changed and 14) == 0) {
        dirty = (if (composer.g(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 112) == 0) {
        dirty = dirty or (if (composer.g(value)) 32 else 16)
    }
    if ((changed and 896) == 0) {
        dirty = dirty or (if (composer.i(onChange)) 256 else 128)
    }

    val enabledDefault = defaultMask and 8
    if (enabledDefault != 0) {
        dirty = dirty or 3072
    } else if ((changed and 7168) == 0) {
        dirty = dirty or (if (composer.h(enabled)) 2048 else 1024)
    }

    val hintDefault = defaultMask and 16
    if (hintDefault != 0) {
        dirty = dirty or 24576
    } else if ((57344 and changed) == 0) {
        dirty = dirty or (if (composer.g(hint)) 16384 else 8192)
    }

    var resolvedEnabled = enabled
    var finalHint = hint
    // The body is skipped only when dirty masked by 46811 equals 9362 and composer.G() is true.
    // That value needs bit 0 clear and each group holding the value written when its check
    // returned false: 2, 16, 128, 1024 and 8192. A defaulted group (3072 or 24576) masks to the
    // same 1024 or 8192.
    if ((46811 and dirty) == 9362 && composer.G()) {
        composer.U()
    } else {
        if (enabledDefault != 0) {
            // Defaults are applied only on this path, so resolvedEnabled is false and finalHint is
            // empty whenever the matching defaultMask bit is set.
            resolvedEnabled = false
        }
        if (hintDefault != 0) {
            finalHint = ""
        }

        // An enabled field gets new options from h0.Q_2(9, 0, 27); a disabled one uses h0.Q_2.e.
        val fieldOptions = if (resolvedEnabled) h0.Q_2(9, 0, 27) else h0.Q_2.e
        val modifierCompanion = B0.m_2.H
        val modifierD = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1f)
        // The modifier from W0.L_2.A is chained only for a non-empty hint; an empty hint leaves
        // just the companion modifier.
        val modifierK = modifierD.k(if (finalHint.length > 0) W0.L_2.A(modifierCompanion, finalHint) else modifierCompanion)
        val dropdownLabel = x0.f_2.b(composer, -693348556, LabelTextLambda(label, 15))
        val shifted = dirty shr 3

        // dirty shifted right by 3 puts value's group under mask 14 and onChange's under 112,
        // which form the flags argument together with 1572864. One boolean argument is
        // !resolvedEnabled, so a disabled field passes true there.
        n0.F3_2.b(
            value,
            onChange,
            modifierK,
            false,
            false,
            null,
            dropdownLabel,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            fieldOptions,
            null,
            !resolvedEnabled,
            0,
            0,
            null,
            null,
            null,
            composer,
            (shifted and 14) or 1572864 or (shifted and 112),
            0,
            0,
            8224696
        )

        // A Box with a modifier built from 8f follows the field on every pass that is not skipped.
        BoxContainer.Box(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 8f), composer)
    }

    val scopeUpdate = composer.x()
    if (scopeUpdate != null) {
        // The lambda gets resolvedEnabled and finalHint rather than the raw parameters; on the
        // skipped path these still equal the raw enabled and hint.
        scopeUpdate.d = StyledTextLambda(label, value, onChange, resolvedEnabled, finalHint, changed, defaultMask)
    }
}

/**
 * kindState holds the selected tab index, created with value 0 by the same slot pattern as the
 * dialog's holders.
 */
fun renderEntryByType(
    viewModel: AuthViewModel,
    strings: ButtonStrings,
    draft: ProductDraft,
    onDraftChange: (ProductDraft) -> Unit,
    bitmap: Bitmap?,
    attrs: DishProductAttrs,
    onAttrsChange: (DishProductAttrs) -> Unit,
    modifier: B0.p_2,
    onPhotoClick: ComposeScreenLambda,
    composer: p0.p_2,
    changed: Int
) {
    var kindSlot = A2.d_2.i(-1219738723, 201916726, composer)
    if (kindSlot === p0.l_2.a) {
        kindSlot = p0.q_2.I(0)
        composer.l0(kindSlot)
    }
    val kindState = kindSlot as p0.Z_2
    composer.t(false)
    
    val isLoading = viewModel.isLoadingTasks()
    
    val tabs = X8.o_2.d()
    tabs.addAll(
        X8.o_2.g(
            strings.mainTabTitle,
            strings.photoTabTitle,
            strings.detailsTabTitle,
            strings.textTabTitle,
            strings.optionsTabTitle,
            strings.notesTabTitle,
            strings.extrasTabTitle
        )
    )
    
    // The attributes tab is only offered while this flag is set
    if (isLoading) {
        tabs.add(strings.attributesTabTitle)
    }
    
    // tabs holds seven titles, or eight when isLoadingTasks() is true, and tabLabels is built from
    // that list for the tab row.
    val tabLabels = X8.o_2.c(tabs)
    
    val fill = androidx.compose.foundation.layout.c_2.c
    val modifierFill = modifier.k(fill)
    composer.Z(-483455358)
    
    val measurePolicy = a0.t_2.a(a0.k.c, B0.b_2.j0, composer)
    composer.Z(-1323940314)
    
    val density = composer.P
    val localMap = composer.p()
    val factory = V0.j_2.b
    
    val modifierI = T0.a0_2.i(modifierFill)
    
    // hasApplier is checked once and reused for the inner column; when composer.a is not a p0.d_2,
    // both places call p0.q_2.E() and then throw NullPointerException.
    val hasApplier = composer.a is p0.d_2
    if (!hasApplier) {
        p0.q_2.E()
        throw NullPointerException()
    }
    composer.c0()
    if (composer.O) {
        composer.o(factory)
    } else {
        composer.o0()
    }
    
    p0.q_2.Q(V0.j_2.f, measurePolicy, composer)
    p0.q_2.Q(V0.j_2.e, localMap, composer)
    
    if (composer.O || !(composer.P() == density)) {
        A2.d_2.v(density, composer, density, V0.j_2.g)
    }
    
    A2.d_2.w(0, modifierI, p0.v0_2(composer), composer, 2058660585)
    
    // The index shown in the row is capped at tabs.size - 1, so with seven tabs a stored 7 is
    // shown as 6. The switch below reads the uncapped value.
    n0.t5_2.a(
        kindState.d().coerceAtMost(tabs.size - 1),
        null,
        0L,
        0L,
        8,
        null,
        null,
        x0.f_2.b(composer, 1080561671, TabRowContent(tabLabels, kindState, 1)),
        composer,
        12607488
    )
    
    val modifierCompanion = B0.m_2.H
    // The inner column scrolls with a remembered position and is padded by 16f, nested inside the
    // outer column that holds the tab row.
    val modifierPadding = androidx.compose.foundation.layout.a_2.h(
        ScrollSupport.withScroll(fill, ScrollSupport.rememberScrollPosition(composer)),
        16f
    )
    composer.Z(-483455358)
    
    val measurePolicy2 = a0.t_2.a(a0.k.c, B0.b_2.j0, composer)
    composer.Z(-1323940314)
    
    val density2 = composer.P
    val localMap2 = composer.p()
    val modifierI2 = T0.a0_2.i(modifierPadding)
    
    if (!hasApplier) {
        p0.q_2.E()
        throw NullPointerException()
    }
    composer.c0()
    if (composer.O) {
        composer.o(factory)
    } else {
        composer.o0()
    }
    
    p0.q_2.Q(V0.j_2.f, measurePolicy2, composer)
    p0.q_2.Q(V0.j_2.e, localMap2, composer)
    
    if (composer.O || !(composer.P() == density2)) {
        A2.d_2.v(density2, composer, density2, V0.j_2.g)
    }
    
    A2.d_2.w(0, modifierI2, p0.v0_2(composer), composer, 2058660585)
    
    // Each branch calls composer.Z with its own number before its section and composer.t(false)
    // after it, even when nothing is drawn. Indexes 0 to 6 follow the order of the fixed tab
    // titles. Sections receive changed shifted right by 3 and masked with 14 and 896, ORed with
    // fixed bits.
    val kind = kindState.d()
    when (kind) {
        0 -> {
            composer.Z(569909107)
            DishEditorScreens.mainSection(strings, draft, onDraftChange, viewModel, composer, (changed shr 3 and 14) or 4160 or (changed shr 3 and 896))
            composer.t(false)
        }
        1 -> {
            composer.Z(569910859)
            DishEditorScreens.photoSection(
                strings,
                draft,
                onDraftChange,
                viewModel,
                bitmap,
                onPhotoClick,
                composer,
                (changed shr 3 and 896) or 36928 or (changed shr 3 and 14) or ((changed shr 9) and 458752)
            )
            composer.t(false)
        }
        2 -> {
            composer.Z(569913337)
            DishEditorScreens.detailsSection(strings, draft, onDraftChange, viewModel, composer, 4160 or (changed shr 3 and 14) or (changed shr 3 and 896))
            composer.t(false)
        }
        3 -> {
            composer.Z(569915248)
            ProductFormSections.textSection(strings, draft, onDraftChange, composer, (changed shr 3 and 896) or ((changed shr 3 and 14) or 64))
            composer.t(false)
        }
        4 -> {
            composer.Z(569916883)
            ProductFormSections.optionsSection(strings, draft, onDraftChange, viewModel, composer, (changed shr 3 and 14) or 4160 or (changed shr 3 and 896))
            composer.t(false)
        }
        5 -> {
            composer.Z(569918606)
            ProductFormSections.notesSection(strings, draft, onDraftChange, composer, (changed shr 3 and 896) or ((changed shr 3 and 14) or 64))
            composer.t(false)
        }
        6 -> {
            composer.Z(569920180)
            ProductFormSections.extrasSection(strings, draft, onDraftChange, viewModel, composer, (changed shr 3 and 14) or 4160 or (changed shr 3 and 896))
            composer.t(false)
        }
        7 -> {
            composer.Z(487712167)
            // Tab 7 checks isLoading again, so nothing is drawn for it while the flag is off.
            if (isLoading) {
                DishEditorScreens.attributesSection(
                    strings,
                    draft,
                    onDraftChange,
                    attrs,
                    onAttrsChange,
                    composer,
                    ((changed shr 3) and 896) or ((changed shr 3) and 14) or 64 or ((changed shr 6) and 7168) or ((changed shr 6) and 57344)
                )
            }
            composer.t(false)
        }
        else -> {
            composer.Z(487795247)
            composer.t(false)
        }
    }
    
    // A Box with a modifier built from 48f comes after the selected section inside the scrolling
    // column.
    BoxContainer.Box(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 48f), composer)
    composer.t(false)
    composer.t(true)
    A2.d_2.B(composer, false, false, false, true)
    composer.t(false)
    composer.t(false)
    
    val scopeUpdate = composer.x()
    if (scopeUpdate != null) {
        scopeUpdate.d = DialogContentLambda(viewModel, strings, draft, onDraftChange, bitmap, attrs, onAttrsChange, modifier, onPhotoClick, changed)
    }
}
/**
 * Returns null when the stream cannot be opened or reading throws. Otherwise it returns the bytes
 * paired with a bitmap, which is null when decoding throws or yields no image.
 */
fun readImageFromUri(
    ctx: Context,
    uri: Uri
): kotlin.Pair<ByteArray, Bitmap?>? {
    val result = runCatching {
        ctx.contentResolver.openInputStream(uri)?.use { input: InputStream ->
            val size = maxOf(DEFAULT_BUFFER_SIZE, input.available())
            val out = ByteArrayOutputStream(size)
            input.copyTo(out, DEFAULT_BUFFER_SIZE)
            out.toByteArray()
        }
    }.getOrNull() ?: return null
    val bitmap = runCatching {
        BitmapFactory.decodeByteArray(result, 0, result.size)
    }.getOrNull()
    return kotlin.Pair(result, bitmap)
}

private const val HMAC_PAD_OUTER = 92
private const val HMAC_PAD_INNER = 54

/**
 * Builds an HMAC over bs with the hasher from hashSupplier. A key longer than the block size is
 * first digested with ProductFormSections.digestOf, and any key then shorter than blockSize is
 * zero-padded by copyOf. For blockSize 64 and a 20-byte key, bytes 20 to 63 become 0.
 */
fun hmac(key: ByteArray, bs: ByteArray, hashSupplier: () -> Hasher): ByteArray {
    val h = hashSupplier()
    val blockSize = h.blockSize()

    val the_key: ByteArray = if (key.size > blockSize) {
        ProductFormSections.digestOf(h, key)
    } else {
        key
    }.let { k: ByteArray ->
        if (k.size < blockSize) k.copyOf(blockSize) else k
    }

    // Each key byte is XORed with the inner and the outer constant, giving two pads with the same
    // length as the_key.
    val inner_pad = ByteArray(the_key.size) { (the_key[it].toInt() xor HMAC_PAD_INNER).toByte() }
    val outer_pad = ByteArray(the_key.size) { (the_key[it].toInt() xor HMAC_PAD_OUTER).toByte() }

    h.update(inner_pad, 0, inner_pad.size)
    h.update(bs, 0, bs.size)
    // The same hasher instance is used again for the outer pass, which hashes the outer pad
    // followed by the inner digest; that second digest is returned.
    val inner_hash = h.digest()

    h.update(outer_pad, 0, outer_pad.size)
    h.update(inner_hash, 0, inner_hash.size)
    return h.digest()
}
/**
 * Every comma becomes a dot before parsing, so "3,5" is passed on as "3.5" and "1,234,5" as
 * "1.234.5"; the result of r9.o_2.e is returned as is.
 */
fun parseDecimal(s: String): Double? {
    val i = s.replace(',', '.')
    return r9.o_2.e(i)
}
