/*
 * Implements one function object whose invoke picks a branch by the integer kind and casts the
 * captured p1 and p2, and the call argument, to the types that branch expects. Branches cover UI
 * callbacks such as toggling a specialist, applying a chosen option or a picked image, Compose
 * placement with layers, lazy list setup, scroll dispatch, and adding or removing animations,
 * frame callbacks and component callbacks. The kind, p1 and p2 must be passed together
 * consistently at construction; a mismatch shows only as a ClassCastException when invoked.
 * Side-effect branches return Unit, while others return an animation spec, a consumed offset or an
 * object built from p1 and p2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.content.ComponentCallbacks
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.DispatchToViewState
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.ui.platform.WrappedComposition
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import app.i18n.Translations
import app.items.ItemActions
import app.lists.IndexLambda
import app.main.BackgroundSyncTask
import app.main.LoadTask
import app.main.MainUiState
import app.main.MainViewModel
import app.main.Option
import app.main.RefreshTask
import app.main.SelectTask
import app.main.StartTask
import app.media.readImageFromUri
import app.menu.FormField
import app.menu.LocationInfo
import app.menu.ShiftTask
import app.menu2.LazyListItemLambda
import app.messaging.AppRepository
import app.salon.SalonSpecialist
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.launch

// Single parameterized implementation for many one-argument lambdas, selected by kind.
class ActionLambda(private val p1: Any?, private val kind: Int, private val p2: Any?) : (Any?) -> Any? {

    /**
     * Puts onDelta in p1 and the state in p2 to match kind 28, which reads and resets the state's
     * e field before calling onDelta.
     */
    constructor(state: X.m1_2, onDelta: (Float) -> Unit) : this(onDelta, 28, state)

    /**
     * Kind 16 stores the Float VectorConverter as p2, so the velocity vector is turned back into a
     * Float before block receives value and velocity.
     */
    constructor(block: (Float, Float) -> Unit) : this(block, 16, Float.VectorConverter)

    /**
     * Kinds 5, 11, 15, 17 to 20, 22 to 24, 26, 28 and the default ignore the argument o and use
     * only p1 and p2.
     */
    override fun invoke(o: Any?): Any? { return when (kind) {
        // Rebuilds the specialist with only active replaced by the Boolean, so every other field
        // keeps its value from p2, then hands the copy to the callback in p1.
        0 -> { val b = o as Boolean; val s = p2 as SalonSpecialist; (p1 as (SalonSpecialist) -> Unit)(SalonSpecialist(id = s.id, name = s.name, color = s.color, active = b, linkedStaffSub = s.linkedStaffSub, serviceIds = s.serviceIds)); Unit }
        // Both layer branches place the Placeable at the origin with the modifier's layer block
        // and differ only in which modifier type supplies it.
        1 -> { with(o as Placeable.PlacementScope) { (p1 as Placeable).placeWithLayer(0, 0, layerBlock = (p2 as BlockGraphicsLayerModifier).layerBlock) }; Unit }
        2 -> { with(o as Placeable.PlacementScope) { (p1 as Placeable).placeWithLayer(0, 0, layerBlock = (p2 as SimpleGraphicsLayerModifier).layerBlock) }; Unit }
        3 -> {
            val l = o as List<LocationInfo>
            val repo = p1 as AppRepository
            repo.locations.value = l
            // Prefer the requested location, then the active one, then the fallback entry.
            val target = l.firstOrNull { it.id == (p2 as String) } ?: l.firstOrNull { it.active } ?: l.lastOrNull()
            // For list [A, B] with p2 naming B, B is selected unless it is already current; if it
            // is current and locationList is empty, loadDashboard runs instead. An empty list
            // gives a null target, so nothing further happens.
            if (target != null && target.id != repo.locationState.value?.id) repo.selectLocation(target) else if (target != null && repo.locationList.value.isEmpty()) repo.loadDashboard()
            Unit
        }
        4 -> {
            // Registers list.size items with IndexLambda kinds 4 and 5 and an item lambda that
            // receives the same list and the item actions from p2.
            val list = p1 as List<Any?>
            (o as LazyListScope).items(list.size, IndexLambda(4, list), IndexLambda(5, list), LazyListItemLambda(list, p2 as ItemActions))
            Unit
        }
        5 -> {
            val locale = p2 as State<String>
            val vm = p1 as MainViewModel
            // Strings and locale are assigned before LoadTask launches, so the task is started
            // after both hold the current locale.
            vm.strings = Translations.forLocale(locale.value)
            vm.locale = locale.value
            vm.scope.launch(block = LoadTask(vm, null))
            // StartTask launches only while started is false and the flag is set first; the load,
            // sync and refresh tasks launch on every run of this branch.
            if (!vm.started) {
                vm.started = true
                vm.scope.launch(block = StartTask(vm, null))
            }
            val sync = vm.backgroundSync
            // Sync is enabled before its task launches on the sync object's own scope.
            sync.enabled = true
            sync.scope.launch(block = BackgroundSyncTask(sync, null))
            vm.scope.launch(block = RefreshTask(vm, null))
            // Kind 5 is the only branch that returns an EffectDisposer, here with tag 2 over the
            // view model.
            EffectDisposer(2, vm)
        }
        6 -> {
            val option = o as Option
            (p2 as MutableState<Option>).value = option
            val vm = p1 as MainViewModel
            // The option is stored and uiState replaced before SelectTask launches with that same
            // option.
            vm.uiState.value = MainUiState(true)
            vm.scope.launch(block = SelectTask(vm, option, null))
            Unit
        }
        7 -> { val kindValue = o as String; (p2 as MutableState<String>).value = kindValue; (p1 as ActivityResultLauncher<String>).launch("image/*"); Unit }
        // The dialog state is cleared for either answer; the callback in p1 runs only when the
        // Boolean is true.
        8 -> { val confirmed = o as Boolean; (p2 as MutableState<Boolean>).value = false; if (confirmed) (p1 as () -> Unit)(); Unit }
        // Replaces any earlier value stored under the same field id.
        9 -> { val value = o as String; (p1 as SnapshotStateMap<String, String>)[(p2 as FormField).id] = value; Unit }
        10 -> {
            // A null Uri, or an image that readImageFromUri cannot return, leaves the callback in
            // p2 uncalled.
            val uri = o as Uri?
            if (uri != null) {
                val context = p1 as Context
                val image = readImageFromUri(context, uri)
                if (image != null) {
                    val (bytes, bmp) = image
                    val type = context.contentResolver.getType(uri)
                    // Using the type itself as fallback yields the subtype: image/png gives png,
                    // while image/jpeg, image/webp or a null type all give jpg.
                    val ext = if (type != null && type.substringAfterLast('/', type) == "png") "png" else "jpg"
                    (p2 as (ByteArray, String, Bitmap) -> Unit)(bytes, ext, bmp)
                }
            }
            Unit
        }
        11 -> {
            val task = p2 as ShiftTask
            // A done task is set back to open; any other task becomes done.
            val status = if (task.isDone) "open" else "done"
            (p1 as AppRepository).updateTask(task.id, status = status)
            Unit
        }
        12 -> {
            val ev = o as MotionEvent
            val filter = p2 as PointerInteropFilter
            // Only ACTION_DOWN records on p1 whether the filter consumed the event, as Dispatching
            // or NotDispatching; later events go to the filter without changing that state.
            if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
                (p1 as C.r0_2).M = if (filter.onTouchEvent(ev)) DispatchToViewState.Dispatching else DispatchToViewState.NotDispatching
            } else {
                filter.onTouchEvent(ev)
            }
            Unit
        }
        // The z-index is read from p2 each time placement runs, not at construction.
        13 -> { val zIndex = (p2 as U.v_2).c.d(); with(o as Placeable.PlacementScope) { (p1 as Placeable).place(0, 0, zIndex) }; Unit }
        14 -> {
            val segment = o as Transition.Segment<Any?>
            val scope = p1 as AnimatedContentTransitionScopeImpl<Any?>
            // Sizes missing from targetSizeMap count as IntSize.Zero; with no SizeTransform set,
            // the result is a default IntSize spring.
            val initial = scope.targetSizeMap[segment.initialState]?.value ?: IntSize.Zero
            val target = scope.targetSizeMap[segment.targetState]?.value ?: IntSize.Zero
            (p2 as AnimatedContentTransitionScopeImpl.SizeModifierNode<Any?>).sizeTransform.value?.createAnimationSpec(initial, target) ?: spring<IntSize>()
        }
        15 -> {
            val transition = p1 as InfiniteTransition
            val animation = p2 as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
            // The animation is added when this branch runs, and the returned object holds the same
            // transition and animation.
            transition.addAnimation(animation)
            V.K_2(transition, 0, animation)
        }
        16 -> {
            val scope = o as AnimationScope<Any?, AnimationVector>
            (p1 as (Any?, Any?) -> Unit)(scope.value, (p2 as TwoWayConverter<Any?, AnimationVector>).convertFromVector(scope.velocityVector))
            Unit
        }
        17 -> { (p1 as Transition<Any?>).addTransition(p2 as Transition<Any?>); V.K_2(p1, 1, p2) }
        18 -> V.K_2(p1, 2, p2)
        19 -> { (p1 as Transition<Any?>).addAnimation(p2 as Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>); V.K_2(p1, 3, p2) }
        20 -> V.K_2(p1 as ExecutorService, 4, p2 as H8.a_2)
        // drawContent runs first, so the path is filled with the brush over the content rather
        // than under it.
        21 -> { val scope = o as ContentDrawScope; scope.drawContent(); scope.drawPath(p1 as Path, p2 as Brush); Unit }
        // Registering on the application context ties the callbacks to the application rather than
        // to the given context.
        22 -> { val context = p1 as Context; context.applicationContext.registerComponentCallbacks(p2 as ComponentCallbacks); V.K_2(context, 5, p2) }
        // Both frame branches remove the callback, one through the dispatcher and one directly on
        // the frame clock's choreographer.
        23 -> { (p1 as AndroidUiDispatcher).removeFrameCallback(p2 as Choreographer.FrameCallback); Unit }
        24 -> { (p1 as AndroidUiFrameClock).choreographer.removeFrameCallback(p2 as Choreographer.FrameCallback); Unit }
        25 -> {
            val owners = o as AndroidComposeView.ViewTreeOwners
            val composition = p1 as WrappedComposition
            // A disposed composition ignores new view tree owners.
            if (!composition.disposed) {
                val lifecycle = owners.lifecycleOwner.lifecycle
                val content = p2 as @Composable () -> Unit
                // lastContent is kept on both paths, so the content survives even when it is not
                // set right now.
                composition.lastContent = content
                // On the first call the lifecycle is only remembered and observed; later calls set
                // the content at once when the lifecycle is at least CREATED.
                if (composition.addedToLifecycle == null) {
                    composition.addedToLifecycle = lifecycle
                    lifecycle.addObserver(composition)
                } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    composition.original.setContent(W0.k1_2(composition, content, 1))
                }
            }
            Unit
        }
        // Removes the request in p2 from the queue's L vector.
        26 -> { ((p1 as androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue).L as MutableVector<X.m_2>).remove(p2 as X.m_2); Unit }
        27 -> {
            val offset = o as Offset
            val logic = p1 as ScrollingLogic
            // Reversed scrolling negates the offset before dispatch and the consumed amount after:
            // Offset(0, 10) is dispatched as (0, -10), and a consumed (0, -4) is returned as (0,
            // 4).
            val delta = if (logic.reverseDirection) offset * -1f else offset
            val consumed = logic.dispatchScroll(p2 as ScrollScope, delta, NestedScrollSource.Fling)
            if (logic.reverseDirection) consumed * -1f else consumed
        }
        28 -> {
            val state = p2 as X.m1_2
            // e is read and zeroed before the callback, so each accumulated delta is passed on
            // once and the next one starts from zero.
            val delta = state.e
            state.e = 0f
            (p1 as (Float) -> Unit)(delta)
            Unit
        }
        else -> {
            // Any kind not matched above, including values outside 0 to 28, reaches this branch.
            val insets = p1 as WindowInsetsHolder
            val view = p2 as View
            insets.incrementAccessors(view)
            V.K_2(insets, 6, view)
        }
    }}
}
