@file:Suppress("DEPRECATION_ERROR")
package app.ui.slider

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.tokens.SwitchTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * An animated on/off switch: a track with a thumb that slides between the two ends.
 */
object SwitchRow {
    /**
     * Thumb diameter when checked or when the thumb shows content.
     */
    val thumbSizeSmall: Dp = SwitchTokens.SelectedHandleWidth

    /**
     * Thumb diameter when unchecked and without content.
     */
    val thumbSizeLarge: Dp = SwitchTokens.UnselectedHandleWidth

    /**
     * Width of the track.
     */
    val minTouchSize: Dp = SwitchTokens.TrackWidth

    /**
     * Height of the track.
     */
    val trackHeight: Dp = SwitchTokens.TrackHeight

    /**
     * Thumb offset in the checked position.
     */
    val thumbOffset: Dp = minTouchSize - thumbSizeSmall - (trackHeight - thumbSizeSmall) / 2

    /** Animation used when the thumb moves: a 100 ms tween. */
    val defaultSteps: TweenSpec<Float> = TweenSpec(durationMillis = 100)

    /**
     * Renders the switch and animates its thumb when [value] changes.
     *
     * @param value Whether the switch is checked.
     * @param onValueChange Called with the new state when toggled; null makes the switch non-interactive.
     * @param modifier Modifier to be applied to the switch.
     * @param thumbContent Optional content drawn inside the thumb.
     * @param enabled Whether the switch is enabled.
     * @param colors Colors for the thumb, track, border and icon.
     * @param interactionSource Interaction source for press and toggle interactions.
     */
    @Composable
    fun Slider(
        value: Boolean,
        onValueChange: ((Boolean) -> Unit)?,
        modifier: Modifier = Modifier,
        thumbContent: (@Composable () -> Unit)? = null,
        enabled: Boolean = true,
        colors: SwitchColors = SwitchDefaults.colors(),
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    ) {
        // Without content the unchecked thumb uses the large diameter; with content it keeps the
        // checked size in both states.
        val uncheckedThumbDiameter = if (thumbContent == null) thumbSizeLarge else thumbSizeSmall
        // This gap centres the unchecked thumb vertically and also serves as its start inset, so
        // the unchecked offset depends on the diameter.
        val thumbPaddingStart = (trackHeight - uncheckedThumbDiameter) / 2
        val minBound = with(LocalDensity.current) { thumbPaddingStart.toPx() }
        val thumbPathLength = thumbOffset
        val maxBound = with(LocalDensity.current) { thumbPathLength.toPx() }
        // The mapping is keyed on both pixel bounds, so a density change or toggled thumb content
        // rebuilds it.
        val valueToOffset = remember<(Boolean) -> Float>(minBound, maxBound) {
            { checked -> if (checked) maxBound else minBound }
        }
        val targetValue = valueToOffset(value)
        // The Animatable is created once from the first target; later values reach it only through
        // animateTo.
        val offset = remember { Animatable(targetValue) }
        val scope = rememberCoroutineScope()

        // This runs after every composition, so the lower bound follows minBound when thumb
        // content is added or removed; the upper bound is left open.
        SideEffect {
            offset.updateBounds(lowerBound = minBound)
        }

        // The effect is keyed only on value, so a change in bounds alone never starts an
        // animation. The check skips the launch when the Animatable already targets this offset,
        // as on first composition.
        DisposableEffect(value) {
            if (offset.targetValue != targetValue) {
                // The animation runs in the composition's scope, so disposing this effect does not
                // stop it; a newer animateTo cancels the running one.
                scope.launch { offset.animateTo(targetValue, defaultSteps) }
            }
            onDispose { }
        }

        // A null callback leaves the switch without toggle semantics or click handling. The
        // indication is null because the ripple is drawn on the thumb.
        val toggleableModifier = if (onValueChange != null) {
            Modifier.toggleable(
                value = value,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = onValueChange
            )
        } else {
            Modifier
        }

        // The touch-target minimum applies only when interactive. wrapContentSize centres the
        // fixed track-sized box in any extra space this adds.
        Box(
            modifier
                .then(if (onValueChange != null) MinimumInteractiveModifier else Modifier)
                .then(toggleableModifier)
                .wrapContentSize(Alignment.Center)
                .requiredSize(minTouchSize, trackHeight)
        ) {
            SliderTrack(
                value,
                enabled,
                colors,
                offset.asState(),
                thumbContent,
                interactionSource,
                SwitchTokens.HandleShape.value,
                uncheckedThumbDiameter,
                thumbPaddingStart,
                thumbPathLength
            )
        }
    }

