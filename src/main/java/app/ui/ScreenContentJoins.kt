package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.SubcomposeMeasureScope
import app.cart2.AuthViewModel
import app.i18n.ButtonStrings
import app.i18n.PageViewModel
import app.i18n.SettingsGroup
import app.menu.DishFlag
import app.menu.EnhancePreset
import app.menu.FormField
import app.voice.ViewState
import app.voice2.VoiceStrings

// Names that app.ui.ScreenContentLambda uses for members the tree declares under other names.

/** The preset's id, under the name the enhance chips (ScreenContentLambda kind 12) use. */
internal val EnhancePreset.presetId: String get() = id

/** The preset's Russian text (ScreenContentLambda kind 11). */
internal val EnhancePreset.textRu: String get() = ru

/** The preset's Georgian text (ScreenContentLambda kind 11). */
internal val EnhancePreset.textKa: String get() = ka

/** The preset's English text (ScreenContentLambda kind 11). */
internal val EnhancePreset.textEn: String get() = en

/** A dish flag's chip label, its icon, shown before the translated name (ScreenContentLambda kind 10). */
internal val DishFlag.label: String get() = icon

/** The board's "List" label, the switch to the list view (ScreenContentLambda kind 16). */
internal val PageViewModel.listViewLabel: String get() = viewList

/** The board's "Kanban" label, the switch to the column view (ScreenContentLambda kind 16). */
internal val PageViewModel.columnViewLabel: String get() = viewKanban

/** The spoken-replies switch's "on" description (ScreenContentLambda kind 27). */
internal val VoiceStrings.on: String get() = voiceOutOn

/** The spoken-replies switch's "off" description (ScreenContentLambda kind 27). */
internal val VoiceStrings.off: String get() = voiceOutOff

/** Whether the assistant's replies are spoken (ScreenContentLambda kind 27). */
internal val ViewState.enabled: Boolean get() = speakerEnabled

/** The current UI language code, as the content lambdas read it (ScreenContentLambda kinds 10, 11). */
internal fun AuthViewModel.language(): String = getLanguageValue()

/** The setup-form field's "optional" mark: the field may stay empty (ScreenContentLambda kind 9). */
internal val FormField.withSuffix: Boolean get() = optional

/** The location editor's strings, which hold the form field's "optional" mark (ScreenContentLambda kind 9). */
internal val ButtonStrings.cashStrings: SettingsGroup get() = locationEditor

/** The "optional" mark after an optional form field's label (ScreenContentLambda kind 9). */
internal val SettingsGroup.cashSuffix: String get() = optionalLabel

/**
 * Subcomposes compiled composable [content] (a ComposableLambda, which is the compiled form of a
 * `@Composable () -> Unit`) into [slotId] (ScreenContentLambda kind 22).
 */
@Suppress("UNCHECKED_CAST")
internal fun SubcomposeMeasureScope.subcompose(slotId: Any?, content: ComposableLambda): List<Measurable> =
    subcompose(slotId, (content as Any) as @Composable () -> Unit)

/**
 * Measures with this policy in [scope], the receiver passed as the first argument as compiled code
 * does (ScreenContentLambda kind 22).
 */
internal fun MeasurePolicy.measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Constraints): MeasureResult =
    with(this) { scope.measure(measurables, constraints) }
