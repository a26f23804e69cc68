// Stand-in for material3's Button, TextButton, IconButton, HorizontalDivider, DropdownMenuItem,
// DropdownMenu, ModalBottomSheet (with rememberModalBottomSheetState and its popup `l`),
// MaterialTheme (`j`) and the date pickers' defaultLocale under their minified class name n0.O1_2,
// in their compiled form (a `$default` mask, the content as a composable lambda object, colours as
// packed longs or Color values).
package n0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.material.Buttons
import app.material.compose
import app.material.isDefault
import app.material.rowSlot
import app.material.slot

/** Buttons called from compiled code. */
object O1_2 {
    /** The filled Button as source-style code calls it (onClick, modifier, trailing content). */
    @androidx.compose.runtime.Composable
    fun m(onClick: () -> Unit, modifier: Modifier, content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit) =
        androidx.compose.material3.Button(onClick, modifier, content = content)

    /** The filled Button; see [Buttons.button]. */
    @JvmStatic
    fun m(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = Buttons.button(
        onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
        composer, changed, defaults,
    )

    /** The TextButton; a parameter flagged in [defaults] takes its default. */
    @JvmStatic
    fun p(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        compose(composer) {
            TextButton(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                enabled = if (defaults.isDefault(2)) true else enabled,
                shape = shape ?: ButtonDefaults.textShape,
                colors = colors ?: ButtonDefaults.textButtonColors(),
                elevation = elevation,
                border = border,
                contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding,
                interactionSource = interactionSource ?: remember { MutableInteractionSource() },
                content = rowSlot(content),
            )
        }
    }

    /** The IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun i(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        colors: androidx.compose.material3.IconButtonColors?,
        interactionSource: MutableInteractionSource?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body = slot(content)!!
        compose(composer) {
            // The colors argument is never passed on, so IconButtonDefaults colors always apply,
            // unlike material3's IconButton, which draws with the colors it is given.
            IconButton(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                enabled = if (defaults.isDefault(2)) true else enabled,
                interactionSource = interactionSource,
                content = body,
            )
        }
    }

    /**
     * The HorizontalDivider(modifier, thickness, color) with a packed [color]; a parameter flagged in
     * [defaults] takes its default.
     */
    @JvmStatic
    fun h(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        h(modifier, thickness, Color(color.toULong()), composer, changed, defaults)

    /** The same HorizontalDivider with a [Color] value for [color]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun h(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int, defaults: Int) {
        compose(composer) {
            HorizontalDivider(
                modifier = modifier ?: Modifier,
                thickness = if (defaults.isDefault(1)) DividerDefaults.Thickness else thickness.dp,
                color = if (defaults.isDefault(2)) DividerDefaults.color else color,
            )
        }
    }

    /** The DropdownMenuItem; a parameter flagged in [defaults] takes its default. */
    @JvmStatic
    fun d(
        text: ComposableLambda,
        onClick: Function0<*>,
        modifier: Modifier?,
        leadingIcon: Any?,
        trailingIcon: Any?,
        enabled: Boolean,
        colors: MenuItemColors?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        compose(composer) {
            DropdownMenuItem(
                text = slot(text)!!,
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                leadingIcon = slot(leadingIcon),
                trailingIcon = slot(trailingIcon),
                enabled = if (defaults.isDefault(5)) true else enabled,
                colors = colors ?: MenuDefaults.itemColors(),
                contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
                interactionSource = interactionSource,
            )
        }
    }

    /**
     * The DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content)
     * with [offset] as a packed DpOffset; a null modifier, scroll state or popup properties takes the
     * default. The items are the composable lambda object of `ColumnScope`.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun c(
        expanded: Boolean,
        onDismissRequest: Function0<*>,
        modifier: Modifier?,
        offset: Long,
        scrollState: androidx.compose.foundation.ScrollState?,
        properties: androidx.compose.ui.window.PopupProperties?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        compose(composer) {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { onDismissRequest() },
                modifier = modifier ?: Modifier,
                offset = androidx.compose.ui.unit.DpOffset(
                    Float.fromBits((offset ushr 32).toInt()).dp,
                    Float.fromBits(offset.toInt()).dp,
                ),
                scrollState = scrollState ?: androidx.compose.foundation.rememberScrollState(),
                properties = properties ?: androidx.compose.ui.window.PopupProperties(focusable = true),
                content = app.material.erased(content),
            )
        }
    }

    /**
     * rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange) in its compiled
     * argument order; bit 1 of [defaults] gives confirmValueChange its default (accept every value).
     */
    @JvmStatic
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER")
    fun E(changed: Int, defaults: Int, composer: Composer, skipPartiallyExpanded: Boolean): androidx.compose.material3.SheetState {
        var state: androidx.compose.material3.SheetState? = null
        compose(composer) {
            // confirmValueChange always takes its default here (every value accepted), unlike the
            // real function, which uses the caller's check when one is passed.
            state = androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
        }
        return state!!
    }

    /**
     * The ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape,
     * containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets,
     * properties, content) with packed colours; a parameter flagged in [defaults] takes its default.
     */
    @JvmStatic
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun k(
        onDismissRequest: Function0<*>,
        modifier: Modifier?,
        sheetState: androidx.compose.material3.SheetState?,
        sheetMaxWidth: Float,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        scrimColor: Long,
        dragHandle: Any?,
        contentWindowInsets: Any?,
        properties: androidx.compose.material3.ModalBottomSheetProperties?,
        content: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        compose(composer) {
            val container = if (defaults.isDefault(5)) androidx.compose.material3.BottomSheetDefaults.ContainerColor else Color(containerColor.toULong())
            androidx.compose.material3.ModalBottomSheet(
                onDismissRequest = { onDismissRequest() },
                modifier = modifier ?: Modifier,
                sheetState = if (defaults.isDefault(2)) androidx.compose.material3.rememberModalBottomSheetState() else sheetState!!,
                sheetMaxWidth = if (defaults.isDefault(3)) androidx.compose.material3.BottomSheetDefaults.SheetMaxWidth else sheetMaxWidth.dp,
                shape = if (defaults.isDefault(4)) androidx.compose.material3.BottomSheetDefaults.ExpandedShape else shape!!,
                containerColor = container,
                contentColor = if (defaults.isDefault(6)) androidx.compose.material3.contentColorFor(container) else Color(contentColor.toULong()),
                tonalElevation = if (defaults.isDefault(7)) 0.dp else tonalElevation.dp,
                scrimColor = if (defaults.isDefault(8)) androidx.compose.material3.BottomSheetDefaults.ScrimColor else Color(scrimColor.toULong()),
                dragHandle = if (defaults.isDefault(9)) ({ androidx.compose.material3.BottomSheetDefaults.DragHandle() }) else slot(dragHandle),
                contentWindowInsets = if (defaults.isDefault(10)) ({ androidx.compose.material3.BottomSheetDefaults.windowInsets })
                    else contentWindowInsets as @androidx.compose.runtime.Composable () -> androidx.compose.foundation.layout.WindowInsets,
                properties = if (defaults.isDefault(11)) androidx.compose.material3.ModalBottomSheetProperties() else properties!!,
                content = app.material.erased<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit>(content),
            )
        }
    }

    /**
     * material3's defaultLocale(), the calendar locale of date pickers (internal to the library; its
     * desktop form, on the class path here, is Locale.getDefault()).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun x(composer: Composer): java.util.Locale = java.util.Locale.getDefault()

    /** MaterialTheme(colorScheme, shapes, typography, content), as a restart block replays it. */
    @JvmStatic
    fun j(
        colorScheme: androidx.compose.material3.ColorScheme,
        shapes: androidx.compose.material3.Shapes,
        typography: androidx.compose.material3.Typography,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        compose(composer) {
            androidx.compose.material3.MaterialTheme(colorScheme, shapes, typography, slot(content)!!)
        }
    }

    /**
     * The popup that ModalBottomSheet shows its sheet in (material3's ModalBottomSheetPopup, which
     * the library keeps internal): a focusable popup over the whole window, its content padded by
     * [windowInsets] and the IME; back dismisses it when [properties] allow.
     */
    @JvmStatic
    fun l(
        properties: androidx.compose.material3.ModalBottomSheetProperties,
        onDismissRequest: Function0<*>,
        windowInsets: androidx.compose.foundation.layout.WindowInsets,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        compose(composer) {
            androidx.compose.ui.window.Popup(
                onDismissRequest = { onDismissRequest() },
                properties = androidx.compose.ui.window.PopupProperties(
                    focusable = true,
                    dismissOnBackPress = properties.shouldDismissOnBackPress,
                    dismissOnClickOutside = false,
                ),
            ) {
                androidx.compose.foundation.layout.Box(
                    Modifier
                        .fillMaxSize()
                        .semantics { popup() }
                        .windowInsetsPadding(windowInsets)
                        .imePadding(),
                ) {
                    slot(content)!!()
                }
            }
        }
    }
}