    /**
     * Draws the track with its border and the thumb on top of it.
     *
     * While pressed the thumb grows to the pressed size and jumps to the end matching [value];
     * otherwise its size is interpolated from its position between [minBound] and [maxBound].
     *
     * @param value Whether the switch is checked.
     * @param enabled Whether the switch is enabled.
     * @param colors Colors for the thumb, track, border and icon.
     * @param thumbValue Animated thumb offset in pixels.
     * @param thumbContent Optional content drawn inside the thumb.
     * @param interactionSource Source of press interactions.
     * @param thumbShape Shape of the thumb.
     * @param uncheckedThumbDiameter Thumb diameter at the unchecked end.
     * @param minBound Thumb offset at the unchecked end.
     * @param maxBound Thumb offset at the checked end.
     */
    @Composable
    fun SliderTrack(
        value: Boolean,
        enabled: Boolean,
        colors: SwitchColors,
        thumbValue: State<Float>,
        thumbContent: (@Composable () -> Unit)?,
        interactionSource: MutableInteractionSource,
        thumbShape: Shape,
        uncheckedThumbDiameter: Dp,
        minBound: Dp,
        maxBound: Dp
    ) {
        with(BoxScopeInstance) {
            val trackColor = if (enabled) {
                if (value) colors.checkedTrackColor else colors.uncheckedTrackColor
            } else {
                if (value) colors.disabledCheckedTrackColor else colors.disabledUncheckedTrackColor
            }
            val isPressed by interactionSource.collectIsPressedAsState()
            // The pixel offset is converted back to Dp so it can be compared with the Dp bounds.
            val thumbValueDp = with(LocalDensity.current) { thumbValue.value.toDp() }
            // The diameter is linear in position: uncheckedThumbDiameter at minBound,
            // thumbSizeSmall at maxBound, and their average halfway between. maxBound must differ
            // from minBound or the division has no finite result.
            val thumbSizeDp = if (isPressed) {
                SwitchTokens.PressedHandleWidth
            } else {
                (thumbValueDp - minBound) / (maxBound - minBound) * (thumbSizeSmall - uncheckedThumbDiameter) +
                    uncheckedThumbDiameter
            }
            // While pressed, the thumb snaps to the end for value, inset by the outline width, and
            // ignores the animated offset; on release it goes back to the animated value.
            val thumbOffsetPx = if (isPressed) {
                with(LocalDensity.current) {
                    (if (value) thumbOffset - SwitchTokens.TrackOutlineWidth else SwitchTokens.TrackOutlineWidth).toPx()
                }
            } else {
                thumbValue.value
            }
            val trackShape = SwitchTokens.TrackShape.value
            val borderColor = if (enabled) {
                if (value) colors.checkedBorderColor else colors.uncheckedBorderColor
            } else {
                if (value) colors.disabledCheckedBorderColor else colors.disabledUncheckedBorderColor
            }

            Box(
                Modifier
                    .align(Alignment.Center)
                    .width(minTouchSize)
                    .height(trackHeight)
                    .border(SwitchTokens.TrackOutlineWidth, borderColor, trackShape)
                    .background(trackColor, trackShape)
            ) {
                val thumbColor = if (enabled) {
                    if (value) colors.checkedThumbColor else colors.uncheckedThumbColor
                } else {
                    if (value) colors.disabledCheckedThumbColor else colors.disabledUncheckedThumbColor
                }
                // The thumb starts at CenterStart, so the rounded pixel offset is measured from
                // the track's start edge. The offset comes before the ripple, so both move
                // together.
                Box(
                    Modifier
                        .align(Alignment.CenterStart)
                        .offset { IntOffset(thumbOffsetPx.roundToInt(), 0) }
                        .indication(
                            interactionSource,
                            rememberRipple(bounded = false, radius = SwitchTokens.StateLayerSize / 2)
                        )
                        .requiredSize(thumbSizeDp)
                        .background(thumbColor, thumbShape),
                    contentAlignment = Alignment.Center
                ) {
                    // Without content the thumb is a plain filled shape. With content, the icon
                    // colour follows the same enabled and checked choice as the track and thumb.
                    if (thumbContent != null) {
                        val iconColor = if (enabled) {
                            if (value) colors.checkedIconColor else colors.uncheckedIconColor
                        } else {
                            if (value) colors.disabledCheckedIconColor else colors.disabledUncheckedIconColor
                        }
                        CompositionLocalProvider(LocalContentColor provides iconColor, content = thumbContent)
                    }
                }
            }
        }
    }
}
