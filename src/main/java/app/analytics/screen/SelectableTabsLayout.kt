/*
 * Composes content for a transition's states side by side while it runs, so outgoing and incoming
 * tabs can animate together, and keeps one once it settles. A list of live states and a map of
 * their content lambdas are reconciled on each recomposition against the current and target
 * states. They are then laid out by TabMeasurePolicy inside an optional size-animating modifier.
 */
package app.analytics.screen

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntSize
import app.animation.TabMeasurePolicy
import app.animation.TabSizeModifier
import app.animation.TabTransform
import app.animation.TabTransitionScope

@Composable
fun <S> SelectableTabs(
    transition: Transition<S>,
    modifier: Modifier,
    transitionSpec: (TabTransitionScope<S>) -> TabTransform,
    contentAlignment: Alignment,
    onSelect: (S) -> Any?,
    content: @Composable (S) -> Unit
) {
    // Layout direction is read here but not used
    val layoutDirection = LocalLayoutDirection.current
    val rootScope = remember(transition) { TabTransitionScope(transition, contentAlignment) }
    // States currently composed; starts with the current state and grows as new targets arrive
    // mid-transition.
    val tabId = remember(transition) { mutableStateListOf(transition.currentState) }
    val content1 = remember(transition) { mutableMapOf<S, @Composable () -> Unit>() }
    if (!(tabId.contains(transition.currentState))) {
        tabId.clear()
        tabId.add(transition.currentState)
    }
    // Once settled, only the current state stays composed, so exited tabs leave composition.
    if (transition.currentState == transition.targetState) {
        if (tabId.size != 1 || tabId[0] != transition.currentState) {
            tabId.clear()
            tabId.add(transition.currentState)
        }
        if (content1.size != 1 || content1.containsKey(transition.currentState)) {
            content1.clear()
        }
        rootScope.contentAlignment = contentAlignment
    }
    if (transition.currentState != transition.targetState && !tabId.contains(transition.targetState)) {
        // Replace an entry with the same key, otherwise append the new target
        val index = tabId.indexOfFirst { onSelect(it) == onSelect(transition.targetState) }
        if (index == -1) {
            tabId.add(transition.targetState)
        } else {
            tabId[index] = transition.targetState
        }
    }
    // Rebuilt for every live state when either the current or target state is missing, so each
    // lambda captures its own state.
    if (!(content1.containsKey(transition.targetState)) || !content1.containsKey(transition.currentState)) {
        content1.clear()
        for (current in tabId) {
            content1[current] = { content(current) }
        }
    }

    val segment = transition.segment
    // Keyed on the segment, so transitionSpec runs again only when the initial-to-target pair
    // changes.
    val contentTransform = remember(rootScope, segment) { transitionSpec(rootScope) }

    // Size is only animated while the transition is running and a size transform is set
    var shouldAnimateSize by remember(rootScope) { mutableStateOf(false) }
    // Kept as updated state so the size modifier, remembered per animation, still reads the latest
    // sizeTransform.
    val sizeTransform = rememberUpdatedState(contentTransform.sizeTransform)
    val scopeTransition = rootScope.transition
    if (scopeTransition.currentState == scopeTransition.targetState) {
        shouldAnimateSize = false
    } else if (sizeTransform.value != null) {
        shouldAnimateSize = true
    }
    var sizeModifier: Modifier = Modifier
    if (shouldAnimateSize) {
        val sizeAnimation = scopeTransition.createDeferredAnimation(IntSize.VectorConverter)
        sizeModifier = remember(sizeAnimation) {
            val sizeTransformValue = sizeTransform.value
            // Clips to the animating bounds unless a size transform is set with clipping turned
            // off.
            val base = if (sizeTransformValue == null || sizeTransformValue.clip) Modifier.clipToBounds() else Modifier
            base.then(TabSizeModifier(rootScope, sizeAnimation, sizeTransform))
        }
    }

    val measurePolicy = remember { TabMeasurePolicy(rootScope) }
    Layout(
        modifier = modifier.then(sizeModifier),
        content = {
            for (current in tabId) {
                // Keying by onSelect keeps a state's composition and remembered values when
                // entries are replaced or reordered.
                key(onSelect(current)) {
                    content1[current]?.invoke()
                }
            }
        },
        measurePolicy = measurePolicy
    )
}

/**
 * Builds a labelled Transition toward targetState and passes it to SelectableTabs; by default each
 * state is its own key.
 */
@Composable
fun <S> SelectableTabsWithLabel(
    targetState: S,
    modifier: Modifier,
    transitionSpec: (TabTransitionScope<S>) -> TabTransform,
    contentAlignment: Alignment = Alignment.TopStart,
    label: String,
    onSelect: (S) -> Any? = { it },
    content: @Composable (S) -> Unit
) {
    val transition = updateTransition(targetState, label)
    SelectableTabs(
        transition = transition,
        modifier = modifier,
        transitionSpec = transitionSpec,
        contentAlignment = contentAlignment,
        onSelect = onSelect,
        content = content
    )
}
