/*
 * Runs one of many small actions as a zero-argument function, choosing the action by an integer
 * kind and reading its inputs from two untyped captured values. Each branch of invoke casts first
 * and second to the types that branch expects, so the kind and the two values must have been built
 * to match. Most branches act by side effect and end at the shared Unit return; a few return their
 * own value, such as a file, a position, a binding or true. The two secondary constructors fix the
 * kind at 24 or 25 for back-stack entry bookkeeping.
 */
package app.dispatch2

import android.content.Context
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import anchors.DragState
import app.activity.Bounds
import app.activity.State3f
import app.state.CompositionOwner
import app.state.MutableState
import app.state.StateValue
import app.ui.slider.DragCallbacks
import app.ui.slider.ItemPredicate
import app.ui.slider.MessageEntry
import app.ui.slider.PageSetting
import app.ui.slider.PageValue
import app.ui.slider.PartialExpandBlock
import app.ui.slider.UpdateCategoryImageContinuation
import app.voice.CandidateItem
import app.voice.LocationCandidate
import app.voice.TextRequest
import app.voice.VoiceCommand
import app.voice.VoiceController
import app.voice.VoicePhase
import app.voice.VoiceRequest2
import app.voice.VoiceScreen
import app.voice.VoiceUiState
import app.wrappers.TaggedWrapper
import collection.IdentityArraySet
import compat.PermissionCompat
import geometry.GeometryMath
import geometry.Offsets
import geometry.SizeMath
import graphics.DrawTarget
import input.EditorValue
import input.ImeAction
import input.ImeOptions
import interop.HostedViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.LayoutLocals
import listing.ItemBinding
import listing.ItemController
import listing.ItemState
import lists.ListOps
import model.ItemPair
import navigation.BackStackEntry
import navigation.EntryTracker
import net.Connection
import nodes.PositionedNode
import platform.AccessibilityBridge
import platform.ComposeHostView
import platform.StatusMerger
import prefs.PrefsSpec
import selection.SelectionManager
import streams.IoUtils
import textfield.Handle
import textfield.TextInputState
import unit.PixelSize
import unit.ScreenDensity
import java.io.Closeable
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Holds the two captured values and the branch selector; kind values above 24, including 25, fall
 * to the else branch of invoke.
 */
