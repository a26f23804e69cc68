/*
 * Packs one of many composable calls, with its three arguments and captured flags, into one object
 * that can be invoked later with only a Composer. A constructor stores caseIndex, the three
 * argument slots and changedFlags. invoke then switches on caseIndex, casts each slot back to the
 * type that case's target expects, and calls the target with the given composer. Which slot feeds
 * which parameter depends on the case, so the constructor, the slot contents and the case number
 * must agree, or a cast fails when invoke runs.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.actions.ActionHandler
import app.components.ActionSection
import app.components.EditorPanel
import app.components.LabeledField
import app.components.OptionSection
import app.components.PopupDialog
import app.components.SettingsRow
import app.editor.ChangeHandler
import app.entries.Entry
import app.entries.EntryGroup
import app.forms.ListEditor
import app.forms.MapEditor
import app.forms.TextEntry
import app.forms.ValueHandler
import app.handlers.OptionHandler
import app.interop.HostedView
import app.layout.LayoutState
import app.layout.StateLayout
import app.lazy.ItemContentFactory
import app.lazy.ItemStateHolder
import app.media.ImageSource
import app.model.ActionModel
import app.model.FieldModel
import app.model.OptionModel
import app.model.SettingsItem
import app.nodes.NodeOwner
import app.notices.NoticeData
import app.notices.NoticeHost
import app.notices.NoticeHostState
import app.notices.NoticeTransition
import app.platform.LinkHandler
import app.platform.ProvideLocals
import app.prefetch.PrefetchState
import app.runtime.ComposableContent
import app.saveable.StateHolder
import app.selection.SelectionArea
import app.settings.SettingsModel
import app.state.ActionState
import app.state.EditorState
import app.state.FormState
import app.state.OptionState
import app.state.ScreenState
import app.text.SelectionController
import app.text.SelectionInfo
import app.text.SelectionRegistry
import app.viewer.ViewFactory
import app.widgets.ChoiceList
import app.widgets.Prefetcher
import app.widgets.RemoteImage
import app.widgets.SelectionHost
import app.window.DialogOptions
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

// Re-invokes a composable with the arguments captured for the selected case.
public class ComposeLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects the target call in invoke: 0 to 22 name specific composables, and every other value
     * reaches the StateHolder branch.
     */
    @JvmField
    public final val caseIndex: Int

    /**
     * In most cases thirdArg is the last argument passed on, but cases 2, 8 and 9 pass it second
     * and case 20 passes it first, so the slots are named by storage, not by parameter position.
     */
    @JvmField
    public final val thirdArg: Any?

    @JvmField
    public final val firstArg: Any?

    @JvmField
    public final val secondArg: Any?

    @JvmField
    public final val changedFlags: Int

    /**
     * Fixes caseIndex at 20 and stores the factory, modifier and callback in the slots that case
     * 20 reads back as ViewFactory, Modifier and Function1.
     */
    public constructor(factory: ViewFactory, modifier: Modifier, function: Function1<*, *>, changedFlags: Int) : super(2) {
        this.caseIndex = 20
        this.thirdArg = factory
        this.firstArg = modifier
        this.secondArg = function
        this.changedFlags = changedFlags
    }

    /**
     * General form: the caller supplies the case number and fills each slot directly, in slot
     * order.
     */
    public constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, changedFlags: Int, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.changedFlags = changedFlags
    }

    /**
     * When the second argument is a Lambda, Kotlin picks this more specific overload over the one
     * above. That argument is then stored as thirdArg rather than secondArg, so callers must order
     * their arguments for this mapping.
     */
    public constructor(firstArg: Any?, thirdArg: Lambda<*>, secondArg: Any?, changedFlags: Int, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.changedFlags = changedFlags
    }

    /**
     * The flags passed on are built from the captured changedFlags with bit 1 set; for example,
     * changedFlags = 6 becomes updateChangedFlags(7). Casts to generic function types check only
     * the function class, so a wrong lambda signature surfaces later when the target calls it,
     * while a wrong class fails here with ClassCastException. Case 22 treats firstArg itself as
     * the composable and hands it secondArg and thirdArg uncast.
     */
    public override fun invoke(composer: Composer, changed: Int) {
        when (this.caseIndex) {
            0 -> EntryItem(
                firstArg as Entry,
                secondArg as ScreenState,
                thirdArg as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            1 -> EntryGroupItem(
                firstArg as EntryGroup,
                secondArg as ScreenState,
                thirdArg as Function0<Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            // EditorPanel takes thirdArg before secondArg: the ChangeHandler is its second
            // parameter and the Function0 its third.
            2 -> EditorPanel(
                firstArg as EditorState,
                thirdArg as ChangeHandler,
                secondArg as Function0<Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            3 -> ActionSection(
                firstArg as ActionState,
                secondArg as ActionModel,
                thirdArg as ActionHandler,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            4 -> LabeledField(
                firstArg as FieldModel,
                secondArg as String,
                thirdArg as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            5 -> OptionSection(
                firstArg as OptionState,
                secondArg as OptionModel,
                thirdArg as OptionHandler,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            6 -> SettingsRow(
                firstArg as SettingsModel,
                secondArg as SettingsItem,
                thirdArg as Function0<Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            7 -> TextEntry(
                firstArg as String,
                secondArg as String,
                thirdArg as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            // ListEditor and MapEditor below both take the ValueHandler from thirdArg before the
            // FormState from secondArg; only the type of the first argument differs between them.
            8 -> ListEditor(
                firstArg as List<Any?>,
                thirdArg as ValueHandler,
                secondArg as FormState,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            9 -> MapEditor(
                firstArg as Map<Any?, Any?>,
                thirdArg as ValueHandler,
                secondArg as FormState,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            10 -> StateLayout(
                firstArg as LayoutState,
                secondArg as Modifier,
                thirdArg as Function2<Any?, Any?, Any?>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            11 -> ProvideLocals(
                firstArg as NodeOwner,
                secondArg as LinkHandler,
                thirdArg as Function2<Any?, Any?, Any?>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            12 -> Prefetcher(
                firstArg as PrefetchState,
                secondArg as ItemContentFactory,
                thirdArg as LayoutState,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            // Here firstArg is the receiver rather than an argument, and secondArg is passed
            // uncast, so any value, null included, reaches ProvideState. The else branch follows
            // the same pattern with a StateHolder receiver.
            13 -> (firstArg as ItemStateHolder).ProvideState(
                secondArg,
                thirdArg as ComposableContent,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            // firstArg must be an ArrayList itself; any other List implementation fails this cast
            // with ClassCastException.
            14 -> ChoiceList(
                firstArg as ArrayList<Any?>,
                secondArg as String,
                thirdArg as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            15 -> SelectionArea(
                firstArg as Modifier,
                secondArg as SelectionController,
                thirdArg as ComposableContent,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            16 -> SelectionHost(
                firstArg as SelectionRegistry,
                secondArg as SelectionInfo,
                thirdArg as ComposableContent,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            // RemoteImage is the one case that takes its Modifier from thirdArg. In cases 10, 18
            // and 19 the Modifier is secondArg, and in 15 and 20 it is firstArg.
            17 -> RemoteImage(
                firstArg as ImageSource,
                secondArg as String,
                thirdArg as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            18 -> NoticeHost(
                firstArg as NoticeHostState,
                secondArg as Modifier,
                thirdArg as Function3<Any?, Any?, Any?, Any?>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            19 -> NoticeTransition(
                firstArg as NoticeData,
                secondArg as Modifier,
                thirdArg as Function3<Any?, Any?, Any?, Any?>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            // Matches the slot layout written by the first constructor, which is the only
            // constructor that sets caseIndex itself.
            20 -> HostedView(
                thirdArg as ViewFactory,
                firstArg as Modifier,
                secondArg as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            21 -> PopupDialog(
                firstArg as Function0<Unit>,
                secondArg as DialogOptions,
                thirdArg as ComposableContent,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            // The force bit is set after the flags are updated here.
            22 -> (firstArg as ComposableContent).invoke(
                secondArg,
                thirdArg,
                composer,
                updateChangedFlags(changedFlags) or 1,
            )
            else -> (firstArg as StateHolder).ProvideState(
                secondArg,
                thirdArg as ComposableContent,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