class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Stores the tracker as first and the fragment as second under kind 25, so the fragment only
     * appears in the log text of the else branch.
     */
    constructor(fragment: Fragment, entry: BackStackEntry, state: EntryTracker) : this(state, 25, fragment)

    /**
     * Stores the entry as second under kind 24, which passes it to the tracker's finishEntry.
     */
    constructor(state: EntryTracker, entry: BackStackEntry, flag: Boolean) : this(state, 24, entry)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // A kind whose first or second value has another type fails with a ClassCastException at
        // the first cast.
        when (kind) {
            0 -> {
                val pt = first as PaymentTotals
                val shared = pt.coordinator().lookahead
                // Uses the lookahead's placement scope when the coordinator has one, otherwise the
                // scope of the node's owner view.
                val scope = shared?.placementScope
                    ?: (NodeUtils.requireOwner(pt.node) as ComposeHostView).placementScope
                val io = second as PaymentTotalsSerializer
                val layerBlock = io.layerBlock
                // A null layer block means a plain placement; otherwise the same position and
                // z-index are placed together with the layer block.
                if (layerBlock == null) {
                    scope.placeAt(pt.coordinator(), io.position, io.zIndex)
                } else {
                    scope.placeWithLayerAt(pt.coordinator(), io.position, io.zIndex, layerBlock)
                }

                return Unit
            }
            1 -> (first as ViewModelState).draw(second as DrawTarget)
            2 -> {
                (first as Ref.ObjectRef<Any?>).element =
                    NodeUtils.currentValueOf(second as TaggedWrapper, LayoutLocals.local)
            }
            3 -> {
                val v = first as ComposeHostView
                val v0 = second as HostedViewHolder
                v.androidViewsHandler.removeViewInLayout(v0)
                // The inner remove returns the layout node mapped to the holder, which is then the
                // key removed from the reverse map, so both maps drop the pair in one step.
                v.androidViewsHandler.layoutNodeToHolder
                    .remove(v.androidViewsHandler.holderToLayoutNode.remove(v0))
                v0.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            }
            4 -> {
                val m = first as StatusMerger
                val inc = m.horizontalRange
                val did = m.verticalRange
                val sx = m.oldHorizontal
                val sy = m.oldVertical
                // Delta is the range's current value minus the last recorded one, e.g. old 10 and
                // now 25 give 15; with no recorded value the delta is 0, so the first call only
                // records a baseline.
                val dx = if (inc != null && sx != null) inc.value() - sx else 0f
                val dy = if (did != null && sy != null) did.value() - sy else 0f
                if (dx != 0f || dy != 0f) {
                    val l = second as AccessibilityBridge
                    val virtualId = l.toVirtualId(m.semanticsId)
                    val oldLabeled = l.currentNodes()[l.focusedVirtualId]
                    if (oldLabeled != null) {
                        // An IllegalStateException from updating the focused node's bounds is
                        // swallowed, so invalidation and range recording still run.
                        try {
                            l.focusedNodeInfo?.setBoundsInScreen(l.boundsOf(oldLabeled))
                        } catch (e: IllegalStateException) {
                        }
                    }
                    l.hostView.invalidate()
                    val node = l.currentNodes()[virtualId]?.node?.layoutNode
                    // Pending ranges are recorded and the subtree change reported only when the
                    // virtual id maps to a node with a layout node.
                    if (node != null) {
                        if (inc != null) {
                            l.pendingHorizontalRanges[virtualId] = inc
                        }
                        if (did != null) {
                            l.pendingVerticalRanges[virtualId] = did
                        }
                        l.notifySubtreeChanged(node)
                    }
                }
                // Recorded values are refreshed on every call, even when nothing moved, so the
                // next delta is measured from this call.
                inc?.let { m.oldHorizontal = it.value() }
                did?.let { m.oldVertical = it.value() }
            }
            5 -> {
                IoUtils.closeQuietly((first as Ref.ObjectRef<Closeable>).element)
                (second as Ref.ObjectRef<Connection?>).element?.let { IoUtils.closeQuietly(it) }
            }
            6 -> {
                val base = (first as StateValue).value as ItemState
                val k = second as ItemController
                // Pairs the controller scope's current state with the base item state to form the
                // binding's updated value.
                val updated = ItemPair(k.scope.state.value, base)
                return ItemBinding(k, base, updated)
            }
            7 -> {
                // Given bounds win; otherwise a rectangle from the origin with the node's size is
                // built, or null when the node has no coordinates.
                return (first as Bounds?) ?: (second as PositionedNode).coordinates()?.let {
                    GeometryMath.rect(State3f.ZERO, SizeMath.toSize(it.size()))
                }
            }
            8 -> {
                val c = first as Context
                val spec = second as PrefsSpec
                // E.g. a spec named settings resolves to
                // filesDir/datastore/settings.preferences_pb under the application context.
                return File(c.applicationContext.filesDir, "datastore/" + (spec.name + ".preferences_pb"))
            }
            9 -> {
                val x = first as EditorValue
                val did = second as MutableState
                // Writes only when selection or composition differ, so a value differing only in
                // text never replaces the stored one.
                if (x.selection != (did.value as EditorValue).selection ||
                    x.composition != (did.value as EditorValue).composition
                ) {
                    did.value = x
                }
            }
            10 -> {
                val campaign = (first as TextInputState).onImeAction
                val t = second as ImeOptions
                campaign.invoke(ImeAction(t.imeAction))
                // Reports the action as handled after forwarding the IME action.
                return true
            }
            11 -> (first as VoiceScreen).listener?.let {
                // The pair carries the encoded audio first and its MIME type second.
                val (cfg, path) = second as Pair<*, *>
                val base64 = cfg as String
                val mimeType = path as String
                val c = it.target as VoiceController
                // Phase moves to Processing before the request is launched, so the UI shows it
                // while the request runs.
                c.uiState.value = c.uiState.value.copy(phase = VoicePhase.Processing)
                c.launch(VoiceRequest2(c, base64, mimeType, null))
            }
            12 -> (first as VoiceScreen).listener?.let {
                val texta = second as String
                val c = it.target as VoiceController
                // Stores the submitted text as the transcript alongside the Processing phase.
                c.uiState.value = c.uiState.value.copy(phase = VoicePhase.Processing, transcript = texta)
                c.launch(TextRequest(c, texta, null))
            }
            13 -> {
                val c = first as VoiceController
                // Only a matching pending token resets the session, so a callback for an older
                // token leaves the current one alone.
                if (c.pendingToken == second as String) {
                    c.pendingToken = null
                    c.timer.cancel()
                    c.resetSession()
                }
            }
            14 -> {
                // Packed pixel size whose upper 32 bits give the distance limit used below.
                val k = (second as MutableState).value as PixelSize
                val manager = first as SelectionManager
                val ms = manager.dragPosition()?.let { position ->
                    val text = manager.textState?.layoutInput?.text
                    if (text == null || text.text.isEmpty()) return@let null
                    val handle = manager.draggingHandle.value ?: return@let null
                    // Cursor and selection-start handles read the selection start; the end handle
                    // reads the selection end.
                    val offset = when (handle) {
                        Handle.Cursor, Handle.SelectionStart -> manager.currentValue().selection.start
                        Handle.SelectionEnd -> manager.currentValue().selection.end
                    }
                    val layout = manager.textState?.layoutResult() ?: return@let null
                    val layoutText = manager.textState?.layoutInput?.text ?: return@let null
                    // Maps the original offset to the transformed text and clamps it into
                    // 0..length so the line lookup stays in range.
                    val index = manager.mapping.toTransformed(offset).coerceIn(0, layoutText.text.length)
                    val x = layout.translate(position).x
                    val paragraph = layout.multiParagraph
                    val line = paragraph.lineForOffset(index)
                    val left = paragraph.lineLeft(line)
                    val right = paragraph.lineRight(line)
                    // E.g. a line spanning 10..100 with x 130 clamps to 100; with an upper-bits
                    // value of 40 the limit is 20, the distance 30 exceeds it, and the result is
                    // UNSPECIFIED.
                    val clamped = x.coerceIn(min(left, right), max(left, right))
                    // too far beside the line (more than half the width): no position
                    if (abs(x - clamped) > (k.packed shr 32).toInt() / 2) return@let null
                    val top = paragraph.lineTop(line)
                    // Y is the line's vertical middle, e.g. top 20 and bottom 50 give 35.
                    Offsets.of(clamped, (paragraph.lineBottom(line) - top) / 2 + top)
                } ?: State3f.UNSPECIFIED
                return ms
            }
            15 -> {
                val cat = (second as CandidateItem).id
                val c = first as VoiceController
                val did = c.uiState.value.command
                if (did != null) {
                    // Nothing changes when there is no command or no item with the chosen id.
                    val hit = did.items?.firstOrNull { it.id == cat }
                    if (hit != null) {
                        val path = hit.detail
                        // The item's own detail is used when present, otherwise the command's
                        // detail.
                        val item = path ?: did.detail
                        c.applyCommand(
                            VoiceCommand.copyFields(did, hit.id, hit.name, item, null, null, -1048801)
                        )
                    }
                }
            }
            16 -> {
                val tag = (second as LocationCandidate).id
                val c = first as VoiceController
                val did = c.uiState.value.command
                if (did != null) {
                    // Nothing changes when there is no command or no location with the chosen id.
                    val hit = did.locations?.firstOrNull { it.id == tag }
                    if (hit != null) {
                        val path = hit.name
                        c.applyCommand(
                            VoiceCommand.copyFields(did, null, null, null, hit.id, path, -14680065)
                        )
                    }
                }
            }
            17 -> {
                val c = first as VoiceController
                // Toggles listening; starting requires RECORD_AUDIO to be granted (0 is
                // PERMISSION_GRANTED), otherwise the call does nothing.
                if (c.state.value.phase == VoicePhase.Listening) c.stopListening()
                else if (PermissionCompat.checkSelfPermission(
                        second as Context, "android.permission.RECORD_AUDIO"
                    ) == 0
                ) c.startListening()
            }
            18 -> {
                // Negates the flag from the passed state, e.g. true gives false, and the result
                // drives both speech output and the stored state.
                val closed = !(second as VoiceUiState).speakResponses
                val c = first as VoiceController
                c.speech.enabled = closed
                // Turning speech off also stops anything being spoken.
                if (!closed) {
                    c.speech.stop()
                }
                c.uiState.value = c.uiState.value.copy(speakResponses = closed)
            }
            19 -> {
                val j = first as DragState
                val m = j.callback as DragCallbacks
                val prev = j.anchors().positionOf(second)
                // A NaN position means the value has no anchor, so offset and progress are left
                // alone; the current value is set either way.
                if (!prev.isNaN()) {
                    val target = m.state
                    target.offsetState.setFloat(prev)
                    target.progressState.setFloat(0f)
                    j.setTarget(null)
                }
                j.setCurrent(second)
            }
            20 -> {
                (first as PageSetting).density = second as ScreenDensity
            }
            21 -> {
                val p_setting = first as PageSetting
                // Launches the partial expand only when the anchored state accepts the change, yet
                // always reports the event as handled.
                if (p_setting.anchoredState.confirmChange(PageValue.PartiallyExpanded)) {
                    (second as CoroutineScope).launch(block = PartialExpandBlock(p_setting, null))
                }
                return true
            }
            22 -> {
                val update = second as UpdateCategoryImageContinuation
                val data = update.current
                val entry = first as MessageEntry
                // When the entry differs from the current one, entries matching the predicate are
                // filtered and the scope is invalidated if it and its owner exist.
                if (entry != data) {
                    ListOps.filterInPlace(update.entries, ItemPredicate(entry, 1))
                    val scope = update.scope
                    if (scope != null) {
                        scope.owner?.invalidate(scope, null)
                    }
                }
            }
            23 -> {
                val len = first as IdentityArraySet<*>
                val names = len.values
                // Iterates only the first size slots of the backing array and records each to the
                // owner.
                for (index in 0 until len.size) {
                    (second as CompositionOwner).record(names[index] as Any)
                }
            }
            24 -> {
                val tabEntry = second as BackStackEntry
                (first as EntryTracker).finishEntry(tabEntry)
            }
            else -> {
                val state = first as EntryTracker
                // Every entry still in transition is marked complete; the message is built only
                // when verbose logging is enabled for the FragmentManager tag.
                for (entry in state.transitions.value) {
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry " + entry + " due to fragment " +
                                second + " viewmodel being cleared"
                        )
                    }
                    state.markTransitionComplete(entry)
                }
            }
        }
        // Branches without their own return end here with Unit.
        return Unit
    }
}
